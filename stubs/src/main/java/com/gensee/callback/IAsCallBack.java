// Plain stand-in for the Gensee RtSDK desktop-sharing callback interface (com.gensee.callback.IAsCallBack).
package com.gensee.callback;

public interface IAsCallBack {
    void onAsJoinConfirm(boolean success);
    void onAsBegin(long userId);
    void onAsData(byte[] argb, int width, int height);
    void onAsEnd();
}
