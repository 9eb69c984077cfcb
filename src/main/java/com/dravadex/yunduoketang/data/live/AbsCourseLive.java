/*
 * Launches a live class or its replay in the player SDK chosen by the lesson's live company type.
 * A subclass fills the three protected fields and implements toLive. Once a permission result is
 * in hand, it calls live, which first settles a display name and then routes by
 * LiveCompanyTypeEnum to a room entry call or an Activity launch. Missing configuration and SDK
 * failures are reported as toasts through the application context rather than thrown.
 */
package com.dravadex.yunduoketang.data.live;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.baijia.playbackui.PBRoomUI;
import com.baijiahulian.live.ui.LiveSDKWithUI;
import com.baijiahulian.livecore.context.LPConstants;
import com.easefun.polyvsdk.live.PolyvLiveConfig;
import com.gensee.rtdemo.MutiVideoActivity;
import com.gensee.voddemo.PlayActivity;
import com.talkfun.cloudlive.activity.LiveNativeActivity;
import com.talkfun.cloudlive.activity.PlaybackNativeActivity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;
import com.dravadex.yunduoketang.net.response.bean.YunduoBlvsParam;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.bean.BasicLive;
import com.dravadex.yunduoketang.view.bean.ZsAuthBean;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

import java.net.URLDecoder;
import java.util.List;

/**
 * 课程的直播类
 */

public abstract class AbsCourseLive
{
	/**
	 * Entry point that a subclass implements to start playback for one lesson.
	 */
	public abstract void toLive(BasicLive basicLive, long courseTypeId);

	/**
	 * Activity used to start SDK screens and read strings; set by subclasses such as
	 * NormalCourseLive.
	 */
	protected BaseActivity mContext;
	protected NetManager mNetManager;
	/**
	 * Source of the stored UserInfo rows used as display-name fallbacks.
	 */
	protected DaoSession mDaoSession;

