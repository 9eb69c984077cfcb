// Stand-in for LQRRecyclerView (com.lqr.recyclerview): a RecyclerView with a grid layout (lqr_column columns, default 1) and scroll callbacks.
package com.lqr.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class LQRRecyclerView extends RecyclerView {
    public interface OnScrollListenerExtension {
        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    private OnScrollListenerExtension extension;

    public LQRRecyclerView(Context context) {
        this(context, null);
    }

    public LQRRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LQRRecyclerView);
        int columns = a.getInt(R.styleable.LQRRecyclerView_lqr_column, 1);
        a.recycle();
        setLayoutManager(new GridLayoutManager(context, Math.max(1, columns)));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (extension != null) extension.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (extension != null) extension.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    public void setOnScrollListenerExtension(OnScrollListenerExtension listener) {
        extension = listener;
    }

    /** Scrolls so that the item at position is the first one shown. */
    public void moveToPosition(int position) {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) ((GridLayoutManager) lm).scrollToPositionWithOffset(position, 0);
        else scrollToPosition(position);
    }
}
