/*
 * Holds nothing but a nullable Long id, with a constructor that sets it and an empty one that
 * leaves it null.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 一对一约课功能设置表
 */
/**
 * Entity mapped to table "MEET_FUNCTION_SET_BEAN".
 */
public class MeetFunctionSetBean {

    private Long id;

    public MeetFunctionSetBean(Long id) {
        this.id = id;
    }

    public MeetFunctionSetBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
