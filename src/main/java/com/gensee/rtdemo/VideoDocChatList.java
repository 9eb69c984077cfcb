/*
 * Shows a video view, a document view and a list on one screen, joins a webcast with fixed
 * parameters and renders incoming video frames. onCreate sets up the views and builds the RtSdk
 * with its document, video, chat and QA callbacks. It then starts an RtComp whose onInited passes
 * the parameter string to rtSdk.initWithParam. onInit joins when initialization succeeds,
 * onVideoActived requests that user's video, and onVideoDataRender feeds each YUV frame to the
 * view. onDestroy leaves the room and onRoomLeave releases the SDK, while two buttons append list
 * rows and toggle the video view.
 */
package com.gensee.rtdemo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.gensee.callback.IChatCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.utils.GenseeLog;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;
import com.sunedu.dev.R;

import java.util.ArrayList;
import java.util.List;

public class VideoDocChatList extends Activity implements View.OnClickListener,IRoomCallBack,IVideoCallBack {
    protected static final String TAG = "VideoDocChatList";
    private GSVideoView gsVideoView;
    private GSDocViewGx docViewGx;
    private ListView listView;

    /**
     * Backing rows for the list. Only onClick appends to it, and the adapter reads it by position.
     */
    private List<String> data = new ArrayList<String>();
    private BaseAdapter adapter;

