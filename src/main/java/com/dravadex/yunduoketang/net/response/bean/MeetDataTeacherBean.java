/*
 * One page of one-to-one teachers: pageNo and totalPage tell the caller whether more pages remain,
 * and teachers holds this page's entries.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 一对一老师列表（分页）
 */
public class MeetDataTeacherBean {
    private int pageNo;
    private int totalPage;
    private List<MeetTeacherBean> teachers;

    public int getPageNo() {
        return pageNo;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<MeetTeacherBean> getTeachers() {
        return teachers;
    }
}
