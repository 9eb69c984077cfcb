// Plain stand-in for the Gensee RtSDK local camera preview (com.gensee.view.LocalVideoViewEx): opens the camera on request.
package com.gensee.view;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

public class LocalVideoViewEx extends LocalVideoView {
    private Camera camera;

    public LocalVideoViewEx(Context context) { super(context); }
    public LocalVideoViewEx(Context context, AttributeSet attrs) { super(context, attrs); }

    public Camera getCamera() {
        if (camera == null) camera = Camera.open();
        return camera;
    }
}
