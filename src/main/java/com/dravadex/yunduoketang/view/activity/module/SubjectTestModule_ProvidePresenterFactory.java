/*
 * Factory that serves SubjectTestPresenter requests by passing a DaoSession and a NetManager from
 * their providers to SubjectTestModule.providePresenter.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubjectTestModule_ProvidePresenterFactory implements Factory<SubjectTestPresenter> {
  private final SubjectTestModule module;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<NetManager> netManagerProvider;

  /**
   * Keeps the module and providers; nothing is fetched until get() is called.
   */
  public SubjectTestModule_ProvidePresenterFactory(
      SubjectTestModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SubjectTestPresenter get() {
    // The providers and the module are consulted on each get(), so each call returns a new
    // presenter. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(daoSessionProvider.get(), netManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point that only wraps the constructor.
   */
  public static Factory<SubjectTestPresenter> create(
      SubjectTestModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    return new SubjectTestModule_ProvidePresenterFactory(module, daoSessionProvider, netManagerProvider);
  }
}
