/*
 * Wraps a value with a header name and an item type. A multi-item adapter reads getItemType to
 * choose the row layout, and the header name labels the group the row is pinned under.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 带吸顶标题的列表项
 */
public class PinnedHeaderEntity<T> implements MultiItemEntity {
    private T data;
    private int itemType;
    private String pinnedHeaderName;

    public T getData() {
        return data;
    }

    public int getItemType() {
        return itemType;
    }

    public String getPinnedHeaderName() {
        return pinnedHeaderName;
    }

    public PinnedHeaderEntity(T data, int itemType, String pinnedHeaderName) {
        this.data = data;
        this.itemType = itemType;
        this.pinnedHeaderName = pinnedHeaderName;
    }
}
