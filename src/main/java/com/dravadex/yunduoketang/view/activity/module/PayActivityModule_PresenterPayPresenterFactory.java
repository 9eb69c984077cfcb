/*
 * Factory that builds a new PayPresenter on each get call. It pulls a PayActivity and a NetManager
 * from its two providers and passes them to PayActivityModule.presenterPayPresenter, caching
 * nothing.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayActivityModule_PresenterPayPresenterFactory implements Factory<PayPresenter> {
    private final PayActivityModule module;
    private final Provider<PayActivity> paProvider;
    private final Provider<NetManager> mNetManagerProvider;

    public PayActivityModule_PresenterPayPresenterFactory(
            PayActivityModule module,
            Provider<PayActivity> paProvider,
            Provider<NetManager> mNetManagerProvider) {
        this.module = module;
        this.paProvider = paProvider;
        this.mNetManagerProvider = mNetManagerProvider;
    }

    @Override
    public PayPresenter get() {
        // Both providers are read first, in argument order. A null result from the module method
        // becomes a NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(
                module.presenterPayPresenter(paProvider.get(), mNetManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only wraps the three arguments; no provider is read until get is called.
     */
    public static Factory<PayPresenter> create(
            PayActivityModule module,
            Provider<PayActivity> paProvider,
            Provider<NetManager> mNetManagerProvider) {
        return new PayActivityModule_PresenterPayPresenterFactory(module, paProvider, mNetManagerProvider);
    }
}
