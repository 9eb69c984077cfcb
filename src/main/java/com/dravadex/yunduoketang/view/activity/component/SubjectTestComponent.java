/*
 * Dagger subcomponent that injects SubjectTestActivity using SubjectTestModule, which supplies the
 * SubjectTestPresenter binding.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;

import dagger.Subcomponent;

@Subcomponent(modules = {SubjectTestModule.class})
public interface SubjectTestComponent {
    void inject(SubjectTestActivity activity);
}
