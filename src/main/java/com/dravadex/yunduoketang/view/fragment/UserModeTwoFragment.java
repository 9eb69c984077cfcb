/*
 * List-style user centre. It shows a header with either a login prompt or the signed-in user's
 * picture, name and signature, with one function item per row below. initView finds the views,
 * wires clicks, and fills the list from the presenter's items. The base class calls initLogin or
 * initLogout to switch the header and initLvInfo for the VIP badge. goneDot and showDot update the
 * message item's dot through the adapter. The header's two layouts are shown one at a time, so
 * exactly one of them is visible after each switch.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import java.util.ArrayList;

/**
 * 个人中心(列表样式): 头部登录/未登录信息, 功能项一行一个
 */
public class UserModeTwoFragment extends UserBaseFragment implements View.OnClickListener {
    /**
     * Settings button in the toolbar; a subclass hides it.
     */
    View mSetting;
    /**
     * Shown when no user is signed in; tapping it opens login.
     */
    View mLogoutLayout;
    /**
     * Shown when a user is signed in; tapping it opens profile editing.
     */
    View mLoginLayout;
    ImageView mLoginPicture;
    TextView mUserName;
    TextView mUserSign;
    RecyclerView mUserList;
    ImageView user_vip;

    private UserGridAdapter mUserGridAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_user_mode1);
        super.initView(savedInstanceState);
        mSetting = mContentView.findViewById(R.id.toolbar_setting);
        mLogoutLayout = mContentView.findViewById(R.id.user_logout_layout);
        mLoginLayout = mContentView.findViewById(R.id.user_login_layout);
        mLoginPicture = (ImageView) mContentView.findViewById(R.id.user_login_picture);
        mUserName = (TextView) mContentView.findViewById(R.id.user_name);
        mUserSign = (TextView) mContentView.findViewById(R.id.user_sign);
        mUserList = (RecyclerView) mContentView.findViewById(R.id.user_my_list);
        user_vip = (ImageView) mContentView.findViewById(R.id.user_vip);
        mSetting.setOnClickListener(this);
        mLogoutLayout.setOnClickListener(this);
        mLoginLayout.setOnClickListener(this);

        // The adapter comes from the base class's component, and its message holder is the target
        // of the dot events.
        mUserGridAdapter = mUserComponent.provideAdapter();
        // 一行一项
        mUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mUserList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mUserList.setAdapter(mUserGridAdapter);
        // Items depend on the current theme mode.
        setHoldDatas(mUserPresenter.getItemDatas(themeModeEnum));
    }

    @Override
    public void onClick(View view) {
        // IDs not listed here are ignored.
        switch (view.getId()) {
            case R.id.toolbar_setting:
                toSetting();
                break;
            case R.id.user_login_layout:
                toModifyUserInfo();
                break;
            case R.id.user_logout_layout:
                toLogin();
                break;
        }
    }

    @Override
    protected void initLvInfo(UserInfoBean userInfo) {
        try {
            // 会员有效时显示会员图标
            if (isShowVip() && userInfo.getMemberId() > 0 && userInfo.getMemberStatus() != 0 && !userInfo.getVipIsOverdue().equals("0")) {
                user_vip.setVisibility(View.VISIBLE);
                GlideApp.with(context).load(CommonUtil.getImageUrl(userInfo.getUserVipConfigIco())).into(user_vip);
            } else {
                user_vip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            user_vip.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHoldDatas(ArrayList<UserHold> userHolds) {
        mUserGridAdapter.setData(userHolds);
    }

    @Override
    protected void goneDot(EventGoneDotEvent event) {
        if (CheckUtil.isNotEmpty(mUserGridAdapter))
            mUserGridAdapter.getMsgHolder().hide();
    }

    @Override
    protected void showDot(EventShowDotEvent event) {
        if (CheckUtil.isNotEmpty(mUserGridAdapter))
            mUserGridAdapter.getMsgHolder().setDot(event.getCount());
    }

    @Override
    protected void initLogin() {
        mLogoutLayout.setVisibility(View.GONE);
        mLoginLayout.setVisibility(View.VISIBLE);
        // Reads the first stored UserInfo row. A signed-in state is expected to have at least one,
        // because get(0) throws on an empty table.
        UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        //头像
        GlideApp.with(getActivity()).load(userInfo.getHeadPicMax())
                .placeholder(R.mipmap.head_big).error(R.mipmap.head_big).into(mLoginPicture);
        mUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mUserName.setText(CommonUtil.getUserNickName(userInfo));
        // A missing or empty signature shows the sign_not_exist text instead.
        if (CheckUtil.isEmpty(userInfo.getUserSign())) {
            mUserSign.setText(R.string.sign_not_exist);
        } else {
            mUserSign.setText(userInfo.getUserSign());
        }
    }

    @Override
    protected void initLogout() {
        mLogoutLayout.setVisibility(View.VISIBLE);
        mLoginLayout.setVisibility(View.GONE);
    }
}
