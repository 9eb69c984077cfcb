// Plain stand-in for the CC (bokecc) video SDK local DRM server (com.bokecc.sdk.mobile.drm.DRMServer).
// Nothing is decrypted here, it only keeps its port and running state.
package com.bokecc.sdk.mobile.drm;

public class DRMServer {
    private int port;
    private boolean running;

    public void start() { running = true; port = 20000; }
    public void stop() { running = false; }
    public void reset() { }
    public int getPort() { return port; }
}
