// Plain stand-in for the Gensee RtSDK simple room helper (com.gensee.room.RtSimpleImpl).
// Joins through its RtSdk, reports the publish state as video start/end and the leave reason
// through onRelease.
package com.gensee.room;

import com.gensee.common.ServiceType;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.callback.IRoomCallBack;
import com.gensee.view.GSVideoView;

public abstract class RtSimpleImpl implements IRoomCallBack {
    private final RtSdk rtSdk = new RtSdk();
    protected GSVideoView videoView;

    public RtSdk getRtSdk() { return rtSdk; }
    public void setVideoView(GSVideoView videoView) { this.videoView = videoView; }
    public void joinWithParam(String url, String param) { rtSdk.initWithParam(url, param, this); }
    public void leave(boolean end) { rtSdk.leave(end, null); }

    protected abstract void onVideoStart();
    protected abstract void onVideoEnd();
    protected abstract void onRelease(int reason);

    @Override public void onInit(boolean success) { if (success) rtSdk.join(null); }
    @Override public void onJoin(boolean success) { }
    @Override public void onRoomJoin(int result, UserInfo self, boolean recording) { }
    @Override public void onRoomLeave(final int reason) { rtSdk.release((ok, code, msg) -> onRelease(reason)); }
    @Override public void onRoomPublish(State state) { if (state == State.S_RUNNING) onVideoStart(); else if (state != State.S_NONE) onVideoEnd(); }
    @Override public void onRoomReconnecting() { }
    @Override public void onRoomLock(boolean locked) { }
    @Override public void onRoomUserJoin(UserInfo user) { }
    @Override public void onRoomUserUpdate(UserInfo user) { }
    @Override public void onRoomUserLeave(UserInfo user) { }
    @Override public void onRoomRecord(State state) { }
    @Override public void onRoomData(String key, long value) { }
    @Override public void onRoomBroadcastMsg(String msg) { }
    @Override public void onRoomRollcall(int seconds) { }
    @Override public void onRoomRollcallAck(long userId) { }
    @Override public void onRoomHandup(long userId, String userName) { }
    @Override public void onRoomHanddown(long userId) { }
    @Override public void onRoomPhoneServiceStatus(boolean start) { }
    @Override public void onRoomPhoneCallingStatus(String phone, int status, int time) { }
    @Override public void onChatMode(int mode) { }
    @Override public void onFreeMode(boolean free) { }
    @Override public void onLottery(byte type, String userName) { }
    @Override public void onNetworkReport(byte level) { }
    @Override public void onNetworkBandwidth(int rx, int tx) { }
    @Override public void OnUpgradeNotify(String url) { }
    @Override public ServiceType getServiceType() { return null; }
    @Override public int onSettingQuery(String key, int defValue) { return defValue; }
    @Override public String onSettingQuery(String key) { return null; }
    @Override public void onSettingSet(String key, int value) { }
    @Override public void onSettingSet(String key, String value) { }
}
