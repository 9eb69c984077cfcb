/*
 * Dagger subcomponent in UserScope built on UserModule: inject fills the injected fields of a
 * UserBaseFragment, and provideAdapter returns the UserGridAdapter from that graph.
 */
package com.dravadex.yunduoketang.view.fragment.component;

import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;
import com.dravadex.yunduoketang.view.fragment.scope.UserScope;

import dagger.Subcomponent;

@UserScope
@Subcomponent(modules = {UserModule.class})
public interface UserComponent {
    void inject(UserBaseFragment fragment);
    @UserScope
    UserGridAdapter provideAdapter();

}
