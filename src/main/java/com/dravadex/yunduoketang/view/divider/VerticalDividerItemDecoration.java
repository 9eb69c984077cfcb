/*
 * Divider decoration that reserves space to the right of each child and paints a band of the
 * shared size there, as tall as the child. Both edges follow the child's translation, so the band
 * moves with items during animations. No margin options exist, unlike the horizontal form.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖向分割线, 画在每个子项右侧 (横向列表或网格)
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    protected VerticalDividerItemDecoration(Builder builder) {
        super(builder);
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int ty = (int) child.getTranslationY();
        // Starts after the child's right margin; a child ending at x=300 with a right margin of 8
        // and size 2 gets a band from x=308 to 310.
        int left = child.getRight() + params.rightMargin + (int) child.getTranslationX();
        return new Rect(left, child.getTop() + ty, left + size, child.getBottom() + ty);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Only the right side grows, so each item keeps a gap of size pixels after it.
        outRect.set(0, 0, size, 0);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        public Builder(Context context) {
            super(context);
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
