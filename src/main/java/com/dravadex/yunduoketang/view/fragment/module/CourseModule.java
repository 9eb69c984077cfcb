/*
 * Dagger module for the course list. It binds the presenter to the fragment given in the
 * constructor, and takes DaoSession and NetManager from the enclosing graph. Neither adapter
 * method is scoped, so every request builds a new CourseSortAdapter. The @Named("course")
 * qualifier gives the second adapter its own binding of the same type.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import javax.inject.Named;

import dagger.Provides;

/**
 * 课程列表页的模块：提供列表的 presenter 和排序、课程类型适配器
 */
@dagger.Module
public class CourseModule {
    /**
     * The fragment passed to every presenter this module builds.
     */
    private CourseFragment mCourseFragment;

    public CourseModule(CourseFragment courseFragment) {
        this.mCourseFragment = courseFragment;
    }

    @Provides
    CoursePresenter providePresenter(DaoSession daoSession, NetManager netManager) {
        return new CoursePresenter(mCourseFragment, daoSession, netManager);
    }

    @Provides
    CourseSortAdapter provideSortAdapter() {
        return new CourseSortAdapter();
    }

    @Provides
    @Named("course")
    CourseSortAdapter provideCourseAdapter() {
        return new CourseSortAdapter();
    }
}
