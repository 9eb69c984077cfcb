/*
 * Flow layout that places children left to right, wraps them onto new lines and stops once a
 * maximum line count is reached. onMeasure decides which children fit and records the last fitting
 * index in mMaxIndex. onLayout then positions only children up to that index and collapses the
 * rest to zero size. Children must carry MarginLayoutParams, which the generateLayoutParams
 * overrides ensure.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子控件从左到右排列, 放不下时换行, 最多显示 maxLine 行, 超出的子控件不显示
 */
public class CourseFlowLayout extends ViewGroup {
    /**
     * Defaults to no line limit.
     */
    private int mMaxLine = Integer.MAX_VALUE;
    /** 最后一个显示出来的子控件下标, 没有时为 -1 */
    private int mMaxIndex = -1;

    public CourseFlowLayout(Context context) {
        this(context, null);
    }

    public CourseFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available for rows; with an unspecified width no row ever wraps.
        int max = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, lineHeight = 0, height = 0, width = 0, line = 1;
        // Reset on every measure so a changed maxLine or child list takes effect.
        mMaxIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // The child is measured against the full width, with nothing marked as used.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > max) {
                if (++line > mMaxLine) break;
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            width = Math.max(width, x);
            lineHeight = Math.max(lineHeight, h);
            // Reached only for a child that fits within the line limit; GONE children are skipped
            // and never set it.
            mMaxIndex = i;
        }
        // Adds the last line's height, which the wrap branch never adds.
        height += lineHeight;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int right = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Relies on the mMaxIndex left by the preceding measure pass.
            if (i > mMaxIndex) {
                // 超出最大行数的不显示
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Repeats the wrap rule of onMeasure, here using the laid-out width minus padding.
            if (x > getPaddingLeft() && x + w > right) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot; the slot then advances by the width plus
            // both margins.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    /**
     * requestLayout re-runs measurement, which recomputes mMaxIndex for the new limit.
     */
    public void setMaxLine(int maxLine) {
        mMaxLine = maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return mMaxLine;
    }

    /**
     * Valid only after a measure pass; children with a higher index are hidden.
     */
    public int getMaxIndex() {
        return mMaxIndex;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Any other params type is rejected, so addView converts it through generateLayoutParams
        // and the casts in onMeasure and onLayout hold.
        return p instanceof MarginLayoutParams;
    }
}
