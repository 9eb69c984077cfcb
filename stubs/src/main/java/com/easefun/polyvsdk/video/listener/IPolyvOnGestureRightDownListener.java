// Plain stand-in for the Polyv VOD SDK gesture listener (com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean start, boolean end);
}
