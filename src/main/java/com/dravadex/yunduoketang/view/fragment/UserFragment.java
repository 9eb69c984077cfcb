/*
 * Shows the user's profile tab. When a user id is stored, it fills the logged-in header from the
 * first stored UserInfo row. Otherwise it shows the logged-out header and, unless
 * Common.IS_PRIVATE is set, a button to leave the school. When the tab becomes visible, initData
 * posts the token and user id to user/getCurrentUser and copies the returned fields into the
 * stored row; on success it redraws the header and the VIP badge. onCreateComponent must inject
 * the fields and build the component before initView sets up the three-column grid, whose items
 * arrive through setHoldDatas.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoSocketService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.ChoseLoginActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.divider.VerticalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * @Description: 个人模块
 */
public class UserFragment extends BaseFragment {
    @BindView(R.id.toolbar_setting)
    TextView mSetting;
    @BindView(R.id.user_logout_layout)
    LinearLayout mLogoutLayout;
    @BindView(R.id.user_logout_picture)
    ImageView mLogoutPicture;
    @BindView(R.id.user_logout_login_btn)
    TextView mLogin;
    @BindView(R.id.user_login_layout)
    LinearLayout mLoginLayout;
    @BindView(R.id.user_login_picture)
    ImageView mLoginPicture;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.user_sign)
    TextView mUserSign;
    @BindView(R.id.user_today_is_course)
    TextView mHasCourse;
    @BindView(R.id.user_today_course)
    LinearLayout mTodayCourse;
    @BindView(R.id.user_my_list)
    RecyclerView mUserList;
    @BindView(R.id.user_logout_school_btn)
    Button mLogoutSchool;
    /**
     * Badge whose visibility and icon are set only by initLvInfo.
     */
    @BindView(R.id.user_vip)
    ImageView user_vip;

    @Inject
    UserPresenter mUserPresenter;
    @Inject
    DaoSession mDaoSession;
    @Inject
    ImageLoader mImageLoader;
    /**
     * The "headLogo" qualifier selects the display options used when initLogin loads the avatar.
     */
    @Inject
    @Named("headLogo")
    DisplayImageOptions mDisplayImageOptions;
    @Inject
    NetManager mNetManager;

    /**
     * Built in onCreateComponent; besides injecting fields, it also hands initView the grid
     * adapter.
     */
    private UserComponent mUserComponent;

    private UserGridAdapter mUserGridAdapter;

    /**
     * A single dialog created in initView and reused for each leave-school confirmation.
     */
    private ConfirmDialog mConfirmDialog;

    /**
     * Kept from ButterKnife.bind in initView so onDestroyView can release the views.
     */
    Unbinder unbinder;

    @OnClick(R.id.user_logout_school_btn)
    void logoutSchool() {
        // The shared dialog gets its text and listener set again before every show.
        mConfirmDialog.setText("确定退出网校吗?");
        mConfirmDialog.setOnclick(mlogoutListener);
        mConfirmDialog.show();
    }

    /**
     * Runs only after the user confirms. It wipes local data before opening ChoseLoginActivity,
     * then finishes the host so Back cannot return to a screen built on the deleted data.
     */
    private View.OnClickListener mlogoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            clearLoginSchool();
            //跳转
            startActivity(new Intent(getActivity(), ChoseLoginActivity.class));
            getActivity().finish();
        }
    };

    /**
     * Deletes all rows from nine DAO tables, ends the socket connection, then clears the school
     * login kept in Setting.
     */
    private void clearLoginSchool() {
        mDaoSession.getCompanyDao().deleteAll();
        mDaoSession.getHomePageDao().deleteAll();
        mDaoSession.getUserInfoDao().deleteAll();
        mDaoSession.getSchoolDao().deleteAll();
        mDaoSession.getCourseDao().deleteAll();
        mDaoSession.getCourseListDao().deleteAll();
        mDaoSession.getMenuBarBeanDao().deleteAll();
        mDaoSession.getSearchHistoryDao().deleteAll();
        mDaoSession.getOpenCourseDao().deleteAll();
        YunduoSocketService.getInstance().endSocket();
        Setting.getInstance(getActivity()).clearLoginSchool();
    }

    @OnClick(R.id.user_login_layout)
    void clickUser() {
        getActivity().startActivity(new Intent(getActivity(), ModifyUserInfoActivity.class));
    }

    @OnClick(R.id.user_logout_layout)
    void clickLogin() {
        // Logging in is handed to the presenter rather than done here.
        mUserPresenter.login();
    }

    @Override
    protected void setListener() {
    }

    @OnClick(R.id.toolbar_setting)
    void clickSetting() {
        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * Puts the course string in the arguments bundle under the key "course"; setArguments keeps it
     * across fragment recreation.
     */
    public static UserFragment newInstance(String course) {
        Bundle args = new Bundle();
        args.putString("course", course);
        UserFragment fragment = new UserFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        // The cast requires a MainActivity host; plus() builds a child component whose UserModule
        // is bound to this fragment.
        mUserComponent = ((MainActivity) getActivity()).getComponent().plus(new UserModule(this));
        mUserComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user);
        // Returns the unbinder that onDestroyView later uses to null the bound views.
        unbinder = ButterKnife.bind(this, mContentView);
        mConfirmDialog = new ConfirmDialog(getContext());
        // The adapter comes from the component, so it shares the same object graph as the injected
        // fields.
        mUserGridAdapter = mUserComponent.provideAdapter();
        // Three cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mUserList.setLayoutManager(gridLayoutManager);
        mUserList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUserList.setAdapter(mUserGridAdapter);
        // A horizontal and a vertical divider, both size 1 in gray_five, together draw grid lines
        // between the cells.
        mUserList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
                .color(context.getResources().getColor(R.color.gray_five))
                .size(1)
                .build());
        mUserList.addItemDecoration(new VerticalDividerItemDecoration.Builder(context).color
                (context.getResources().getColor(R.color
                        .gray_five)).size(1).build());
        mUserPresenter.initData();
    }

    @Override
    public void onUserVisible() {
        initData();
        loginInfo();
    }

    @Override
    public void onFirstUserVisible(boolean isFirstVisible) {
        // The server refresh is skipped only when isFirstVisible is true, but the header is still
        // drawn from stored data.
        if (!isFirstVisible) {
            initData();
        }
        loginInfo();
    }

    @Override
    public void onUserInvisible() {
    }

    /**
     * Picks the header layout with the same user-id sentinel that initData checks.
     */
    private void loginInfo() {
        if (hasLogin()) {
            initLogin();
        } else {
            initLogout();
        }
    }

    private void initData() {
        // A user id of -1L means no user is stored, so no request is sent.
        if (Setting.getInstance(getContext()).getUserId() == -1L) {
            return;
        }
        // The request starts from BasicBean's common parameters, then adds the token and the user
        // id.
        JsonObject obj = BasicBean.newInstance(getContext());
        obj.addProperty("token", Setting.getInstance(getContext()).getToken());
        obj.addProperty("userId", Setting.getInstance(getContext()).getUserId());
        mNetManager.getApiData("user/getCurrentUser", obj)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> value) {
                        YunduoApiResult<UserInfoBean> bean =
                                JsonUtil.json2Bean(value.body(),
                                        new TypeToken<YunduoApiResult<UserInfoBean>>() {
                                        });
                        // Only flag 0 is handled; any other flag leaves the stored row and the UI
                        // unchanged.
                        if (bean.getFlag() == 0) {
                            // Overwrites the profile fields of the first stored row with the
                            // server values.
                            UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
                            userInfo.setHkAddress(bean.getData().getHkAddress());
                            userInfo.setNickName(bean.getData().getNickName());
                            userInfo.setHeadPicMax(bean.getData().getHeadPicMax());
                            userInfo.setUserSign(bean.getData().getUserSign());
                            userInfo.setIsStudent(bean.getData().getIsStudent());
                            userInfo.setUserInfoProvinceId(bean.getData().getUserInfoProvinceId());
                            userInfo.setUserInfoProvinceName(bean.getData().getUserInfoProvinceName());
                            userInfo.setUserInfoCityId(bean.getData().getUserInfoCityId());
                            userInfo.setUserInfoCityName(bean.getData().getUserInfoCityName());
                            userInfo.setUserInfoCountyId(bean.getData().getUserInfoCountyId());
                            userInfo.setUserInfoCountyName(bean.getData().getUserInfoCountyName());
                            userInfo.setUserInfoMyschoolId(bean.getData().getUserInfoMyschoolId());
                            userInfo.setUserInfoSchoolName(bean.getData().getUserInfoSchoolName());
                            userInfo.setUserInfoGradeId(bean.getData().getUserInfoGradeId());
                            userInfo.setUserInfoGradeName(bean.getData().getUserInfoGradeName());
                            userInfo.setUserInfoGradeClassId(bean.getData().getUserInfoGradeClassId());
                            userInfo.setUserInfoGradeClassName(bean.getData().getUserInfoGradeClassName());
                            userInfo.setName(bean.getData().getName());
                            // Clearing the table before inserting leaves the updated row as the
                            // only UserInfo row, which is the row initLogin reads.
                            mDaoSession.getUserInfoDao().deleteAll();
                            mDaoSession.getUserInfoDao().insert(userInfo);

                            // unbind nulls the bound views in onDestroyView, so a response that
                            // arrives later still saves the data but skips the UI updates.
                            if (mLoginLayout != null) {
                                loginInfo();
                                initLvInfo(bean.getData());
                            }
                        }
                    }
                });
    }


    /**
     * Example: serviceMember 1, memberId 5, memberStatus 1, vipIsOverdue "1" shows the badge.
     * Changing any one of these, for example memberStatus to 0 or vipIsOverdue to "0", hides it.
     */
    private void initLvInfo(UserInfoBean bean) {
        boolean isShowLv = false;
        List<SysConfigService> sysConfigServices = mDaoSession.getSysConfigServiceDao().loadAll();
        // Only the first SysConfigService row is consulted. Calling equals on Integer.valueOf(1)
        // makes a null serviceMember compare false instead of throwing.
        if (CheckUtil.isNotEmpty(sysConfigServices) && Integer.valueOf(1).equals(sysConfigServices.get(0).getServiceMember()))
            isShowLv = true;
        if (isShowLv && bean.getMemberId() > 0 && bean.getMemberStatus() != 0 && !bean.getVipIsOverdue().equals("0")) {
            user_vip.setVisibility(View.VISIBLE);
            // CommonUtil.getImageUrl builds the icon address, and Glide loads the icon into the
            // badge.
            GlideApp.with(context).load(CommonUtil.getImageUrl(bean.getUserVipConfigIco())).into(
                    user_vip);
        } else {
            user_vip.setVisibility(View.GONE);
        }
    }

    /**
     * mUserGridAdapter is assigned in initView, so this must not be called before initView has
     * run.
     */
    public void setHoldDatas(ArrayList<UserHold> datas) {
        mUserGridAdapter.setData(datas);
    }

    /*已登录的用户*/
    private void initLogin() {
        mLogoutLayout.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.VISIBLE);
        // Reads the first stored row, which initData keeps as the only row.
        UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        mImageLoader.displayImage(userInfo.getHeadPicMax(), mLoginPicture, mDisplayImageOptions);
        mUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The displayed name comes from CommonUtil.getUserNickName, not directly from a single
        // field.
        mUserName.setText(CommonUtil.getUserNickName(userInfo));
        // A null or empty signature shows the sign_not_exist placeholder instead.
        if (TextUtils.isEmpty(userInfo.getUserSign())) {
            mUserSign.setText(R.string.sign_not_exist);
        } else {
            mUserSign.setText(userInfo.getUserSign());
        }
        // The leave-school button is hidden while a user is logged in.
        mLogoutSchool.setVisibility(View.GONE);
    }

    /*未登录*/
    private void initLogout() {
        mLogoutLayout.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
        // The leave-school button appears only when Common.IS_PRIVATE is false.
        if (!Common.IS_PRIVATE) {
            mLogoutSchool.setVisibility(View.VISIBLE);
        } else {
            mLogoutSchool.setVisibility(View.GONE);
        }
    }

    private boolean hasLogin() {
        // -1L is the sentinel for "no user id stored".
        return Setting.getInstance(getContext()).getUserId() != -1L;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, and calling unbind a second time throws
        // IllegalStateException.
        unbinder.unbind();
    }
}
