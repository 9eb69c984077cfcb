// Plain stand-in for the Polyv VOD SDK gesture listener (com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean start, boolean end);
}
