/*
 * Dagger module that stores the CourseActivity it is built with. It declares no provider methods.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.view.activity.CourseActivity;

import dagger.Module;

@Module
public class CourseActivityModule {
    private CourseActivity mCourseActivity;

    public CourseActivityModule(CourseActivity mainActivity) {
        this.mCourseActivity = mainActivity;
    }
}
