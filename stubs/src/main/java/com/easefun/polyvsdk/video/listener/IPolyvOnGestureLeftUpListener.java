// Plain stand-in for the Polyv VOD SDK gesture listener (com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean start, boolean end);
}
