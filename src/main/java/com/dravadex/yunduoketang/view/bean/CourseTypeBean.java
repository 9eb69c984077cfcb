/*
 * A node in the course-category tree used for filtering. Children are attached with addChild,
 * which builds nested levels beneath a parent.
 */
package com.dravadex.yunduoketang.view.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类（筛选用）：parentId为0是一级分类，id为-1表示全部
 */
public class CourseTypeBean {
    /**
     * Boxed Long values, but the constructor fills them from primitives, so they are never null
     * here.
     */
    private Long id;
    private String itemName;
    private Long parentId;
    private boolean checked;
    private List<CourseTypeBean> children;

    public Long getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }

    public Long getParentId() {
        return parentId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<CourseTypeBean> getChildren() {
        return children;
    }

    public CourseTypeBean(long id, String itemName, long parentId) {
        this.id = id;
        this.itemName = itemName;
        this.parentId = parentId;
        // Starts as an empty list, so addChild works right away and leaf nodes report no children
        // instead of null.
        this.children = new ArrayList<>();
    }

    /**
     * No check for duplicates: adding the same child twice lists it twice.
     */
    public void addChild(CourseTypeBean child) {
        children.add(child);
    }
}
