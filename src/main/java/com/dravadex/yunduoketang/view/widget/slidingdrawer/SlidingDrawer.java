/*
 * Drawer that keeps a handle at the bottom edge and slides it up to reveal the content laid out
 * directly below it. Tapping the handle animates the handle's top between the closed and opened
 * positions. Each frame stores the value in mOffset and requests layout, and onLayout places both
 * children from it. mExpanded changes only when an animation ends, and mAnimating stops a second
 * animation from starting meanwhile.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.dravadex.yunduoketang.R;

/**
 * 自底向上的抽屉: 子控件 id 为 handle(把手, 关闭时停在底部) 与 content(内容, 打开时在把手下方展开)。
 * 点击把手开/关抽屉, 动画前后回调滑动监听, 结束时回调打开/关闭监听。
 */
public class SlidingDrawer extends ViewGroup {
    private static final int ANIMATION_DURATION = 300;
    private View mHandle;
    private View mContent;
    private boolean mExpanded;
    /**
     * True from the start of an animation to its end; open and close requests are ignored while it
     * is set.
     */
    private boolean mAnimating;
    /** 动画中把手的 top, -1 时按开关状态布局 */
    private int mOffset = -1;
    private OnDrawerOpenListener mOnDrawerOpenListener;
    private OnDrawerCloseListener mOnDrawerCloseListener;
    private OnDrawerScrollListener mOnDrawerScrollListener;

    public SlidingDrawer(Context context) {
        this(context, null);
    }

    public SlidingDrawer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children are looked up once after inflation, so a layout missing either id fails
        // here rather than at the first measure.
        mHandle = findViewById(R.id.handle);
        mContent = findViewById(R.id.content);
        if (mHandle == null || mContent == null) {
            throw new IllegalArgumentException("SlidingDrawer needs children with ids handle and content");
        }
        // Content starts hidden, matching the closed state.
        mContent.setVisibility(GONE);
        mHandle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mExpanded) animateClose();
                else animateOpen();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureChild(mHandle, widthMeasureSpec, heightMeasureSpec);
        // Room left for the content below the handle. The content gets it as AT_MOST, or an
        // unconstrained measure when the height is unspecified or no room is left.
        int max = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? 0
                : Math.max(0, MeasureSpec.getSize(heightMeasureSpec) - mHandle.getMeasuredHeight());
        // Measured even while GONE, so the drawer's height and openedTop account for the content
        // in both states.
        measureChild(mContent, widthMeasureSpec, MeasureSpec.makeMeasureSpec(max, max == 0 ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST));
        // The wanted height is handle plus content, resolved against the parent's spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(mHandle.getMeasuredHeight() + mContent.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // During an animation mOffset gives the handle's top; otherwise mExpanded decides it.
        int top = mOffset >= 0 ? mOffset : (mExpanded ? openedTop() : closedTop());
        int hh = mHandle.getMeasuredHeight();
        mHandle.layout(0, top, r - l, top + hh);
        // Content always hangs directly under the handle, so when closed it sits past the bottom
        // edge.
        mContent.layout(0, top + hh, r - l, top + hh + mContent.getMeasuredHeight());
    }

    /**
     * Handle flush with the bottom: a height of 800 and a handle of 100 give 700.
     */
    private int closedTop() {
        return getHeight() - mHandle.getMeasuredHeight();
    }

    /**
     * Handle raised by the content height but not above 0: with content of 500, 700 - 500 = 200,
     * and the content spans 300 to 800.
     */
    private int openedTop() {
        return Math.max(0, closedTop() - mContent.getMeasuredHeight());
    }

    private void animateOpen() {
        if (mExpanded || mAnimating) return;
        // Shown before the animation starts so it is drawn while sliding in.
        mContent.setVisibility(VISIBLE);
        animate(closedTop(), openedTop(), true);
    }

    /**
     * Public, so callers can close the drawer from code; animateOpen is private and reached only
     * through a handle tap.
     */
    public void animateClose() {
        if (!mExpanded || mAnimating) return;
        animate(openedTop(), closedTop(), false);
    }

    private void animate(int from, int to, final boolean open) {
        // Set first, so taps during the 300 ms run are ignored.
        mAnimating = true;
        if (mOnDrawerScrollListener != null) mOnDrawerScrollListener.onScrollStarted();
        ValueAnimator animator = ValueAnimator.ofInt(from, to).setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves the handle's top and requests a new layout.
                mOffset = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                // Setting mOffset back to -1 returns layout to the open or closed position.
                mOffset = -1;
                mExpanded = open;
                // Content is hidden only after closing finishes, so it stays visible while sliding
                // down.
                if (!open) mContent.setVisibility(GONE);
                requestLayout();
                // The scroll-ended callback fires before the open or close callback.
                if (mOnDrawerScrollListener != null) mOnDrawerScrollListener.onScrollEnded();
                if (open && mOnDrawerOpenListener != null) mOnDrawerOpenListener.onDrawerOpened();
                if (!open && mOnDrawerCloseListener != null) mOnDrawerCloseListener.onDrawerClosed();
            }
        });
        animator.start();
    }

    public void setOnDrawerOpenListener(OnDrawerOpenListener onDrawerOpenListener) {
        mOnDrawerOpenListener = onDrawerOpenListener;
    }

    public void setOnDrawerCloseListener(OnDrawerCloseListener onDrawerCloseListener) {
        mOnDrawerCloseListener = onDrawerCloseListener;
    }

    public void setOnDrawerScrollListener(OnDrawerScrollListener onDrawerScrollListener) {
        mOnDrawerScrollListener = onDrawerScrollListener;
    }
}
