// Plain stand-in for the Gensee RtSDK live-on-demand callback interface (com.gensee.callback.ILodCallBack).
package com.gensee.callback;

import com.gensee.routine.LiveodItem;

public interface ILodCallBack {
    void onLodAdd(LiveodItem item);
    void onLodRemove(String id);
    void onLodStart(LiveodItem item);
    void onLodStop(LiveodItem item);
    void onLodPlaying(LiveodItem item);
    void onLodPause(LiveodItem item);
    void onLodSkip(LiveodItem item);
    void onLodFailed(String id);
}
