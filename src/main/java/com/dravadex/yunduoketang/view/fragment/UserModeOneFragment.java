/*
 * Fills a user page from the fragment_user_mode1 layout. A header switches between a login prompt
 * and the logged-in user's avatar, bold nickname and signature, and a VIP badge may show. Below is
 * a three-column grid of entries with one-pixel gray dividers. Most methods override hooks of
 * UserBaseFragment and only set this class's own views. Clicks on the settings button and the two
 * header areas go to the base class's navigation methods.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.divider.VerticalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.EventGoneDotEvent;
import com.dravadex.yunduoketang.view.event.EventShowDotEvent;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class UserModeOneFragment extends UserBaseFragment {
	@BindView(R.id.toolbar_setting)
	TextView mSetting;
	@BindView(R.id.user_logout_layout)
	LinearLayout mLogoutLayout;
	@BindView(R.id.user_logout_login_btn)
	TextView mLogin;

	@BindView(R.id.user_login_layout)
	LinearLayout mLoginLayout;
	@BindView(R.id.user_login_picture)
	CircleImageView mLoginPicture;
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
	@BindView(R.id.user_vip)
	ImageView user_vip;

	private UserGridAdapter mUserGridAdapter;

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_user_mode1);
		super.initView(savedInstanceState);
		// The adapter comes from the base class's mUserComponent, and the grid is three columns
		// wide.
		mUserGridAdapter = mUserComponent.provideAdapter();
		GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
		mUserList.setLayoutManager(gridLayoutManager);

		mUserList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mUserList.setAdapter(mUserGridAdapter);
		//增加分割线
		mUserList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(context)
				.color(context.getResources().getColor(R.color.gray_five))
				.size(1)
				.build());
		mUserList.addItemDecoration(new VerticalDividerItemDecoration.Builder(context)
				.color(context.getResources().getColor(R.color.gray_five))
				.size(1)
				.build());

		// The first items come from the presenter for the current themeModeEnum and reach the
		// adapter through setHoldDatas.
		setHoldDatas(mUserPresenter.getItemDatas(themeModeEnum));
	}

	@Override
	protected void initLvInfo(UserInfoBean userInfo) {
		boolean isShowVip = isShowVip();
		try {
			// The badge shows only when VIP display is on, the member id is positive, the member
			// status is not 0 and getVipIsOverdue is not "0". Any exception while checking or
			// loading, such as from a null field, hides it instead.
			if (isShowVip && userInfo.getMemberId() > 0 && userInfo.getMemberStatus() != 0 && !userInfo.getVipIsOverdue().equals("0")) {
				user_vip.setVisibility(View.VISIBLE);
				GlideApp.with(context)
						.load(CommonUtil.getImageUrl(userInfo.getUserVipConfigIco()))
						.into(user_vip);
			} else {
				user_vip.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			user_vip.setVisibility(View.GONE);
		}
	}

	@OnClick({R.id.toolbar_setting, R.id.user_login_layout, R.id.user_logout_layout})
	protected void onViewClick(View view) {
		// Settings opens settings, the logged-in area opens profile editing, and the logged-out
		// area opens login.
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
	public void setHoldDatas(ArrayList<UserHold> userHolds) {
		mUserGridAdapter.setData(userHolds);
	}

	@Override
	protected void goneDot(EventGoneDotEvent eventGoneDotEvent) {
		// Both dot handlers do nothing until the adapter exists; the message holder is then
		// hidden, or given the event's count.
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

		// Takes the first stored UserInfo row; the table must hold at least one row here, or
		// get(0) throws.
		UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);

		//头像
		GlideApp.with(getActivity())
				.load(userInfo.getHeadPicMax())
				.placeholder(R.mipmap.head_big)
				.error(R.mipmap.head_big)
				.into(mLoginPicture);
		mUserName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		mUserName.setText(CommonUtil.getUserNickName(userInfo));

		// A missing or empty signature shows the sign_not_exist string instead.
		if (CheckUtil.isEmpty(userInfo.getUserSign())) {
			mUserSign.setText(R.string.sign_not_exist);
		} else {
			mUserSign.setText(userInfo.getUserSign());
		}
	}

	@Override
	protected void initLogout() {
		// Only swaps which header layout is visible; the logged-in views keep their earlier
		// content.
		mLogoutLayout.setVisibility(View.VISIBLE);
		mLoginLayout.setVisibility(View.GONE);
	}
}
