// Plain stand-in for the Gensee RtSDK local camera preview (com.gensee.view.LocalVideoView): keeps the capture settings.
package com.gensee.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class LocalVideoView extends SurfaceView {
    protected int videoWidth = 320, videoHeight = 240, orientation = 1;
    protected boolean hardEncode;

    public LocalVideoView(Context context) { super(context); }
    public LocalVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setVideoSize(int width, int height) { videoWidth = width; videoHeight = height; }
    public void setHardEncode(boolean hardEncode) { this.hardEncode = hardEncode; }
    public void setOrientation(int orientation) { this.orientation = orientation; }
}
