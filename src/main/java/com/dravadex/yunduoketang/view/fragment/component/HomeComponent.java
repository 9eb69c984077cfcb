/*
 * Dagger subcomponent in HomeScope that uses the HomeModule bindings to fill the injected fields
 * of the HomeBaseFragment passed to inject.
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.scope.HomeScope;

import dagger.Subcomponent;

@HomeScope
@Subcomponent(modules = {HomeModule.class})
public interface HomeComponent {
    void inject(HomeBaseFragment baseFragment);
}
