/*
 * Plain holder for one category entry: id, display name and a parent id, with full and empty
 * constructors.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 课程分类表
 */
/**
 * Entity mapped to table "COURSE_LIST".
 */
public class CourseList {

    private Long id;
    private String itemName;
    /**
     * Boxed Long, so an entry can carry null here, which is distinct from 0.
     */
    private Long parentId;

    public CourseList(Long id, String itemName, Long parentId) {
        this.id = id;
        this.itemName = itemName;
        this.parentId = parentId;
    }

    public CourseList() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getParentId() {
        return this.parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }
}
