// Plain stand-in for the Gensee RtSDK video callback interface (com.gensee.callback.IVideoCallBack).
package com.gensee.callback;

import com.gensee.routine.UserInfo;

public interface IVideoCallBack {
    void onVideoJoinConfirm(boolean success);
    void onVideoCameraAvailiable(boolean available);
    void onVideoCameraOpened();
    void onVideoCameraClosed();
    void onVideoJoin(UserInfo user);
    void onVideoLeave(long userId);
    void onVideoActived(UserInfo user, boolean actived);
    void onVideoDisplay(UserInfo user);
    void onVideoUndisplay(long userId);
    void onVideoDataRender(long userId, int width, int height, int broadcastWidth, float framerate, byte[] data);
}
