/*
 * Starts a regular course lesson. It decides from the lesson status whether to show the live room
 * or a replay, asks the server at course/checkLivePermission whether the user may watch, and
 * checks the network before handing off to AbsCourseLive.live. A refusal from the status, the
 * server or the network ends in a toast and no playback. The permission call is asynchronous, so
 * playback starts from its callback, and on mobile data possibly later still, from a dialog
 * button.
 */
package com.dravadex.yunduoketang.data.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.bean.BasicLive;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

/**
 * 普通课堂直播的类
 */

public class NormalCourseLive extends AbsCourseLive
{
	public NormalCourseLive(BaseActivity mContext, NetManager mNetManager, DaoSession mDaoSession)
	{
		this.mContext = mContext;
		this.mNetManager = mNetManager;
		this.mDaoSession = mDaoSession;
	}

	@Override
	public void toLive(BasicLive live, long courseTypeId)
	{
		// The cast assumes the BasicLive is a LiveFace; any other type throws ClassCastException.
		toLiveOrReplay((LiveFace) live, courseTypeId);
	}

	public void toLiveOrReplay(LiveFace live, long classTypeId)
	{
		LiveFace liveBean = live;

		//是否要回放
		boolean isReplay = false;

		// Status 3 stops with the not-begun message, status 2 selects replay, and any other status
		// goes to the live room.
		if (liveBean.getStatus() == 3)
		{
			noticeError(mContext.getString(R.string.class_no_begin));
			return;
		}
		else if (liveBean.getStatus() == 2)
		{
			LiveCompanyTypeEnum typeEnum = LiveCompanyTypeEnum.getTypeEnumByName(liveBean.getLiveCompanyType());
			// For these three types, replay needs hasReplay equal to 1. HT and TKY go to replay
			// without that check, and other types at status 2 keep isReplay false.
			if (typeEnum == LiveCompanyTypeEnum.Live_Company_TYPE_BJY || typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS
					|| typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS)
			{
				if (liveBean.isHasReplay() != 1)
				{
					noticeError(mContext.getString(R.string.no_playback));
					return;
				}
				isReplay = true;
			}
			else if(typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT || typeEnum == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY)
			{
				isReplay = true;
			}
		}


		if(liveBean == null)
		{
			return;
		}

		liveCanPlay(liveBean, isReplay, classTypeId);
	}

	private void liveCanPlay(LiveFace live, boolean isReplay, long classTypeId)
	{
		// The request body starts from the shared base fields, then adds the token, class type,
		// room number as url, lesson, status and user id.
		JsonObject object = BasicBean.newInstance(YunApplation.context);
		object.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
		object.addProperty("classTypeId", classTypeId);
		// The url field is sent only for zs, cc and ht; other company types omit it.
		if (live.getLiveCompanyType().equals("zs"))
		{
			object.addProperty("url", live.getLiveroomNo());
		}
		else if (live.getLiveCompanyType().equals("cc"))
		{
			object.addProperty("url", live.getLiveroomNo());
		}
		else if (live.getLiveCompanyType().equals("ht"))
		{
			object.addProperty("url", live.getLiveroomNo());
		}

		object.addProperty("lessonId", live.getLessonId());
		object.addProperty("status", live.getStatus());
		object.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
		// NO_CACHE makes the permission answer come from the server, not from a stored response.
		mNetManager.getApiData("course/checkLivePermission", object, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>()
		{
			@Override
			protected void onHandleSuccess(Response<String> stringResponse)
			{
				YunduoApiResult resultData = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>()
				{
				});
				// Two flags must both be 0: the API result flag, then the permission flag inside
				// its data. If either fails, the server's message or reason is shown.
				if (resultData.getFlag() == 0)
				{
					CheckLivePermissionBean bean = (CheckLivePermissionBean) resultData.getData();
					if (bean.getFlag() == 0)//可以播放
					{
						gotoLive(live, isReplay, bean);
					}
					else
					{
						noticeError(bean.getReason());
					}
				}
				else
				{
					noticeError(resultData.getMsg());
				}
			}

			@Override
			protected void onHandleError(Throwable t)
			{
				// Request failures show a generic network error instead of server text.
				noticeError("网络错误");
			}
		});
	}

	private boolean checkNet(View.OnClickListener listener)
	{
		// With no network, shows a message and stops. On a non-Wi-Fi network with the non-Wi-Fi
		// setting off, it asks whether to continue and returns false.
		if (DeviceInfoManager.getInstance(YunApplation.context).isWifi() == -1)
		{
			noticeError("无网络");
			return false;
		}
		else if (!Setting.getInstance(YunApplation.context).isUnWifiPlay() && DeviceInfoManager.getInstance(YunApplation.context).isWifi() == 1)
		{//非wifi
			new AlertDialog.Builder(mContext)
					.setMessage("当前为非wifi网络，是否继续播放？")
					.setPositiveButton("继续", new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog, int which)
						{
							// Runs only if the user taps continue, after the caller has already
							// returned false; this is the deferred playback path.
							listener.onClick(null);
						}
					})
					.setNegativeButton("取消", null)
					.show();
			return false;
		}
		return true;
	}

	private void gotoLive(LiveFace liveFace, boolean isReplay, CheckLivePermissionBean clpBean)
	{
		// The same live call is passed as the deferred action and also run directly, so playback
		// starts once. It starts at once on Wi-Fi or when mobile play is allowed, and later if the
		// dialog is confirmed. It never starts with no network or on cancel.
		if (checkNet(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				live(liveFace, isReplay, clpBean);
			}
		}))
		{
			live(liveFace, isReplay, clpBean);
		}
	}
}
