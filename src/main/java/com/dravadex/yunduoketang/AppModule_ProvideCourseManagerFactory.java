/*
 * Creates a CourseManager from the module each time get is called, first resolving the Context,
 * the NetManager and the DaoSession from their providers, in that order. The factory itself keeps
 * no instance, so sharing one CourseManager depends on how the component wraps this factory.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCourseManagerFactory implements Factory<CourseManager> {
  private final AppModule module;
  /**
   * The three providers are stored unresolved, so their objects are only built when get runs.
   */
  private final Provider<Context> contextProvider;
  private final Provider<NetManager> netManagerProvider;
  private final Provider<DaoSession> daoSessionProvider;

  public AppModule_ProvideCourseManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.netManagerProvider = netManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CourseManager get() {
    // A null result from provideCourseManager becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideCourseManager(contextProvider.get(), netManagerProvider.get(), daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new AppModule_ProvideCourseManagerFactory(module, contextProvider, netManagerProvider, daoSessionProvider);
  }
}
