/*
 * Supplies UserPresenter instances for dependency injection. get() resolves a fragment and a
 * DaoSession from the two providers and passes them to the presenter's constructor, so each call
 * yields a new presenter.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<UserBaseFragment> userFragmentProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public UserPresenter_Factory(
      Provider<UserBaseFragment> userFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.userFragmentProvider = userFragmentProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public UserPresenter get() {
    return new UserPresenter(userFragmentProvider.get(), daoSessionProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static Factory<UserPresenter> create(
      Provider<UserBaseFragment> userFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new UserPresenter_Factory(userFragmentProvider, daoSessionProvider);
  }
}
