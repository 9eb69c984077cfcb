/*
 * Wraps the course-classification response: data is an ArrayList of CourseList beans, or null when
 * not set.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.CourseList;

import java.util.ArrayList;

/**
 * 课程分类
 */
public class SubjectResponse extends BaseYunduoApi {
    private ArrayList<CourseList> data;

    public ArrayList<CourseList> getData() {
        return data;
    }
}
