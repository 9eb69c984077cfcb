// Plain stand-in for the Polyv VOD SDK gesture listener (com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean start, boolean end);
}
