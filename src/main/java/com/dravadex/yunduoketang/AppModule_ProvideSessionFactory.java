/*
 * Produces a DaoSession on each get by resolving the Context and calling provideSession, which
 * opens the writable database each time it runs.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionFactory implements Factory<DaoSession> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSessionFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DaoSession get() {
    // Because every call opens the database again, reusing one session depends on the component
    // scoping this factory; a null session throws.
    return Preconditions.checkNotNull(
        module.provideSession(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSessionFactory(module, contextProvider);
  }
}
