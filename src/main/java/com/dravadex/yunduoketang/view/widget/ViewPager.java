/*
 * Subclass of the support ViewPager that keeps all of its parent's behaviour but catches
 * IllegalArgumentException thrown from touch handling.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 多点触控时 support ViewPager 会抛 IllegalArgumentException (pointerIndex out of range), 这里吞掉该异常
 */
public class ViewPager extends android.support.v4.view.ViewPager {

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A swallowed event reports the gesture as not intercepted, leaving the touch to the
            // children.
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // A swallowed event reports the touch as not consumed.
            return false;
        }
    }
}