    /**
     * Created in initRtSDK before initParam runs, because RtComp's onInited calls initWithParam on
     * it.
     */
    private RtSdk rtSdk = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vi_doc_chat);
        gsVideoView = (GSVideoView) findViewById(R.id.videoView);


        // Until frames arrive, the video view shows the launcher icon. The cast requires that
        // resource to load as a BitmapDrawable and throws ClassCastException otherwise.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_launcher);
        Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
        gsVideoView.renderDrawble(bitmap,true);

        // Places the video surface above other SurfaceViews in the window but below the window
        // itself. onResume later calls setZOrderOnTop as well.
        gsVideoView.setZOrderMediaOverlay(true);

        docViewGx = (GSDocViewGx) findViewById(R.id.docView);

        listView = (ListView) findViewById(R.id.listview);
        listView.setBackgroundColor(Color.BLUE);

        adapter = new BaseAdapter() {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = null;
                TextView tv = null;
                // convertView is reused when given, because every row created here is a TextView.
                // New rows get a red background over the list's blue one.
                if (null == convertView){
                    tv = new TextView(listView.getContext());
                    tv.setBackgroundColor(Color.RED);
                    view = tv;
                }else {
                    tv = (TextView)convertView;
                    view =convertView;
                }
                tv.setText(data.get(position));
                return view;
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the row id, which stays stable because rows are only
                // ever appended.
                return position;
            }

            @Override
            public Object getItem(int position) {
                return data.get(position);
            }

            @Override
            public int getCount() {
                return data.size();
            }
        };

        listView.setAdapter(adapter);

        findViewById(R.id.btnList).setOnClickListener(this);
        findViewById(R.id.btnVideoView).setOnClickListener(this);

        // initRtSDK must run first so that rtSdk exists when RtComp reports onInited.
        initRtSDK();
        initParam();
    }

    /**
     * Numbers the list rows: the first click adds msg1, the second msg2.
     */
    int count = 0;
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btnList:
                count++;
                data.add("msg"+count);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btnVideoView:
                // Toggles between VISIBLE and INVISIBLE, so the view keeps its space in the
                // layout. A view in any other state is made visible.
                if (gsVideoView.getVisibility() == View.VISIBLE){
                    gsVideoView.setVisibility(View.INVISIBLE);
                }else {
                    gsVideoView.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // rtSdk is assigned in onCreate, so it is non-null here whenever onCreate completed.
        rtSdk.leave(false, null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the video surface above the window each time the activity resumes.
        gsVideoView.setZOrderOnTop(true);
    }


    /**
     * Builds a webcast InitParam with a fixed domain, number, nickname, user id and an empty join
     * password, then starts an RtComp with it. On success, rtSdk is initialized with this activity
     * as its room callback, and onInit follows. On failure, a toast shows the code.
     */
    private void initParam() {
        InitParam initParam = new InitParam();
        initParam.setDomain("192.168.1.106");

        initParam.setNumber("24297228");
        initParam.setNickName("hello");
        initParam.setJoinPwd("");
        initParam.setUserId(1000000001L);
        initParam.setServiceType(ServiceType.WEBCAST);

        new RtComp(this, new RtComp.Callback() {

			@Override
			public void onInited(String rtParam) {
				rtSdk.initWithParam("", rtParam,VideoDocChatList.this);
			}

			@Override
			public void onErr(final int err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(VideoDocChatList.this,"onErr "+err,0).show();
                    }
                });

			}
		}).initWithGensee(initParam);
    }

    private void initRtSDK(){
        rtSdk = new RtSdk();

        // The document view and video callback are attached to rtSdk before initialization starts.
        rtSdk.setGSDocViewGx(docViewGx);
        rtSdk.setVideoCallBack(this);

        // for chat
        rtSdk.setChatCallback(new IChatCallBack() {
            // Chat and QA handlers only log enable and setting changes; messages, questions,
            // censor events and join confirmations are ignored.
            @Override
            public void onChatEnable(boolean enable) {
                GenseeLog.d(TAG,"onChatEnable "+enable);
            }

            @Override
            public void onChatMessage(ChatMsg chatMsg) {

            }

            @Override
            public void onChatCensor(long ban, String word) {
            }

            @Override
            public void onChatJoinConfirm(boolean ret) {
            }
        });

        // for qa
        rtSdk.setQACallback(new IQACallback() {

            @Override
            public void onQaJoinConfirm(int errorCode) {

            }

            @Override
            public void onQaQuestion(QaQuestion q, int pos) {

            }

            @Override
            public void onQaSettingUpdate(boolean l, boolean m, boolean n) {
                // Only the third flag of the setting update is logged.
                GenseeLog.d(TAG,"onQaSettingUpdate "+n);
            }
        });

    }

    @Override
    public void onInit(boolean ret) {
        // Joins only when initialization succeeded; a failed init leaves the screen idle with no
        // message.
        if (ret){
            rtSdk.join(null);
        }
    }

    @Override
    public void onVideoCameraOpened() {

    }

    @Override
    public void onVideoCameraClosed() {

    }

    @Override
    public void onVideoCameraAvailiable(boolean enable) {

    }

    @Override
    public void onVideoJoin(UserInfo user) {

    }

    @Override
    public void onVideoActived(UserInfo user, boolean auto) {
        // Requests display of whichever user's video becomes active, with no view argument. The
        // frames shown come through onVideoDataRender.
        rtSdk.displayVideo(user.getId(),null);
    }

    @Override
    public void onVideoDisplay(UserInfo user) {
    }

    @Override
    public void onVideoUndisplay(long userId) {
    }

    @Override
    public void onVideoLeave(long userId) {
    }

    @Override
    public void onVideoJoinConfirm(boolean ret) {
    }

    @Override
    public void onVideoDataRender(long userId, int width, int height, int degree, float rate, byte[] yuv) {
        // Passes each YUV frame with its width and height to the view. Degree and rate are not
        // used.
        gsVideoView.onReceiveFrame(yuv,width,height);

    }

    @Override
    public void OnUpgradeNotify(String url) {
    }


    @Override
    public ServiceType getServiceType() {
        return null;
    }

    @Override
    public Context onGetContext() {
        // The SDK is given the activity itself as its Context, whereas SimpleActivity hands out
        // its base context.
        return this;
    }

    @Override
    public void onRoomUserJoin(UserInfo user) {

    }

    @Override
    public void onRoomUserLeave(UserInfo user) {

    }

    @Override
    public void onRoomUserUpdate(UserInfo user) {

    }

    @Override
    public void onRoomJoin(int ret, UserInfo self, boolean onDemand) {

    }

    @Override
    public void onRoomLeave(int reason) {
        // Releases the SDK once the room is left; the leave itself is started from onDestroy.
        rtSdk.release(null);
    }

    @Override
    public void onRoomPublish(State state) {

    }

    @Override
    public void onNetworkBandwidth(int deliverKbps, int uploadKbps) {

    }

    @Override
    public void onNetworkReport(byte cpuUsage) {

    }

    @Override
    public void onRoomReconnecting() {

    }

    @Override
    public void onRoomPhoneServiceStatus(boolean enable) {

    }

    @Override
    public void onRoomPhoneCallingStatus(String phoneNum, int status, int result) {

    }

    @Override
    public void onChatMode(int mode) {

    }

    @Override
    public void onFreeMode(boolean free) {

    }

    @Override
    public void onRoomHandup(long userId, String doclink) {

    }

    @Override
    public void onRoomHanddown(long userId) {

    }

    @Override
    public void onRoomLock(boolean isLock) {

    }

    @Override
    public void onRoomBroadcastMsg(String msg) {

    }

    @Override
    public void onRoomData(String msg, long fromId) {

    }

    @Override
    public void onRoomRecord(State state) {

    }

    @Override
    public void onRoomRollcall(int duration) {

    }

    @Override
    public void onRoomRollcallAck(long userId) {

    }

    @Override
    public void onLottery(byte type, String userName) {

    }

    @Override
    public void onJoin(boolean ret) {

    }


    @Override
    public int onSettingQuery(String key, int defaultValue) {
		// Setting queries ignore the key and the default: int queries return 0, string queries
		// return null, and setting calls store nothing.
		return 0;
    }

    @Override
    public String onSettingQuery(String key) {
        return null;
    }

    @Override
    public void onSettingSet(String key, String val) {

    }

    @Override
    public void onSettingSet(String key, int val) {

    }
}
