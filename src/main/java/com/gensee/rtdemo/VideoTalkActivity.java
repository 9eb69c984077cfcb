/*
 * Lays out a local video preview and two remote video views, and implements the RtComp, room,
 * video and audio callback interfaces. onCreate only binds the three views. Every callback is
 * empty except onGetContext, getServiceType and the setting queries. Nothing in this class starts
 * an RtComp or an RtSdk, so no join is made from here.
 */
package com.gensee.rtdemo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.common.ServiceType;
import com.gensee.net.RtComp;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.view.GSVideoView;
import com.gensee.view.LocalVideoViewEx;
import com.sunedu.dev.R;

public class VideoTalkActivity extends Activity implements RtComp.Callback,IRoomCallBack,IVideoCallBack,IAudioCallBack{

    private LocalVideoViewEx localVideoView;
    /**
     * Two slots for other users' video. They are bound in onCreate but receive no frames in this
     * class.
     */
    private GSVideoView otherVideoView1;
    private GSVideoView otherVideoView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_talk);
        localVideoView = (LocalVideoViewEx) findViewById(R.id.localVideoViewEx);
        otherVideoView1 = (GSVideoView) findViewById(R.id.otherVideoView1);
        otherVideoView2 = (GSVideoView) findViewById(R.id.otherVideoView2);
    }

    @Override
    public ServiceType getServiceType() {
        // Reports no service type.
        return null;
    }

    @Override
    public Context onGetContext() {
        // Hands out the application context, whose lifetime is not tied to this activity;
        // VideoDocChatList returns the activity instead.
        return getApplicationContext();
    }

    @Override
    public void OnUpgradeNotify(String notice) {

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
    public void onRoomJoin(int res, UserInfo userinfo, boolean result) {

    }

    @Override
    public void onRoomLeave(int reason) {

    }

    @Override
    public void onRoomPublish(State state) {

    }

    @Override
    public void onNetworkBandwidth(int rxBps, int txBps) {

    }

    @Override
    public void onNetworkReport(byte level) {

    }

    @Override
    public void onRoomReconnecting() {

    }

    @Override
    public void onRoomPhoneServiceStatus(boolean enabled) {

    }

    @Override
    public void onRoomPhoneCallingStatus(String joinPhone, int status, int type) {

    }

    @Override
    public void onJoin(boolean result) {

    }



    /**
     * RtComp initialization errors produce no message or state change.
     */
    @Override
    public void onErr(int err) {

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
    public void onRoomRollcall(int state) {

    }

    @Override
    public void onRoomRollcallAck(long serial) {

    }

    @Override
    public void onRoomHandup(long userId, String picture) {

    }

    @Override
    public void onRoomHanddown(long serial) {

    }

    @Override
    public void onRoomLock(boolean lock) {

    }

    @Override
    public void onChatMode(int privateMode) {

    }

    @Override
    public void onFreeMode(boolean freeMode) {

    }

    @Override
    public void onLottery(byte seq, String name) {

    }

    /**
     * The parameter string is not forwarded to any SDK, so no room initialization follows from it.
     */
    @Override
    public void onInited(String rtParam) {

    }

    /**
     * Nothing joins here, even when initialization reports success.
     */
    @Override
    public void onInit(boolean ret) {

    }

    @Override
    public void onVideoJoinConfirm(boolean result) {

    }

    @Override
    public void onVideoCameraOpened() {

    }

    @Override
    public void onVideoCameraClosed() {

    }

    @Override
    public void onVideoCameraAvailiable(boolean result) {

    }

    @Override
    public void onVideoJoin(UserInfo userinfo) {

    }

    @Override
    public void onVideoLeave(long serial) {

    }

    @Override
    public void onVideoDisplay(UserInfo userinfo) {

    }

    @Override
    public void onVideoUndisplay(long serial) {

    }

    @Override
    public void onVideoActived(UserInfo userinfo, boolean aviliable) {

    }

    /**
     * Frames are dropped, so neither remote view is given any data.
     */
    @Override
    public void onVideoDataRender(long serial, int width, int hight, int orientation, float rate, byte[] buffer) {

    }

    @Override
    public int onSettingQuery(String section, int defValue) {
        // The int query ignores the section and the default and returns 0. The string query
        // returns null, and setting calls store nothing.
        return 0;
    }

    @Override
    public String onSettingQuery(String section) {
        return null;
    }

    @Override
    public void onSettingSet(String section, String value) {

    }

    @Override
    public void onSettingSet(String section, int value) {

    }

    /**
     * Audio confirmations, microphone and speaker changes, and level reports with their user id
     * are all ignored.
     */
    @Override
    public void onAudioJoinConfirm(boolean result) {

    }

    @Override
    public void onAudioMicOpened() {

    }

    @Override
    public void onAudioMicClosed() {

    }

    @Override
    public void onAudioMicAvailable(boolean enable) {

    }

    @Override
    public void onAudioSpeakerOpened() {

    }

    @Override
    public void onAudioSpeakerClosed() {

    }

    @Override
    public void onAudioLevel(int level, long userId) {

    }
}
