/*
 * Factory that returns the UserModule's stored fragment on each get(). A null result becomes a
 * NullPointerException, because the provider method is not marked @Nullable.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import dagger.internal.Factory;

public final class UserModule_ProvideFragmentFactory implements Factory<UserBaseFragment> {
    private final UserModule module;

    public UserModule_ProvideFragmentFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public UserBaseFragment get() {
        UserBaseFragment provided = module.provideFragment();
        // A null here means the module was built without a fragment; failing now keeps that null
        // out of the presenter.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UserBaseFragment> create(UserModule module) {
        return new UserModule_ProvideFragmentFactory(module);
    }
}
