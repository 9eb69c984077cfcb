/*
 * Reuses the whole mode-two home page and changes only its look. It supplies the mode-three layout
 * and theme value, and its three factory overrides hand the course, course-package and open-course
 * sections to mode-three adapters. The inherited section builders still attach all click handling
 * and add these lists as footers.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.view.adapter.HomeCourseMode3Adapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3CoursePkgAdapter;
import com.dravadex.yunduoketang.view.adapter.HomeMode3OpenCourseAdapter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模式三: 与模式二相同的区块, 课程、课程包和公开课为模式三样式
 */
public class HomeModeThreeFragment extends HomeModeTwoFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mode3_homepage;
    }

    @Override
    protected ThemeModeEnum getMode() {
        return ThemeModeEnum.MODE_THREE;
    }

    @Override
    protected BaseQuickAdapter newCourseAdapter(boolean isVip, List<CourseBeanSection> data) {
        return new HomeCourseMode3Adapter(getActivity(), isVip, data);
    }

    @Override
    protected BaseQuickAdapter newPkgAdapter(List<CoursePackageBeanSection> data) {
        return new HomeMode3CoursePkgAdapter(getActivity(), data);
    }

    @Override
    protected BaseQuickAdapter newOpenAdapter(ArrayList<OpenCourseBean> data) {
        return new HomeMode3OpenCourseAdapter(getActivity(), data);
    }
}
