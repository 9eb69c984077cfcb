/*
 * Runs a full-screen camera preview that joins a live room and publishes local video. onCreate
 * configures the preview view and asks the user to pick software or hardware encoding. That choice
 * starts a callback chain: RtComp.initWithGensee leads to onInited, which initializes RtSdk, then
 * onInit, which joins the room. onRoomJoin stores the local user and starts publishing.
 * onVideoJoinConfirm opens the camera, and onVideoCameraOpened activates video for that stored
 * user. Tapping the preview offers camera scene modes, and the back key leaves the room and ends
 * the process.
 */
package com.gensee.rtdemo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.common.GenseeConfig;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.room.RtSdk;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.LocalVideoViewEx;

import java.util.List;

public class FullscreenPubVideo extends Activity implements RtComp.Callback, IVideoCallBack, IRoomCallBack,
		IAudioCallBack {
	private RtComp comp;
	private RtSdk rtSdk;
	private LocalVideoViewEx localVideoViewEx;
	/**
	 * Local user, assigned only by a successful onRoomJoin and read in onVideoCameraOpened; it
	 * stays null until a join succeeds.
	 */
	private UserInfo self;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    GenseeConfig.isTV = true;
		// The preview view is built and configured before super.onCreate so it can be passed to
		// setContentView right after. The hard-encode default set here is replaced by whatever the
		// encoding dialog picks.
		localVideoViewEx = new LocalVideoViewEx(this);
		localVideoViewEx.setOrientation(Configuration.ORIENTATION_LANDSCAPE);//强制横竖屏。

		localVideoViewEx.setVideoSize(640, 480);//理论视频分辨率。

		localVideoViewEx.setHardEncode(true);
		
		super.onCreate(savedInstanceState);
		setContentView(localVideoViewEx);

		//点击本地预览框，供调模式。
		localVideoViewEx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showModes();
			}
		});
		rtSdk = new RtSdk();
		comp = new RtComp(this, this);

		// Nothing connects until the user picks an encoding, because the dialog's click handler is
		// what calls join().
		showAlert();
	}
	
	private void showModes(){
		// The camera is taken from the preview view, so this relies on the view having already
		// opened it.
		final Camera camera = localVideoViewEx.getCamera();
		final Camera.Parameters parameters = camera.getParameters();
		final List<String> modes = parameters.getSupportedSceneModes();
		// 设备不支持场景模式时返回null
		if (modes == null) {
			return;
		}
		String [] modeArray = new String[modes.size()];
		modes.toArray(modeArray);
		
		// Index 0 is always checked first, whatever the camera's current scene mode is. A pick
		// writes the mode into the same Parameters object and pushes it straight back to the
		// camera.
		new AlertDialog.Builder(FullscreenPubVideo.this).setSingleChoiceItems(
				modeArray, 0, /** 设置初始化选择项 */
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {

						parameters.setSceneMode(modes.get(which));
						camera.setParameters(parameters);
						dialog.dismiss();
					}
				}).create().show();
	}

	private void showAlert() {
		final String[] channel = { "软编", "硬编", };

		AlertDialog.Builder builder = new AlertDialog.Builder(FullscreenPubVideo.this);
		// 设置初始化监听，并在初始化选中几号索引；
		builder.setSingleChoiceItems(channel, 0, /** 设置初始化选择项 */
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// Index 1 ("硬编") turns hardware encoding on, and any other index turns it
						// off. The dialog is dismissed before join() starts the connection.
						if (1 == which) 
							localVideoViewEx.setHardEncode(true);
						else
							localVideoViewEx.setHardEncode(false);
						join();
					}
				});
		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}

	private void join() {
		InitParam initParam = new InitParam();
		//请根据官网后台帐号信息填写跟域名、直播ID、口令和nickName
		initParam.setDomain("demo.gensee.com");
		initParam.setLiveId("YOUR_LIVE_ID");
		initParam.setJoinPwd("YOUR_JOIN_PASSWORD");
		initParam.setNickName("Andoid ");
		initParam.setServiceType(ServiceType.WEBCAST);
		// The outcome arrives asynchronously, through onInited on success or onErr with a code on
		// failure.
		comp.initWithGensee(initParam);
	}

	@Override
	public void onErr(final int errCode) {
		toast("错误 ：" + " 错误码：" + errCode);
	}

	@Override
	public void onInited(String rtParam) {
		// Hands the parameter string from RtComp to RtSdk, and RtSdk reports back through onInit.
		rtSdk.initWithParam(null, rtParam, this);
	}

	@Override
	public void onVideoCameraOpened() {
		// Depends on onRoomJoin having already set self, since its id picks which user's video is
		// activated.
		rtSdk.videoActive(self.getId(), true, null);
	}

	@Override
	public void onVideoJoinConfirm(boolean arg0) {
		// A failed camera open only shows a toast, while success continues in onVideoCameraOpened.
		rtSdk.videoOpenCamera(new OnTaskRet() {
			@Override
			public void onTaskRet(boolean ret, int id, String desc) {
				if (!ret) {
					toast("打开摄像头失败");
				}
			}
		});
	}

	@Override
	public void onInit(boolean arg0) {
		// The view and both callbacks are registered before join, so video and audio events from
		// the room reach this activity.
		rtSdk.setLocalVideoView(localVideoViewEx);
		rtSdk.setAudioCallback(this);
		rtSdk.setVideoCallBack(this);
		rtSdk.join(new OnTaskRet() {
			@Override
			public void onTaskRet(boolean ret, int id, String desc) {
				if (!ret) {
					toast("加入失败");
				}
			}
		});
	}

	@Override
	public void onRoomJoin(int ret, UserInfo info, boolean arg2) {
		// Only 0 counts as success. Any other code is shown to the user and publishing is never
		// started.
		if (ret == 0) {
			toast("加入成功");
			self = info;
			// Publishing starts as soon as the join succeeds, using the running state's numeric
			// value.
			rtSdk.roomPublish(State.S_RUNNING.getValue(), null);
		} else {
			toast("加入失败" + " 错误码：" + ret);
		}
	}

	private void toast(final String temp) {
		// Posts to the UI thread so this can be called from SDK callbacks on any thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(FullscreenPubVideo.this, temp, Toast.LENGTH_SHORT).show();
			}
		});
	}

	@Override
	public void onBackPressed() {
		// The room is left and the SDK released before the activity finishes, and System.exit then
		// ends the whole process.
		rtSdk.leave(false, null);
		rtSdk.release(null);
		super.onBackPressed();
		System.exit(0);
	}

	@Override
	public void OnUpgradeNotify(String arg0) {

	}

	@Override
	public ServiceType getServiceType() {
		return null;
	}

	@Override
	public void onAudioJoinConfirm(boolean arg0) {

	}

	@Override
	public void onAudioLevel(int arg0, long arg1) {

	}

	@Override
	public void onAudioMicAvailable(boolean arg0) {

	}

	@Override
	public void onAudioMicClosed() {

	}

	@Override
	public void onAudioMicOpened() {

	}

	@Override
	public void onAudioSpeakerClosed() {

	}

	@Override
	public void onAudioSpeakerOpened() {

	}

	@Override
	public void onChatMode(int arg0) {

	}

	@Override
	public void onFreeMode(boolean arg0) {

	}

	@Override
	public Context onGetContext() {
		// Supplies this activity as the Context the SDK asks for.
		return this;
	}

	@Override
	public void onJoin(boolean arg0) {

	}

	@Override
	public void onLottery(byte arg0, String arg1) {

	}

	@Override
	public void onNetworkBandwidth(int arg0, int arg1) {

	}

	@Override
	public void onNetworkReport(byte arg0) {

	}

	@Override
	public void onRoomBroadcastMsg(String arg0) {

	}

	@Override
	public void onRoomData(String arg0, long arg1) {

	}

	@Override
	public void onRoomHanddown(long arg0) {

	}

	@Override
	public void onRoomHandup(long arg0, String arg1) {

	}

	@Override
	public void onRoomLeave(int arg0) {

	}

	@Override
	public void onRoomLock(boolean arg0) {

	}

	@Override
	public void onRoomPhoneCallingStatus(String arg0, int arg1, int arg2) {

	}

	@Override
	public void onRoomPhoneServiceStatus(boolean arg0) {

	}

	@Override
	public void onRoomPublish(State arg0) {

	}

	@Override
	public void onRoomReconnecting() {
	}

	@Override
	public void onRoomRecord(State arg0) {

	}

	@Override
	public void onRoomRollcall(int arg0) {

	}

	@Override
	public void onRoomRollcallAck(long arg0) {

	}

	@Override
	public void onRoomUserJoin(UserInfo arg0) {

	}

	@Override
	public void onRoomUserLeave(UserInfo arg0) {

	}

	@Override
	public void onRoomUserUpdate(UserInfo arg0) {

	}

	@Override
	public int onSettingQuery(String arg0, int arg1) {
		// Every integer setting query answers 0, and the string overload below answers null.
		return 0;
	}

	@Override
	public String onSettingQuery(String arg0) {
		return null;
	}

	@Override
	public void onSettingSet(String arg0, int arg1) {

	}

	@Override
	public void onSettingSet(String arg0, String arg1) {

	}

	@Override
	public void onVideoActived(UserInfo arg0, boolean arg1) {

	}

	@Override
	public void onVideoCameraAvailiable(boolean arg0) {
	}

	@Override
	public void onVideoCameraClosed() {

	}

	@Override
	public void onVideoDataRender(long arg0, int arg1, int arg2, int arg3, float arg4, byte[] arg5) {

	}

	@Override
	public void onVideoDisplay(UserInfo arg0) {

	}

	@Override
	public void onVideoJoin(UserInfo arg0) {

	}

	@Override
	public void onVideoLeave(long arg0) {

	}

	@Override
	public void onVideoUndisplay(long arg0) {

	}
}
