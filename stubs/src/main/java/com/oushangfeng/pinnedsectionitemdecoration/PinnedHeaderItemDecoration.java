// Stand-in for PinnedSectionItemDecoration's PinnedHeaderItemDecoration: keeps the current section's header drawn at the top of the list.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {
    private final int headerType;
    private final int dividerId;
    private final boolean enableDivider;
    private RecyclerView.Adapter bound;
    private RecyclerView.ViewHolder header;
    private int headerPosition = -1;
    private Drawable divider;

    private PinnedHeaderItemDecoration(Builder builder) {
        headerType = builder.type;
        dividerId = builder.dividerId;
        enableDivider = builder.enableDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!enableDivider || dividerId == 0) return;
        if (divider == null) divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) return;
        if (adapter != bound) {
            bound = adapter;
            header = null;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pos = first;
        while (pos >= 0 && adapter.getItemViewType(pos) != headerType) pos--;
        if (pos < 0) return;
        if (header == null || pos != headerPosition) {
            if (header == null) {
                header = adapter.createViewHolder(parent, headerType);
                adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        headerPosition = -1;
                    }

                    @Override
                    public void onItemRangeChanged(int positionStart, int itemCount) {
                        headerPosition = -1;
                    }

                    @Override
                    public void onItemRangeInserted(int positionStart, int itemCount) {
                        headerPosition = -1;
                    }

                    @Override
                    public void onItemRangeRemoved(int positionStart, int itemCount) {
                        headerPosition = -1;
                    }
                });
            }
            adapter.bindViewHolder(header, pos);
            headerPosition = pos;
            View v = header.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            int hSpec = lp != null && lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            v.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), hSpec);
            v.layout(0, 0, width, v.getMeasuredHeight());
        }
        View v = header.itemView;
        // the next section's header pushes this one up
        int top = 0;
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int p = parent.getChildAdapterPosition(child);
            if (p > first && p >= 0 && adapter.getItemViewType(p) == headerType) {
                top = Math.min(0, child.getTop() - v.getHeight());
                break;
            }
        }
        int save = c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop() + top);
        v.draw(c);
        c.restoreToCount(save);
    }

    public static class Builder {
        private final int type;
        private int dividerId;
        private boolean enableDivider;

        /** type: the adapter view type of the section headers */
        public Builder(int type) {
            this.type = type;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enable) {
            enableDivider = enable;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
