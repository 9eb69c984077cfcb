/*
 * Sectioned-list row for home page teachers: either a header with a title or a TeacherBean item
 * with its position.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 首页老师列表项：标题或老师；postion为老师的位置
 */
public class HomeTeacherBeanSection extends SectionEntity<TeacherBean> {
    /**
     * Public; only the item constructor sets it, so header rows leave it at 0.
     */
    public int postion;

    public HomeTeacherBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public HomeTeacherBeanSection(TeacherBean teacherBean, int postion) {
        super(teacherBean);
        this.postion = postion;
    }
}
