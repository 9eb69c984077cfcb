// Plain stand-in for the Gensee RtSDK video render view (com.gensee.view.GSVideoView).
// Shows the last picture or ARGB frame given to it.
package com.gensee.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class GSVideoView extends SurfaceView {
    public enum RenderMode { RM_ADPT_XY, RM_FILL_XY, RM_CENTER }

    private RenderMode renderMode = RenderMode.RM_ADPT_XY;
    private Bitmap frame;

    public GSVideoView(Context context) { this(context, null); }

    public GSVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public RenderMode getRenderMode() { return renderMode; }
    public void setRenderMode(RenderMode renderMode) { this.renderMode = renderMode; }

    public void renderDrawble(Bitmap bitmap, boolean keep) {
        frame = bitmap;
        postInvalidate();
    }

    public void onReceiveFrame(byte[] data, int width, int height) {
        Bitmap b = toBitmap(data, width, height);
        if (b != null) renderDrawble(b, false);
    }

    /** ARGB bytes (4 per pixel) to a bitmap; other layouts are not drawn. */
    static Bitmap toBitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0 || data.length < width * height * 4) return null;
        int[] px = new int[width * height];
        for (int i = 0; i < px.length; i++) {
            px[i] = (data[4 * i] & 0xff) << 24 | (data[4 * i + 1] & 0xff) << 16 | (data[4 * i + 2] & 0xff) << 8 | (data[4 * i + 3] & 0xff);
        }
        return Bitmap.createBitmap(px, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame != null) canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
    }
}
