/*
 * Joins a live broadcast from one button and shows its video in a GSVideoView. Pressing join
 * creates an RtComp and initializes it with the demo's InitParam. Its onInited callback passes the
 * returned parameter string to the RtSimpleImpl. That object's onRoomJoin and onRelease overrides
 * then report the outcome in dialogs posted to the UI thread. The self field records the user
 * reported by onRoomJoin and decides how Back behaves. comp has its callback cleared and is
 * dropped whenever the activity leaves.
 */
package com.gensee.rtdemo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.gensee.demo.DemoConfig;
import com.gensee.net.RtComp;
import com.gensee.room.RtSimpleImpl;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSVideoView;
import com.sunedu.dev.R;

/**
 *  最简单的加入直播的处理 包括视频显示
 *
 */
public class SimpleActivity extends Activity implements  RtComp.Callback{
	private static final String TAG = "SimpleActivity";
	/**
	 * Built in onCreate before initView runs, because initView hands it the video view and reads
	 * its RtSdk.
	 */
	private RtSimpleImpl simpleImpl;

	private Button btnInit, btnLeave;
	/**
	 * Set by onRoomJoin to whatever user info it receives, even for a failure code. It stays null
	 * until then, and onBackPressed relies on that.
	 */
	private UserInfo self;
	private GSVideoView videoView;
	/**
	 * A new instance is created on each join click. It is null before the first click and again
	 * after leaveCast or an early Back.
	 */
	private RtComp comp;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simple);
		// Overrides that touch views or dialogs post their work with runOnUiThread instead of
		// touching them directly.
		simpleImpl = new RtSimpleImpl() {
			@Override
			public Context onGetContext() {
				// The activity's base context is what the SDK is given as its Context.
				return getBaseContext();
			}

			@Override
			protected void onVideoStart() {
				GenseeLog.d(TAG, "onVideoStart");

			}

			@Override
			protected void onVideoEnd() {
				GenseeLog.d(TAG, "onVideoEnd");
			}

			@Override
			public void onJoin(boolean success) {
			}

			@Override
			public void onRoomJoin(final int result, UserInfo info,
					boolean success) {
				// Superclass handling runs first. self is then set before the UI work is posted,
				// so self is non-null for success and failure codes alike.
				super.onRoomJoin(result, info, success);
				SimpleActivity.this.self = info;
				GenseeLog.d(TAG, "onRoomJoin");
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						String msg = null;
						// Result 0 is the only success case: it relabels the button and toasts,
						// leaving msg null so no dialog opens. Codes 1 to 6 each map to a fixed
						// text, and any other code, e.g. 9, yields a message containing that
						// number. Confirming any failure dialog calls leave(false).
						switch (result) {
							case 0:
									btnInit.setText("已加入");
									AlertUtil.toast(SimpleActivity.this, "您已加入成功");
									break;
							case 1:
									msg = "加入失败，重试或联系管理员";
									break;
							case 2:
									msg = "直播间已被锁定";
									break;
							case 3:
									msg = "老师已经加入，请以其他身份加入";
									break;
							case 4:
									msg = "人数已满，联系管理员";
									break;

							case 5:
									msg = "编码不匹配";
									break;
							case 6:
									msg = "已经超过直播结束时间";
									break;
							default:
									msg = "其他结果码："+result+"联系管理员";
									break;
						}

						if (null != msg) {
							AlertUtil.showDialog(SimpleActivity.this, msg, new DialogInterface.OnClickListener() {
												@Override
												public void onClick(DialogInterface dialog, int which) {
													leave(false);
												}
											}, null);
						}
					}
				});
			}

			public void onRoomPublish(State state) {
				super.onRoomPublish(state);

			}

			@Override
			protected void onRelease(final int code) {
				runOnUiThread(new Runnable() {
					@SuppressLint("NewApi")
					@Override
					public void run() {
						// The default text is kept for any code outside 0 to 3; for example, code
						// 7 shows it unchanged.
						String msg = "已退出";
						switch (code){
                            case 0:
                                msg = "您已经成功退出";
                                    break;
                            case 1:
                                msg = "您已被踢出";
                                break;
                            case 2:
                                msg = "时间已过";
                                break;
                            case 3:
                                msg = "直播间已经被关闭";
                                break;
                            default:
                                break;
                        }
						// isDestroyed needs API level 17, hence the SuppressLint on run. When the
						// activity is still alive, confirming the dialog finishes it, which is how
						// the screen closes after a leave.
						if (isDestroyed()){
							return;
						}
						AlertUtil.showDialog(
								SimpleActivity.this,
								msg,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface arg0, int arg1) {
										finish();
									}
								}, null);
					}
				});
			}

		};
		// initView must run after simpleImpl is assigned, because it calls setVideoView and
		// getRtSdk on it.
		initView();
	}

	private void initView() {
		videoView = (GSVideoView) findViewById(R.id.surface_casting_cus);
		btnInit = (Button) findViewById(R.id.init);
			btnInit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Disabling the button prevents a second RtComp while a join is in flight. onErr
				// re-enables it, and a successful join leaves it disabled with the joined label.
				btnInit.setEnabled(false);
				btnInit.setText("正在加入。。。");

				comp = new RtComp(getApplicationContext(), SimpleActivity.this);
				// The result comes back later through this activity's onInited or onErr.
				comp.initWithGensee(DemoConfig.getIns().getInitParam());
			}
		});

		btnLeave = (Button) findViewById(R.id.btnExit);
		btnLeave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				leaveCast();
			}
		});

		simpleImpl.setVideoView(videoView);
		findViewById(R.id.btnVideo).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each click advances the mode in a cycle: adapt, then fill, then center, then
				// adapt again. Any other mode is left as it is.
				GSVideoView.RenderMode renderMode = videoView.getRenderMode();
				switch (renderMode) {
				case RM_ADPT_XY:
					videoView.setRenderMode(GSVideoView.RenderMode.RM_FILL_XY);
					break;
				case RM_FILL_XY:
					videoView.setRenderMode(GSVideoView.RenderMode.RM_CENTER);
					break;
				case RM_CENTER:
					videoView.setRenderMode(GSVideoView.RenderMode.RM_ADPT_XY);
					break;

				default:
					break;
				}
			}
		});
		
		simpleImpl.getRtSdk().setQACallback(null);
	}


	@Override
	public void onInited(String rtParam) {
		GenseeLog.d(TAG, "rtParam = " + rtParam);
		// The parameter string is passed unchanged with an empty first argument, and the join
		// outcome comes back through onRoomJoin.
		simpleImpl.joinWithParam("",rtParam);
	}

	@Override
	public void onErr(final int err) {
		GenseeLog.d(TAG, "onErr = " + err);
		// Restores the join button's initial label and enabled state so the user can retry, then
		// shows the error text.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				btnInit.setText("加入");
				btnInit.setEnabled(true);
				AlertUtil.showDialog(SimpleActivity.this,
                GetErrMsg(err),
                new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
					}
				}, null);
			}
		});
	}

	/**
	 * Returns a dedicated third-party authentication message for -108. For any other code, such as
	 * -1, it returns a generic message embedding the number.
	 */
	private String GetErrMsg(int err){
        if (err == -108)
		{
			return "第三方认证失败";
		}else{
            return "初始化错误:错误码"+err+"，请参考文档中的错误码说明";
        }
    }
	
	private void leaveCast() {

		// comp is null when join was never pressed or after an earlier leave, hence the check. The
		// activity itself closes later, from the onRelease dialog.
		if (comp != null) {
			comp.setCallback(null);
			comp = null;
		}
		simpleImpl.leave(false);
	}


	@Override
	public void onBackPressed() {
		// Before onRoomJoin, Back detaches any pending init and closes the activity. After it, Back
		// leaves the room, and the activity finishes from the onRelease dialog.
		if (self == null) {
			if (comp != null) {
				comp.setCallback(null);
				comp = null;
			}
			super.onBackPressed();
			return;
		}
		leaveCast();
	}

}
