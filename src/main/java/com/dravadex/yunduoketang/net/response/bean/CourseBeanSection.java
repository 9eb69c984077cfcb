/*
 * Row for a sectioned list adapter. It is built either as a header with title text or as a
 * CourseBean item with its position and an optional member flag.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 首页课程列表项：标题或课程；postion为课程在模块中的位置
 */
public class CourseBeanSection extends SectionEntity<CourseBean> {
    private boolean vip;

    /**
     * Public and mutable; only item rows set it, so header rows keep 0.
     */
    public int postion;

    public CourseBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CourseBeanSection(CourseBean courseBean, int postion) {
        super(courseBean);
        this.postion = postion;
    }

    public CourseBeanSection(CourseBean courseBean, int postion, boolean vip) {
        // Delegates to the two-argument constructor so the item and position are set the same way,
        // then sets the flag; the other constructors leave vip false.
        this(courseBean, postion);
        this.vip = vip;
    }

    /**
     * 是否会员课程
     */
    public boolean isVip() {
        return vip;
    }
}
