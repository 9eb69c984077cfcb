// Stand-in for ru.noties.scrollable's ScrollableLayout: a FrameLayout that scrolls its header away (up to maxScroll) before its content scrolls.
package ru.noties.scrollable;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * Children are placed as in a FrameLayout (the content below the header by its top margin) and
 * measured maxScroll taller, so that with the header scrolled away the content fills the layout.
 * maxScroll is the attribute scrollable_maxScroll, or else the height of the first child.
 */
public class ScrollableLayout extends FrameLayout {
    private int maxScroll, attrMaxScroll;
    private CanScrollVerticallyDelegate canScrollDelegate;
    private OnFlingOverListener flingOverListener;
    private View draggableView;
    private boolean selfUpdateScroll = true;
    private final Scroller scroller;
    private final int touchSlop, minFling, maxFling;
    private VelocityTracker tracker;
    private float downY, lastY;
    private boolean dragging, fromDraggable;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollableLayout);
        attrMaxScroll = a.getDimensionPixelSize(R.styleable.ScrollableLayout_scrollable_maxScroll, 0);
        a.recycle();
        scroller = new Scroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        touchSlop = vc.getScaledTouchSlop();
        minFling = vc.getScaledMinimumFlingVelocity();
        maxFling = vc.getScaledMaximumFlingVelocity();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        maxScroll = attrMaxScroll > 0 ? attrMaxScroll : getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
        if (maxScroll <= 0) return;
        int tall = MeasureSpec.makeMeasureSpec(getMeasuredHeight() + maxScroll, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams().height == LayoutParams.MATCH_PARENT) measureChildWithMargins(child, widthMeasureSpec, 0, tall, 0);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(0, Math.max(0, Math.min(maxScroll, y)));
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        canScrollDelegate = delegate;
    }

    public void setOnFlingOverListener(OnFlingOverListener listener) {
        flingOverListener = listener;
    }

    /** Drags that start on this view always move the layout. */
    public void setDraggableView(View view) {
        draggableView = view;
    }

    /** With false the layout does not react to touch. */
    public void setSelfUpdateScroll(boolean value) {
        selfUpdateScroll = value;
    }

    public ValueAnimator animateScroll(int scrollY) {
        scroller.forceFinished(true);
        ValueAnimator animator = ValueAnimator.ofInt(getScrollY(), scrollY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo(0, (Integer) animation.getAnimatedValue());
            }
        });
        return animator;
    }

    private boolean contentCanScroll(int direction) {
        return canScrollDelegate != null && canScrollDelegate.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!selfUpdateScroll) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = ev.getY();
                dragging = false;
                fromDraggable = false;
                if (draggableView != null) {
                    Rect r = new Rect();
                    draggableView.getGlobalVisibleRect(r);
                    fromDraggable = r.contains((int) ev.getRawX(), (int) ev.getRawY());
                }
                trackerAdd(ev, true);
                break;
            case MotionEvent.ACTION_MOVE:
                trackerAdd(ev, false);
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    // up: the header goes first; down: only when the content is at its top
                    boolean up = dy < 0;
                    dragging = up ? getScrollY() < maxScroll : getScrollY() > 0 && (fromDraggable || !contentCanScroll(-1));
                    lastY = ev.getY();
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!selfUpdateScroll) return super.onTouchEvent(ev);
        trackerAdd(ev, false);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(0, (int) (lastY - ev.getY()));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                tracker.computeCurrentVelocity(1000, maxFling);
                int vy = (int) tracker.getYVelocity();
                if (Math.abs(vy) > minFling) {
                    scroller.fling(0, getScrollY(), 0, -vy, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
                    postInvalidateOnAnimation();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (tracker != null) tracker.recycle();
                tracker = null;
                return true;
        }
        return true;
    }

    private void trackerAdd(MotionEvent ev, boolean reset) {
        if (tracker == null) tracker = VelocityTracker.obtain();
        else if (reset) tracker.clear();
        tracker.addMovement(ev);
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) return;
        int y = scroller.getCurrY();
        if (y >= maxScroll && scroller.getFinalY() > maxScroll) {
            // the header is gone: hand the rest of the fling to the content
            int rest = scroller.getFinalY() - maxScroll;
            long duration = scroller.getDuration() - scroller.timePassed();
            scroller.forceFinished(true);
            scrollTo(0, maxScroll);
            if (flingOverListener != null) flingOverListener.onFlingOver(rest, Math.max(0, duration));
            return;
        }
        scrollTo(0, y);
        if (y <= 0 && scroller.getFinalY() < 0) scroller.forceFinished(true);
        else postInvalidateOnAnimation();
    }
}
