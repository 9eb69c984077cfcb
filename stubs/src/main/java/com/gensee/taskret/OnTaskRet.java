// Plain stand-in for the Gensee RtSDK task result callback (com.gensee.taskret.OnTaskRet).
package com.gensee.taskret;

public interface OnTaskRet {
    void onTaskRet(boolean ret, int code, String msg);
}
