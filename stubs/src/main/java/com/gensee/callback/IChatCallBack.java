// Plain stand-in for the Gensee RtSDK chat callback interface (com.gensee.callback.IChatCallBack).
package com.gensee.callback;

import com.gensee.entity.ChatMsg;

public interface IChatCallBack {
    void onChatJoinConfirm(boolean success);
    void onChatEnable(boolean enable);
    void onChatMessage(ChatMsg msg);
    void onChatCensor(long ban, String word);
}
