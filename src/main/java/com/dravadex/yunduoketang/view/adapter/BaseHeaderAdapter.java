/*
 * Base for multi-type quick adapters. Subclasses register their layouts by type in addItemTypes,
 * and rows of type TYPE_HEADER get full-span handling through FullSpanUtil. This handling is
 * applied both when the adapter attaches to a RecyclerView and whenever a single row view attaches
 * to the window.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.oushangfeng.pinnedsectionitemdecoration.utils.FullSpanUtil;

import java.util.List;

public abstract   class BaseHeaderAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    public BaseHeaderAdapter(List<T> data) {
        super(data);
        // This is called from the constructor after super(data) returns but before the subclass's
        // own field initializers run. addItemTypes must therefore not rely on subclass instance
        // fields.
        addItemTypes();
    }

    protected abstract void addItemTypes();

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The super calls run first, so the library's own attach handling stays in place before
        // the header-span handling is added.
        FullSpanUtil.onAttachedToRecyclerView(recyclerView, this, TYPE_HEADER);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        FullSpanUtil.onViewAttachedToWindow(holder, this, TYPE_HEADER);
    }
}
