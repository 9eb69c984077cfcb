/*
 * Dagger subcomponent for CourseActivity, built from CourseActivityModule. It injects the activity
 * and can create a child CourseComponent that adds a CourseModule and shares the bindings visible
 * here.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;

import dagger.Subcomponent;

@Subcomponent(modules = {CourseActivityModule.class})
public interface CourseActivityComponent {
    void inject(CourseActivity activity);

    CourseComponent plus(CourseModule courseModule);
}
