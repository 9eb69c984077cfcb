// Plain stand-in for the Polyv VOD SDK gesture listener (com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeLeftListener {
    void callback(boolean start, boolean end);
}
