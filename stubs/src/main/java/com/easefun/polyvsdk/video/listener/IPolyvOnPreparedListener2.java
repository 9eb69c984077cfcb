// Plain stand-in for the Polyv VOD SDK prepared listener (com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
