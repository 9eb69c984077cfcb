package com.dravadex.yunduoketang.util;

import com.dravadex.yunduoketang.view.bean.CourseTypeBean;

/**
 * 课程列表的筛选状态，在首页、课程分类页和课程列表之间共用
 */
public class Utils {

    /**
     * 课程搜索关键字
     */
    public static String mCoursesearchKey;

    /**
     * 选中的课程分类
     */
    public static CourseTypeBean mCourseTypeBean;
}
