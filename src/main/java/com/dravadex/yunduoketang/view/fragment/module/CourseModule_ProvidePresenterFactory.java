/*
 * Dagger factory for CoursePresenter. On each get it resolves the DaoSession and NetManager
 * providers, in that order, and passes both to CourseModule.providePresenter. A null result throws
 * NullPointerException with the stated message. Because nothing is cached here, every get builds a
 * new presenter bound to the module's fragment.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseModule_ProvidePresenterFactory implements Factory<CoursePresenter> {
  private final CourseModule module;
  /**
   * Resolved on every get.
   */
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<NetManager> netManagerProvider;

  public CourseModule_ProvidePresenterFactory(
      CourseModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public CoursePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(daoSessionProvider.get(), netManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry that takes the module and both providers in constructor order.
   */
  public static Factory<CoursePresenter> create(
      CourseModule module,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    return new CourseModule_ProvidePresenterFactory(module, daoSessionProvider, netManagerProvider);
  }
}
