// Plain stand-in for the Polyv VOD SDK play/pause listener (com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPlay();
    void onPause();
    void onCompletion();
}
