// Plain stand-in for the Polyv VOD SDK video status listener (com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener):
// codes below 60 are errors.
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int statusCode);
}
