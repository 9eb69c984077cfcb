// Plain stand-in for the Polyv VOD SDK error listener (com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2).
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnErrorListener2 {
    boolean onError();
}
