/*
 * Dagger Factory that asks a HomeModule for its fragment on every get(). Because the provider
 * method is not marked @Nullable, a null result is rejected.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;

import dagger.internal.Factory;

public final class HomeModule_ProvideHomeFragmentFactory
        implements Factory<HomeBaseFragment> {
    private final HomeModule module;

    public HomeModule_ProvideHomeFragmentFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public HomeBaseFragment get() {
        HomeBaseFragment provided = module.provideHomeFragment();
        // A module built with a null fragment fails here, when something is injected, and not
        // later inside the presenter.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<HomeBaseFragment> create(HomeModule module) {
        return new HomeModule_ProvideHomeFragmentFactory(module);
    }
}
