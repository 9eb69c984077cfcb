/*
 * Base class for RecyclerView adapters. The three RecyclerView callbacks (create, bind and view
 * type) are passed to abstract hooks that subclasses implement. Items live in mData, which is
 * never null, so the item count and getItem work even when no list was given.
 */
package com.dravadex.yunduoketang.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类, 子类实现建立/绑定条目和条目类型
 */
public abstract class BaseRecyclerViewAdapter<T, VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    protected List<T> mData;

    public BaseRecyclerViewAdapter(Context context, List<T> data) {
        this.mContext = context;
        // A null list becomes an empty ArrayList, so getItemCount returns 0 instead of throwing.
        this.mData = data != null ? data : new ArrayList<T>();
    }

    /**
     * Builds the holder for the given view type; subclasses choose the layout.
     */
    public abstract VH createCustomViewHolder(ViewGroup parent, int viewType);

    public abstract void bindCustomViewHolder(VH holder, int position);

    /**
     * Must return the type that createCustomViewHolder expects for this position.
     */
    public abstract int getCustomViewType(int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCustomViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        bindCustomViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return getCustomViewType(position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        // Out-of-range positions return null instead of throwing: with three items, positions 3
        // and -1 both give null.
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /**
     * 换成新的数据列表(保持同一个引用)
     */
    public void fillList(List<T> list) {
        // The given list itself becomes mData, and null becomes an empty list. No notify call is
        // made, so the caller must trigger a redraw.
        mData = list != null ? list : new ArrayList<T>();
    }
}
