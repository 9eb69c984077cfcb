/*
 * Dagger subcomponent that injects SubjectPaperTypeActivity with the bindings from
 * SubjectPagerModule and its parent component.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;

import dagger.Subcomponent;

@Subcomponent(modules = {SubjectPagerModule.class})
public interface SubjectPagerComponent {
    void inject(SubjectPaperTypeActivity activity);
}
