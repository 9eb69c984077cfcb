/*
 * Starts a live or recorded lesson in whichever third-party player the lesson's provider type
 * selects. live first resolves a display name, then routes on the provider enum: the BJY branch
 * enters a room through that provider's SDK, and the others build an Intent for the provider's
 * activity or hand off to its player config. Missing configuration is reported as a toast rather
 * than thrown. The DAO session is read only for the stored user record used as a name fallback.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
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
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoBjy;
import com.dravadex.yunduoketang.net.response.bean.YunduoBlvsParam;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.bean.BasicLive;
import com.dravadex.yunduoketang.view.bean.ZsAuthBean;
import com.dravadex.yunduoketang.view.typeEnum.LiveCompanyTypeEnum;

import java.net.URLDecoder;
import java.util.List;

public class CourseLiveManager {
    private Context mContext;
    private DaoSession mDaoSession;

    /**
     * Each call builds a separate manager; the context passed in is the one the player activities
     * and rooms are started from.
     */
    public static CourseLiveManager newInstance(Context mContext, DaoSession daoSession) {
        return new CourseLiveManager(mContext, daoSession);
    }


    private CourseLiveManager(Context mContext, DaoSession daoSession) {
        this.mContext = mContext;
        this.mDaoSession = daoSession;
    }


    /**
     * Name resolution order: the URL-decoded public user name from the permission result, else the
     * ZS auth nickname, the first stored user's nickname, that user's name, then the saved phone
     * number; each fallback runs only while the name is still empty, and a failing lookup leaves
     * it as "".
     */
    public void live(BasicLive mbasic, boolean isPlayBack, CheckLivePermissionBean estimate) {
        String assessToken = estimate.getAssessToken();
        ZsAuthBean zsAuth = estimate.getZsAuth();
        estimate.getReplayUrl();
        estimate.getTkyAccount();
        String userName = "";

        if (CheckUtil.isNotEmpty(estimate) && CheckUtil.isNotEmpty(estimate.getPublicUserName())) {
            try {
                // A malformed escape throws, in which case the raw public user name is used.
                userName = URLDecoder.decode(estimate.getPublicUserName());
            } catch (Exception e){
                userName = estimate.getPublicUserName();
            }
        } else {
            if (CheckUtil.isNotEmpty(zsAuth)){
                userName = zsAuth.getNickname();
            }
            if (TextUtils.isEmpty(userName)){
                userName = "";
                try {
                    // loadAll().get(0) throws on an empty table; the catch keeps the empty name
                    // and moves on to the next fallback.
                    userName = mDaoSession.getUserInfoDao().loadAll().get(0).getNickName();
                } catch (Exception e){}
            }
            if (TextUtils.isEmpty(userName)){
                userName = "";
                try {
                    userName = mDaoSession.getUserInfoDao().loadAll().get(0).getName();
                } catch (Exception e){}
            }
            if (TextUtils.isEmpty(userName)){
                userName = "";
                try {
                    userName = Setting.getInstance(YunApplation.context).getPhoneNum();
                } catch (Exception e){}
            }
        }

        LiveCompanyTypeEnum liveType = LiveCompanyTypeEnum.getTypeEnumByName(mbasic.getLiveCompanyType());
        if (liveType == LiveCompanyTypeEnum.Live_Company_TYPE_BJY){
            if (!isPlayBack) {

                YunduoBjy bjy = mbasic.getBjy();
                // Only the room id and user role are checked; the room id must parse as a long and
                // the role as an int, since Long.valueOf and Integer.valueOf throw
                // NumberFormatException otherwise.
                if (CheckUtil.isEmpty(bjy) || CheckUtil.isEmpty(bjy.getRoomId())
                        || CheckUtil.isEmpty(bjy.getUserRole())) {
                    ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
                } else {
                    LiveSDKWithUI.disableSpeakQueuePlaceholder();

                    LiveSDKWithUI.LiveRoomUserModel user = new LiveSDKWithUI.LiveRoomUserModel(
                            userName,
                            bjy.getUserAvatar(),
                            bjy.getUserNumber(),
                            LPConstants.LPUserType.from(Integer.valueOf(bjy.getUserRole()))
                    );

                    LiveSDKWithUI.enterRoom(
                            mContext,
                            Long.valueOf(bjy.getRoomId()),
                            bjy.getSign(),
                            user,
                            new LiveSDKWithUI.LiveSDKEnterRoomListener() {
                                // Errors entering the room are shown as a toast, as in the
                                // playback branch.
                                @Override
                                public void onError(String message) {
                                    ToastUtil.showStringToast(YunApplation.context, message);
                                }
                            }
                    );

                }
            } else {
                YunduoBjy bjy = mbasic.getBjy();
                // Replay needs a token instead of a user role, and the resolved user name is not
                // passed to the replay room.
                if (CheckUtil.isEmpty(bjy) ||
                        CheckUtil.isEmpty(bjy.getRoomId()) ||
                        CheckUtil.isEmpty(bjy.getToken())) {
                    ToastUtil.showToast(YunApplation.context, R.string.config_info_is_empty);
                } else {
                    // The replay room is entered with the deploy type fixed to Product, and the
                    // listener toasts any failure message.
                    PBRoomUI.enterPBRoom(
                            mContext,
                            bjy.getRoomId(),
                            bjy.getToken(),
                            "-1",
                            LPConstants.LPDeployType.Product,
                            new PBRoomUI.OnEnterPBRoomFailedListener() {
                                @Override
                                public void onEnterPBRoomFailed(String message) {
                                    ToastUtil.showStringToast(YunApplation.context, message);
                                }
                            });
                }
            }
        } else {
            Intent intent;

            if(liveType == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_ZS) {
                // 直播：com.gensee.rtdemo.MutiVideoActivity
                // 录播：com.gensee.voddemo.PlayActivity

                if (isPlayBack)
                    intent = new Intent(mContext, PlayActivity.class);
                else
                    intent = new Intent(mContext, MutiVideoActivity.class);

                // Extras are keyed by these exact strings; changing a key changes what the started
                // activity receives under it.
                intent.putExtra("address", mbasic.getAddress());
                intent.putExtra("liveromm",mbasic.getLiveroomNo());
                intent.putExtra("passWord",mbasic.getWatchPassword());
                intent.putExtra("type",mbasic.getServiceType());
                intent.putExtra("title",mbasic.getLessonName());
                intent.putExtra("nick",userName);

                // uid and k are added only when auth data came back, so otherwise they are absent
                // from the Intent.
                if (CheckUtil.isNotEmpty(zsAuth)) {
                    intent.putExtra("uid", zsAuth.getUid());
                    intent.putExtra("k", zsAuth.getK());
                }

                // Started straight away: this branch has no emptiness check, so empty fields are
                // passed through as extras.
                mContext.startActivity(intent);
            } else if (liveType == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_HT){ // 欢拓
                // Live and playback both need the access token. When it is missing, the
                // no_playback message is shown for playback and the config message for live.
                if (CheckUtil.isEmpty(assessToken)) {
                    noticeError(mContext.getString(isPlayBack ? R.string.no_playback : R.string.config_info_is_empty));
                } else {

                    // Playback also carries a fixed id extra; both activities receive the access
                    // token under "token".
                    if (isPlayBack) {
                        intent = new Intent(mContext, PlaybackNativeActivity.class);
                        intent.putExtra("id", "21978");
                    }
                    else
                        intent = new Intent(mContext, LiveNativeActivity.class);

                    intent.putExtra("token", assessToken);
                    mContext.startActivity(intent);
                }
            } else if(liveType == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_BLVS){ // 保利威
                // Passes the resolved name along with the provider parameters.
                toPolyvsLive(mbasic.getBlvsParam(), userName);
            } else if (liveType == LiveCompanyTypeEnum.LIVE_COMPANY_TYPE_TKY){ // 天空云

            }
        }

    }


    private void toPolyvsLive(YunduoBlvsParam blvsParam, String userName) {
        // A null or empty parameter object toasts the config message and stops before Polyv is
        // touched.
        if (CheckUtil.isEmpty(blvsParam)) {
            noticeError(mContext.getString(R.string.config_info_is_empty));
            return;
        }
        // When initialization reports false, nothing is shown and the call ends silently.
        if(CommonUtil.initPolvLive()){
            PolyvLiveConfig.getInstance(YunApplation.context)
                    .toPolyPlay(mContext, blvsParam.getBlvsUserId(),
                            blvsParam.getChannelId(), blvsParam.getChatUserId(), userName);
        }
    }

    private String getUserName(){
        String userName = "";
        List<UserInfo> userInfo = mDaoSession.getUserInfoDao().loadAll();
        if(CheckUtil.isNotEmpty(userInfo)){
            userName =  userInfo.get(0).getUsername();
        }
        return CheckUtil.isEmpty(userName) ? "游客"+ Build.SERIAL : userName;
    }


    /**
     * Toasts on the application context, so it does not depend on mContext being an Activity.
     */
    private void noticeError(String message) {
        ToastUtil.showStringToast(YunApplation.context, message);
    }

}
