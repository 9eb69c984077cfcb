/*
 * Fills a UserBaseFragment's injected fields. The BaseFragment injector runs first, then the
 * DaoSession, UserPresenter and NetManager fields are assigned from their providers, in that
 * order. Each call to injectMembers asks every provider again, so whether instances are shared
 * across fragments depends on how those providers are scoped.
 */
package com.dravadex.yunduoketang.view.fragment.scope;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.BaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserBaseFragment_MembersInjector implements MembersInjector<UserBaseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<UserPresenter> mUserPresenterProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public UserBaseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(UserBaseFragment instance) {
    // A null target is rejected up front, before the supertype injector or any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running BaseFragment's injector first sets the inherited fields before the three fields
    // declared on UserBaseFragment.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mUserPresenter = mUserPresenterProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Only wraps the supertype injector and the three providers; nothing is resolved until
   * injectMembers is called.
   */
  public static MembersInjector<UserBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new UserBaseFragment_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mUserPresenterProvider, mNetManagerProvider);
  }
}