	/**
	 * isPlay true means replay and false means the live room; clpBean must be non-null because its
	 * getters run first.
	 */
	protected void live(BasicLive liv, boolean isPlay, CheckLivePermissionBean clpBean)
	{
		String assessToken = clpBean.getAssessToken();
		ZsAuthBean zsAuth = clpBean.getZsAuth();
		clpBean.getReplayUrl();
		clpBean.getTkyAccount();
		String userName = "";
		// A non-empty public user name wins and is URL-decoded; if decoding throws, the name stays
		// empty and no fallback is tried.
		if (CheckUtil.isNotEmpty(clpBean) && CheckUtil.isNotEmpty(clpBean.getPublicUserName()))
		{
			try
			{
				userName = URLDecoder.decode(clpBean.getPublicUserName());
			}
			catch (Exception e)
			{
			}
		}
		else
		{
			// Fallback order is the auth nickname, the first stored user's nickname, then that
			// user's name, then the saved phone number; each later step runs only while the name
			// is still empty.
			if (CheckUtil.isNotEmpty(zsAuth))
			{
				userName = zsAuth.getNickname();
			}
			if (TextUtils.isEmpty(userName))
			{
				userName = "";
				try
				{
					// Wrapped in try because an empty user table makes get(0) throw; the name then
					// stays empty and the next fallback runs.
					userName = mDaoSession.getUserInfoDao().loadAll().get(0).getNickName();
				}
				catch (Exception e)
				{
				}
			}
			if (TextUtils.isEmpty(userName))
			{
				userName = "";
				try
				{
					userName = mDaoSession.getUserInfoDao().loadAll().get(0).getName();
				}
				catch (Exception e)
				{
				}
			}
			if (TextUtils.isEmpty(userName))
			{
				userName = "";
				try
				{
					userName = Setting.getInstance(YunApplation.context).getPhoneNum();
				}
				catch (Exception e)
				{
				}
			}
		}

		// If the type matches none of the compared constants, no branch runs and nothing opens.
		LiveCompanyTypeEnum typeEnum = LiveCompanyTypeEnum.getTypeEnumByName(liv.getLiveCompanyType());
		if (typeEnum == LiveCompanyTypeEnum.Live_Company_TYPE_BJY)//baijia
		{

			if(!isPlay) {
				YunduoBjy bjy2 = liv.getBjy();
				// Entering a live room needs a room id and a user role. The room id is parsed with
				// Long.valueOf and the role with Integer.valueOf, so non-numeric text throws here.
				if (CheckUtil.isEmpty(bjy2) || CheckUtil.isEmpty(bjy2.getRoomId()) || CheckUtil.isEmpty(bjy2.getUserRole()))
				{
					ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
					return;
				}
				LiveSDKWithUI.disableSpeakQueuePlaceholder();
				LiveSDKWithUI.LiveRoomUserModel enterModel = new LiveSDKWithUI.LiveRoomUserModel(userName, bjy2.getUserAvatar(), bjy2.getUserNumber(), LPConstants.LPUserType.from(Integer.valueOf(bjy2.getUserRole())));
				LiveSDKWithUI.enterRoom(mContext, Long.valueOf(bjy2.getRoomId()),
						bjy2.getSign(), enterModel, new LiveSDKWithUI.LiveSDKEnterRoomListener() {
							@Override
							public void onError(String s) {
								ToastUtil.showStringToast(YunApplation.context, s);
							}
						});
			}else
			{
				YunduoBjy bjy = liv.getBjy();
				// Replay needs a room id and a token instead of a user role.
				if (CheckUtil.isEmpty(bjy) || CheckUtil.isEmpty(bjy.getRoomId()) || CheckUtil.isEmpty(bjy.getToken()))
				{
					ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
					return;
				}
				PBRoomUI.enterPBRoom(mContext, bjy.getRoomId(), bjy.getToken(), "-1", LPConstants.LPDeployType.Product, new PBRoomUI.OnEnterPBRoomFailedListener() {
					@Override
					public void onEnterPBRoomFailed(String message) {
						ToastUtil.showStringToast(YunApplation.context,message);
					}
				});
			}
		}
		else if (typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS)//gensee
		{
			Intent t_intent;
			if (isPlay)
			{
				t_intent = new Intent(mContext, PlayActivity.class);
			}
			else
			{
				t_intent = new Intent(mContext, MutiVideoActivity.class);
			}
			// The same extras go to both activities; only the target class differs with isPlay.
			t_intent.putExtra("address", liv.getAddress());
			t_intent.putExtra("liveromm", liv.getLiveroomNo());
			t_intent.putExtra("passWord", liv.getWatchPassword());
			t_intent.putExtra("type", liv.getServiceType());
			t_intent.putExtra("title", liv.getLessonName());
			t_intent.putExtra("nick", userName);
			// uid and k are added only when auth data came back with the permission result.
			if (CheckUtil.isNotEmpty(zsAuth))
			{
				t_intent.putExtra("uid", zsAuth.getUid());
				t_intent.putExtra("k", zsAuth.getK());
			}
			mContext.startActivity(t_intent);
		}
		else if (typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT)//talkfun
		{
			// This branch needs the access token for both live and replay; without it the
			// no-playback message shows even for a live class.
			if (CheckUtil.isEmpty(assessToken))
			{
				noticeError(mContext.getString(R.string.no_playback));
				return;
			}
			Intent intent;
			if (isPlay)
			{
				intent = new Intent(mContext, PlaybackNativeActivity.class);
				intent.putExtra("id", "21978");
			}
			else
			{
				intent = new Intent(mContext, LiveNativeActivity.class);
			}
			intent.putExtra("token", assessToken);
			mContext.startActivity(intent);
		}
		else if (typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS)
		{
			// Passes the name settled above as the viewer name.
			toPolyvsLive(liv.getBlvsParam(), userName);
		}
		else if (typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY)
		{
		}
	}

	private void toPolyvsLive(YunduoBlvsParam lve, String userName)
	{
		// Null parameters stop with the empty-config toast.
		if (CheckUtil.isEmpty(lve))
		{
			ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
			return;
		}
		// Launches only when SDK initialisation reports true; otherwise it returns with no
		// message.
		if(CommonUtil.initPolvLive())
		{
			PolyvLiveConfig.getInstance(YunApplation.context).toPolyPlay(
					mContext,
					lve.getBlvsUserId(),
					lve.getChannelId(),
					lve.getChatUserId(),
					userName);
		}
	}

	private String getUserName()
	{
		String username = "";
		List<UserInfo> userList = mDaoSession.getUserInfoDao().loadAll();
		if (CheckUtil.isNotEmpty(userList))
		{
			UserInfo userInfo = userList.get(0);
			username = userInfo.getUsername();
		}
		if (CheckUtil.isEmpty(username))
		{
			username = "游客" + Build.SERIAL;
		}
		return username;
	}

	/**
	 * Shared by this class and subclasses for user-facing refusals and errors.
	 */
	protected void noticeError(String msg)
	{
		ToastUtil.showStringToast(YunApplation.context, msg);
	}
}
