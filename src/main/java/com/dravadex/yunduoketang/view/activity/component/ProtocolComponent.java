/*
 * Dagger subcomponent that injects ProtocolActivity, whose presenter and view bindings come from
 * ProtocolModule.
 */
package com.dravadex.yunduoketang.view.activity.component;

import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;

import dagger.Subcomponent;

@Subcomponent(modules = {ProtocolModule.class})
public interface ProtocolComponent {
    void inject(ProtocolActivity activity);
}
