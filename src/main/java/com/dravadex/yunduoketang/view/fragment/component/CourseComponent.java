/*
 * Dagger subcomponent built on CourseModule. It injects CourseFragment and exposes the sort
 * adapter and the "course"-qualified adapter. The qualifier keeps the two CourseSortAdapter
 * bindings apart.
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;

import javax.inject.Named;

import dagger.Subcomponent;

@Subcomponent(modules = {CourseModule.class})
public interface CourseComponent {
    void inject(CourseFragment fragment);

    CourseSortAdapter provideSortAdapter();

    @Named("course")
    CourseSortAdapter provideCourseAdapter();
}
