/*
 * ViewHolder that inflates an item layout and puts it inside a new FrameLayout, which serves as
 * the holder's itemView. The wrapper takes the content's width and height, so the space the row
 * occupies in the list stays the same. getContentView returns the inner layout, and itemView
 * returns the wrapper.
 */
package com.dravadex.yunduoketang.view.recyclerview;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 条目布局(contentView)包在一层 FrameLayout(itemView)里, 吸顶时内容可移出而条目占位不变
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The inflated layout; itemView is the FrameLayout that holds it.
     */
    private View mContentView;

    public BaseRecyclerViewHolder(ViewGroup parent, @LayoutRes int layoutRes, boolean attachToParentImmediately) {
        // Inflating against the parent gives the layout the LayoutParams that wrap copies.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToParentImmediately));
    }

    private BaseRecyclerViewHolder(View contentView) {
        // The wrapper, not the inflated layout, is passed to the superclass.
        super(wrap(contentView));
        mContentView = contentView;
    }

    private static View wrap(View contentView) {
        FrameLayout container = new FrameLayout(contentView.getContext());
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // Width and height come from the content's params when it has them; otherwise they default
        // to MATCH_PARENT by WRAP_CONTENT.
        container.setLayoutParams(new RecyclerView.LayoutParams(
                params != null ? params.width : ViewGroup.LayoutParams.MATCH_PARENT,
                params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        container.addView(contentView);
        return container;
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getContext() {
        // Taken from the wrapper, which was created with the content view's context.
        return itemView.getContext();
    }
}
