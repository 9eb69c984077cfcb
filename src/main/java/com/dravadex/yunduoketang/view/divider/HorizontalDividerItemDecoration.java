/*
 * Divider decoration for vertical lists that reserves space under each child and paints a band of
 * the shared size just below it. A MarginProvider sets per-position left and right insets; by
 * default both are 0. Both edges follow the child's translation, so the divider moves with rows
 * during item animations.
 */
package com.dravadex.yunduoketang.view.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的横向分割线, 画在每行下方, 左右可留边距
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    /**
     * Always set from the builder, which starts it with a provider that returns 0 for both
     * margins.
     */
    private final MarginProvider mMarginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        mMarginProvider = builder.mMarginProvider;
    }

    @Override
    protected Rect getDividerBound(int position, RecyclerView parent, View child, int size) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int tx = (int) child.getTranslationX();
        // The band starts below the child's bottom margin plus any vertical translation, matching
        // the space added by setItemOffsets.
        int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
        // For a child spanning x 0 to 1080 with margins of 32 and 16, the band runs from x=32 to
        // x=1064, shifted by translationX.
        return new Rect(child.getLeft() + tx + mMarginProvider.dividerLeftMargin(position, parent), top,
                child.getRight() + tx - mMarginProvider.dividerRightMargin(position, parent), top + size);
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Only the bottom grows, by the divider size, so each row is pushed down to make room for
        // its own divider.
        outRect.set(0, 0, 0, size);
    }

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        /**
         * Default provider: with no margin call, the divider spans the child's full width.
         */
        private MarginProvider mMarginProvider = new MarginProvider() {
            @Override
            public int dividerLeftMargin(int position, RecyclerView parent) {
                return 0;
            }

            @Override
            public int dividerRightMargin(int position, RecyclerView parent) {
                return 0;
            }
        };

        public Builder(Context context) {
            super(context);
        }

        /**
         * Fixed insets for every position; it wraps the two values in a provider and replaces any
         * provider set earlier.
         */
        public Builder margin(final int leftMargin, final int rightMargin) {
            return marginProvider(new MarginProvider() {
                @Override
                public int dividerLeftMargin(int position, RecyclerView parent) {
                    return leftMargin;
                }

                @Override
                public int dividerRightMargin(int position, RecyclerView parent) {
                    return rightMargin;
                }
            });
        }

        public Builder marginProvider(MarginProvider provider) {
            mMarginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
