/*
 * Holds only a nullable Long id, set through the one-argument constructor or setId.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 公开课表
 */
/**
 * Entity mapped to table "OPEN_COURSE".
 */
public class OpenCourse {

    private Long id;

    public OpenCourse(Long id) {
        this.id = id;
    }

    public OpenCourse() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
