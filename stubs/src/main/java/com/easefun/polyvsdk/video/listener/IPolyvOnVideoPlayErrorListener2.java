// Plain stand-in for the Polyv VOD SDK play error listener (com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorCode);
}
