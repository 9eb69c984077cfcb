/*
 * Factory that creates a new SubjectPagerPresenter on every get call. It reads a DaoSession and a
 * NetManager from its providers and passes them to SubjectPagerModule.providePresenter, which adds
 * the activity it holds. The static create method only wraps the module and providers, and no
 * provider is queried until get runs.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectPagerModule_ProvidePresenterFactory
        implements Factory<SubjectPagerPresenter> {
    private final SubjectPagerModule module;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<NetManager> netManagerProvider;

    public SubjectPagerModule_ProvidePresenterFactory(
            SubjectPagerModule module,
            Provider<DaoSession> daoSessionProvider,
            Provider<NetManager> netManagerProvider) {
        this.module = module;
        this.daoSessionProvider = daoSessionProvider;
        this.netManagerProvider = netManagerProvider;
    }

    @Override
    public SubjectPagerPresenter get() {
        // A null presenter from the module method raises a NullPointerException with this message
        // instead of being returned to the caller.
        return Preconditions.checkNotNull(
                module.providePresenter(daoSessionProvider.get(), netManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SubjectPagerPresenter> create(
            SubjectPagerModule module,
            Provider<DaoSession> daoSessionProvider,
            Provider<NetManager> netManagerProvider) {
        return new SubjectPagerModule_ProvidePresenterFactory(
                module, daoSessionProvider, netManagerProvider);
    }
}
