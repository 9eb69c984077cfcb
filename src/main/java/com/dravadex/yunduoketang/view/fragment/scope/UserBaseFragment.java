/*
 * Shared base for the three mode-specific user pages. It picks the subclass for a theme mode,
 * fills its dependencies through a subcomponent of MainActivity's component, and keeps the login
 * view and cached profile current. initView binds views and registers for dot events, which are
 * passed on to the subclass's showDot and goneDot. Each time the page becomes visible, it fetches
 * the current user from the server when logged in and renders the login state from cached data;
 * when the response arrives, it rewrites the stored UserInfo row and renders again. Subclasses
 * supply the concrete rendering through the abstract hooks.
 */
package com.dravadex.yunduoketang.view.fragment.scope;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.BaseFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeOneFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeThreeFragment;
import com.dravadex.yunduoketang.view.fragment.UserModeTwoFragment;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class UserBaseFragment extends BaseFragment {

    private Unbinder unbinder;

    @Inject
    public DaoSession mDaoSession;
    @Inject
    public UserPresenter mUserPresenter;
    @Inject
    public NetManager mNetManager;

    /**
     * Set by newInstance and read through getThemeModeEnum; it is not stored in the arguments
     * bundle.
     */
    public ThemeModeEnum themeModeEnum;

    /**
     * Built in onCreateComponent and kept protected, so subclasses can reach the subcomponent.
     */
    protected UserComponent mUserComponent;

    private ConfirmDialog mConfirmDialog;

    public ThemeModeEnum getThemeModeEnum() {
        return themeModeEnum;
    }

    @Override
    protected void setListener() {

    }


    /**
     * Maps MODE_DEFAULT and MODE_ONE to UserModeOneFragment, and MODE_TWO and MODE_THREE to their
     * own subclasses. Callers must pass one of these four modes, since any other leaves fragment
     * null before setArguments.
     */
    public static UserBaseFragment newInstance(String course, ThemeModeEnum themeModeEnum) {
        Bundle bundle = new Bundle();
        bundle.putString("course", course);

        UserBaseFragment fragment = null;

        switch (themeModeEnum) {
            case MODE_DEFAULT:
            case MODE_ONE:
                fragment = new UserModeOneFragment();
                break;
            case MODE_TWO:
                fragment = new UserModeTwoFragment();
                break;
            case MODE_THREE:
                fragment = new UserModeThreeFragment();
                break;
        }


        fragment.setArguments(bundle);
        fragment.themeModeEnum = themeModeEnum;
        return fragment;
    }

    /**
     * Handled on the main thread, so showDot and goneDot may touch views. Events arrive only
     * between registration in initView and unregistration in onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventShowDotEvent(EventShowDotEvent event) {
        showDot(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventGoneDotEvent(EventGoneDotEvent event) {
        goneDot(event);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Binds against mContentView, so the view must already be inflated when initView runs; the
        // binding is released in onDestroyView.
        unbinder = ButterKnife.bind(this, mContentView);
        mConfirmDialog = new ConfirmDialog(getContext());
        EventBus.getDefault().register(this);
    }

    /**
     * The profile is fetched on first visibility too, since the base class delivers this only once
     * the page is shown. The login/logout view is refreshed every time.
     */
    @Override
    public void onFirstUserVisible(boolean hasData) {
        initData();
        loginInfo();
    }

    /**
     * initData's request is asynchronous, so loginInfo first renders from cached state, and the
     * response later calls it again with fresh data. The view can therefore update twice per
     * visibility.
     */
    @Override
    public void onUserVisible() {
        initData();
        loginInfo();
    }

    @Override
    public void onUserInvisible() {

    }

    /**
     * Chooses the subclass's logged-in or logged-out rendering from isLogin, which looks only at
     * the stored user id.
     */
    public void loginInfo() {
        if (isLogin()) {
            initLogin();
        } else {
            initLogout();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // initView registers once per fragment, since a recreated view reuses the first one, so
        // the fragment is unregistered when it is destroyed, not with its view.
        EventBus.getDefault().unregister(this);
    }

    protected void initData() {
        // A stored user id of -1 means no one is logged in, so nothing is fetched.
        if (Setting.getInstance(getContext()).getUserId() == -1) {
            return;
        }

        // BasicBean supplies the common request fields; the token and user id are added from the
        // stored settings.
        JsonObject object = BasicBean.newInstance(getContext());
        object.addProperty("token", Setting.getInstance(getContext()).getToken());
        object.addProperty("userId", Setting.getInstance(getContext()).getUserId());

        mNetManager.getApiData("user/getCurrentUser", object)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<UserInfoBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<UserInfoBean>>() {
                                });
                        // Only a flag of 0 updates anything; responses with other flags change
                        // nothing here.
                        if (result.getFlag() == 0) {
                            // Expects a UserInfo row to exist already, since get(0) throws on an
                            // empty table. Only these five profile fields are overwritten; the
                            // rest of the row is kept.
                            UserInfo info = mDaoSession.getUserInfoDao().loadAll().get(0);
                            info.setHkAddress(result.getData().getHkAddress());
                            info.setNickName(result.getData().getNickName());
                            info.setHeadPicMax(result.getData().getHeadPicMax());
                            info.setUserSign(result.getData().getUserSign());
                            info.setName(result.getData().getName());

                            // Clearing the table before the insert leaves a single UserInfo row,
                            // the one get(0) reads on the next refresh.
                            mDaoSession.getUserInfoDao().deleteAll();
                            mDaoSession.getUserInfoDao().insert(info);

                            // Re-renders the login view from the updated row, then hands the full
                            // response bean to the subclass.
                            loginInfo();
                            initLvInfo(result.getData());
                        }
                    }
                });

    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        // Casts the host to MainActivity, so the fragment must live in that activity. The
        // subcomponent is built with a UserModule wrapping this fragment, and then fills the
        // @Inject fields.
        mUserComponent = ((MainActivity) getActivity()).getComponent().plus(new UserModule(this));
        mUserComponent.inject(this);
    }

    protected void toSetting() {
        getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    protected void toModifyUserInfo() {
        getActivity().startActivity(new Intent(getActivity(), ModifyUserInfoActivity.class));
    }

    protected void toLogin() {
        getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Called on the main thread from the EventBus handlers above.
     */
    abstract protected void goneDot(EventGoneDotEvent event);

    abstract protected void showDot(EventShowDotEvent event);


    abstract public void setHoldDatas(ArrayList<UserHold> holdDatas);

    abstract protected void initLvInfo(UserInfoBean data);

    abstract protected void initLogin();

    abstract protected void initLogout();


    /**
     * -1 is the logged-out value, the same check initData uses.
     */
    protected boolean isLogin() {
        return Setting.getInstance(getContext()).getUserId() != -1;
    }

    protected boolean isShowVip() {
        List<SysConfigService> services = mDaoSession.getSysConfigServiceDao().loadAll();
        // Integer.valueOf(1).equals returns false for a null flag rather than unboxing it. Like
        // the presenter's VIP gate, it checks only the first config row.
        return CheckUtil.isNotEmpty(services) && Integer.valueOf(1).equals(services.get(0).getServiceMember());
    }

}
