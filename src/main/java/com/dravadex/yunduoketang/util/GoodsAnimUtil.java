/*
 * Flies a red dot from one view to another over the activity's decor view, then removes the dot
 * and calls the listener. The listener is a single static field shared by all callers.
 * setOnEndAnimListener replaces it, and notifyEnd reads it when the animation ends, so whichever
 * listener is set at that moment gets the call. If the activity or either view is missing, the
 * listener is called at once, on the caller's thread.
 */
package com.dravadex.yunduoketang.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * 加入购物车动画：一个小圆点从点击的控件飞到购物车控件，结束后回调OnEndAnimListener
 */
public class GoodsAnimUtil {

    private static final long DURATION = 500;

    private static OnEndAnimListener mOnEndAnimListener;

    public interface OnEndAnimListener {
        void onEndAnim();
    }

    public static void setOnEndAnimListener(OnEndAnimListener listener) {
        mOnEndAnimListener = listener;
    }

    /**
     * @param startView 动画起点
     * @param endView   动画终点，为空时（如从购物车移除）不做动画，直接回调
     */
    public static void setAnim(Activity activity, View startView, View endView) {
        if (activity == null || startView == null || endView == null) {
            notifyEnd();
            return;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        int[] start = new int[2];
        int[] end = new int[2];
        startView.getLocationInWindow(start);
        endView.getLocationInWindow(end);

        // The dot is 16 dp square, for example 48 px at density 3.
        int size = (int) (16 * activity.getResources().getDisplayMetrics().density);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        final View ball = new View(activity);
        ball.setBackground(dot);
        root.addView(ball, new ViewGroup.LayoutParams(size, size));
        // The decor view is the window's root, so window coordinates match its own. The offset
        // centres the dot: a 96 px wide view at x 100 with a 48 px dot gives x 124.
        ball.setX(start[0] + (startView.getWidth() - size) / 2f);
        ball.setY(start[1] + (startView.getHeight() - size) / 2f);
        ball.animate()
                .x(end[0] + (endView.getWidth() - size) / 2f)
                .y(end[1] + (endView.getHeight() - size) / 2f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        root.removeView(ball);
                        notifyEnd();
                    }
                })
                .start();
    }

    private static void notifyEnd() {
        if (mOnEndAnimListener != null) {
            mOnEndAnimListener.onEndAnim();
        }
    }
}
