/*
 * Home page course category entry: an id, its display name, and the parentId of the entry it sits
 * under.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 首页课程分类
 */
public class CourseItemListBean {
    private long id;
    private String itemName;
    private long parentId;

    public long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public long getParentId() {
        return parentId;
    }
}
