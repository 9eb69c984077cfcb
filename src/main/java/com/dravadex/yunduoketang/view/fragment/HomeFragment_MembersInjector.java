/*
 * Fills the injected fields of HomeFragment: BaseFragment's members are injected first, then
 * mHomePresenter and mDaoSession each take a value from their provider on every injectMembers
 * call.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector
    implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<HomePresenter> mHomePresenterProvider;

  private final Provider<DaoSession> mDaoSessionProvider;

  public HomeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mHomePresenterProvider = mHomePresenterProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails at once instead of partway through injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent class's fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mHomePresenter = mHomePresenterProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Static factory that takes the same three dependencies as the constructor.
   */
  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> mHomePresenterProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new HomeFragment_MembersInjector(
        supertypeInjector, mHomePresenterProvider, mDaoSessionProvider);
  }
}
