// Plain stand-in for the Gensee RtSDK document (whiteboard) view (com.gensee.pdu.GSDocView).
// No document is shared here, it only keeps its show mode (0 adapt, 1 fill) and reports single and
// double taps to its listener.
package com.gensee.pdu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;

public class GSDocView extends SurfaceView {
    public interface OnDocViewEventListener {
        boolean onSingleClicked(GSDocView view);
        boolean onDoubleClicked(GSDocView view);
        boolean onEndHDirection(GSDocView view, int direction, int speed);
    }

    protected OnDocViewEventListener listener;
    private int showMode;
    private final GestureDetector detector;

    public GSDocView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return listener != null && listener.onSingleClicked(GSDocView.this);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return listener != null && listener.onDoubleClicked(GSDocView.this);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    public int getShowMode() { return showMode; }
    public void showAdaptView() { showMode = 0; }
    public void showFillView() { showMode = 1; }
}
