/*
 * Shows a SeekBar turned a quarter turn, with zero at the bottom. Measuring, sizing and drawing
 * pass the parent swapped width and height, so the parent lays out a horizontal bar as long as
 * this view is tall. Touches are turned into progress here.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * 竖直的SeekBar（音量），底部为0，向上增大
 */
public class VerticalSeekBar extends SeekBar {
    /**
     * Kept here so onTouchEvent can report when tracking starts and stops, because touches never
     * reach the parent's own handling.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        // Rotating by -90 and then shifting by -height maps a drawn point (x, y) to screen (y,
        // height - x), so x = 0 lands at the bottom.
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getHeight() == 0) {
            return false;
        }
        switch (event.getAction()) {
            // There is no break here, so a press also sets progress from its position by falling
            // into the move case.
            case MotionEvent.ACTION_DOWN:
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
            case MotionEvent.ACTION_MOVE:
                // With max 100 and height 400, y = 100 gives 100 - 25 = 75. A finger above the top
                // or below the bottom gives a value outside 0..max.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                break;
        }
        return true;
    }
}
