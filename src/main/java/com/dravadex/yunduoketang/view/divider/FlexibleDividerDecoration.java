/*
 * Base RecyclerView item decoration that reserves a gap beside each visible child in
 * getItemOffsets and paints a filled rectangle into it in onDraw; subclasses choose the side
 * through getDividerBound and setItemOffsets. Both passes share the same hidden check and size
 * rule, so the painted divider lines up with the reserved gap. When a PaintProvider is set, it
 * overrides the builder color and size for each position. A VisibilityProvider can remove a row's
 * divider and its gap entirely.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 分割线基类: 颜色/粗细由 Builder 或 PaintProvider 决定, VisibilityProvider 可隐藏某行的分割线
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * In pixels; used when neither size() nor a PaintProvider changes it.
     */
    private static final int DEFAULT_SIZE = 2;

    protected PaintProvider mPaintProvider;
    protected VisibilityProvider mVisibilityProvider;
    /**
     * Used for every row when no PaintProvider is set; its color comes from the builder once, at
     * construction.
     */
    private final Paint mPaint = new Paint();
    private final int mSize;

    protected FlexibleDividerDecoration(Builder builder) {
        mPaintProvider = builder.mPaintProvider;
        mVisibilityProvider = builder.mVisibilityProvider;
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only children laid out on screen are visited, so the cost grows with visible rows, not
        // with the adapter size.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Children without an adapter position, such as rows being removed, get neither a
            // divider nor a gap.
            if (position == RecyclerView.NO_POSITION || isHidden(position, parent)) {
                continue;
            }
            Paint paint = mPaintProvider != null ? mPaintProvider.dividerPaint(position, parent) : mPaint;
            // The subclass maps the child's bounds and the size to the rectangle; for example, a
            // horizontal divider of size 2 under a child ending at y=100 covers y 100 to 102.
            c.drawRect(getDividerBound(position, parent, child, dividerSize(position, parent)), paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || isHidden(position, parent)) {
            // Hidden rows get an empty rect, so no space is left where no divider is drawn.
            outRect.setEmpty();
        } else {
            setItemOffsets(outRect, dividerSize(position, parent));
        }
    }

    private boolean isHidden(int position, RecyclerView parent) {
        return mVisibilityProvider != null && mVisibilityProvider.shouldHideDivider(position, parent);
    }

    private int dividerSize(int position, RecyclerView parent) {
        // With a PaintProvider, thickness is the paint's stroke width truncated and floored at 1:
        // a width of 3.7 gives 3, and 0.5 or 0 gives 1. Without one, the builder size is used
        // unchanged.
        return mPaintProvider != null ? Math.max(1, (int) mPaintProvider.dividerPaint(position, parent).getStrokeWidth()) : mSize;
    }

    /** 分割线所在矩形 */
    protected abstract Rect getDividerBound(int position, RecyclerView parent, View child, int size);

    /** 为分割线留出的空间 */
    protected abstract void setItemOffsets(Rect outRect, int size);

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    /**
     * The self-typed parameter lets subclass builders chain these setters and still return their
     * own type, so build() stays reachable after color() or size().
     */
    public static class Builder<T extends Builder> {
        protected Context mContext;
        private PaintProvider mPaintProvider;
        private VisibilityProvider mVisibilityProvider;
        /**
         * Light gray default; ignored for any row whose paint comes from a PaintProvider.
         */
        private int mColor = Color.parseColor("#DDDDDD");
        private int mSize = DEFAULT_SIZE;

        public Builder(Context context) {
            mContext = context;
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            mColor = color;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T paintProvider(PaintProvider provider) {
            mPaintProvider = provider;
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T visibilityProvider(VisibilityProvider provider) {
            mVisibilityProvider = provider;
            return (T) this;
        }
    }
}
