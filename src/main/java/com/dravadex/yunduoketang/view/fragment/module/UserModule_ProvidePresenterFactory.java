/*
 * Dagger factory for UserPresenter. On each get it resolves the DaoSession provider and passes the
 * session to UserModule.providePresenter. A null result throws NullPointerException with the
 * stated message. Nothing is cached here, so sharing depends on how the factory is wrapped.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidePresenterFactory implements Factory<UserPresenter> {
  private final UserModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public UserModule_ProvidePresenterFactory(
      UserModule module,
      Provider<DaoSession> daoSessionProvider) {
    this.module = module;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(daoSessionProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry taking the module and the session provider.
   */
  public static Factory<UserPresenter> create(
      UserModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new UserModule_ProvidePresenterFactory(module, daoSessionProvider);
  }
}
