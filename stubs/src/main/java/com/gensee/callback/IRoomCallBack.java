// Plain stand-in for the Gensee RtSDK room callback interface (com.gensee.callback.IRoomCallBack).
package com.gensee.callback;

import android.content.Context;

import com.gensee.common.ServiceType;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;

public interface IRoomCallBack {
    void onInit(boolean success);
    void onJoin(boolean success);
    void onRoomJoin(int result, UserInfo self, boolean recording);
    void onRoomLeave(int reason);
    void onRoomReconnecting();
    void onRoomLock(boolean locked);
    void onRoomUserJoin(UserInfo user);
    void onRoomUserUpdate(UserInfo user);
    void onRoomUserLeave(UserInfo user);
    void onRoomPublish(State state);
    void onRoomRecord(State state);
    void onRoomData(String key, long value);
    void onRoomBroadcastMsg(String msg);
    void onRoomRollcall(int seconds);
    void onRoomRollcallAck(long userId);
    void onRoomHandup(long userId, String userName);
    void onRoomHanddown(long userId);
    void onRoomPhoneServiceStatus(boolean start);
    void onRoomPhoneCallingStatus(String phone, int status, int time);
    void onChatMode(int mode);
    void onFreeMode(boolean free);
    void onLottery(byte type, String userName);
    void onNetworkReport(byte level);
    void onNetworkBandwidth(int rx, int tx);
    void OnUpgradeNotify(String url);
    ServiceType getServiceType();
    Context onGetContext();
    int onSettingQuery(String key, int defValue);
    String onSettingQuery(String key);
    void onSettingSet(String key, int value);
    void onSettingSet(String key, String value);
}
