/*
 * Dagger subcomponent for MainActivity, built from MainActivityModule. Besides injecting the
 * activity, it creates three child subcomponents, one for each fragment module passed to the
 * matching plus method. Each child can use the bindings visible here and adds those of its own
 * module.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;

import dagger.Subcomponent;

@Subcomponent(modules = {MainActivityModule.class})
public interface MainActivityComponent {
    void inject(MainActivity activity);

    HomeComponent plus(HomeModule homeModule);

    CourseComponent plus(CourseModule courseModule);

    UserComponent plus(UserModule userModule);
}
