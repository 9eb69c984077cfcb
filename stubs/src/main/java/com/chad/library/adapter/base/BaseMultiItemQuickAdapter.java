// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseMultiItemQuickAdapter): one layout per item type, with expandable rows.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@SuppressWarnings("unchecked")
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layouts.get(viewType));
    }

    /** position: adapter position (header row included); shows the item's children below it. */
    public int expand(int position, boolean animate) {
        int p = position - getHeaderLayoutCount();
        T item = getItem(p);
        if (!(item instanceof AbstractExpandableItem) || ((AbstractExpandableItem) item).isExpanded()) {
            return 0;
        }
        AbstractExpandableItem e = (AbstractExpandableItem) item;
        e.setExpanded(true);
        List<T> subs = e.getSubItems();
        int n = e.hasSubItem() ? subs.size() : 0;
        if (n > 0) {
            // Only the direct sub-items are inserted here; the library also inserts the rows of
            // sub-items that are themselves expanded.
            mData.addAll(p + 1, subs);
        }
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeInserted(position + 1, n);
        } else {
            notifyDataSetChanged();
        }
        return n;
    }

    public int expand(int position) {
        return expand(position, false);
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i + getHeaderLayoutCount(), false);
        }
    }

    /** Hides the item's children again. */
    public int collapse(int position, boolean animate) {
        int p = position - getHeaderLayoutCount();
        T item = getItem(p);
        if (!(item instanceof AbstractExpandableItem) || !((AbstractExpandableItem) item).isExpanded()) {
            return 0;
        }
        AbstractExpandableItem e = (AbstractExpandableItem) item;
        e.setExpanded(false);
        int n = e.hasSubItem() ? e.getSubItems().size() : 0;
        // Only the direct children are removed, so rows under an expanded child stay; the library
        // collapses and removes those too.
        mData.subList(p + 1, Math.min(p + 1 + n, mData.size())).clear();
        if (animate) {
            notifyItemChanged(position);
            notifyItemRangeRemoved(position + 1, n);
        } else {
            notifyDataSetChanged();
        }
        return n;
    }

    public int collapse(int position) {
        return collapse(position, false);
    }
}
