// Plain stand-in for the Gensee RtSDK video render view (com.gensee.view.GSVideoViewEx): shows the last picture or ARGB frame.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gensee.media.RenderMode;

public class GSVideoViewEx extends ImageView {
    public GSVideoViewEx(Context context) { super(context); }
    public GSVideoViewEx(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setRenderMode(RenderMode mode) {
        setScaleType(mode == RenderMode.RM_FILL_XY ? ScaleType.FIT_XY : mode == RenderMode.RM_CENTER ? ScaleType.CENTER : ScaleType.FIT_CENTER);
    }

    public void renderDrawble(Bitmap bitmap, boolean keep) {
        setImageBitmap(bitmap);
    }

    public void onReceiveFrame(byte[] data, int width, int height) {
        final Bitmap b = GSVideoView.toBitmap(data, width, height);
        if (b != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { setImageBitmap(b); }
        });
    }
}
