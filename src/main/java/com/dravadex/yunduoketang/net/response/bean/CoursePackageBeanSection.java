/*
 * Row for a sectioned list of course packages. One constructor makes a header row with title text,
 * and the other wraps one CoursePackageBean as an item row.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

/**
 * 课程包列表项：标题或课程包
 */
public class CoursePackageBeanSection extends SectionEntity<CoursePackageBean> {
    public CoursePackageBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public CoursePackageBeanSection(CoursePackageBean coursePackageBean) {
        super(coursePackageBean);
    }
}
