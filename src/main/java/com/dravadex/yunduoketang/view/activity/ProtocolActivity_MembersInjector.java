/*
 * Fills a ProtocolActivity. injectMembers rejects null, delegates to the BaseActivity injector,
 * and then sets three fields from three providers, in this order: mDaoSession, mNetManager,
 * presenter. Each provider's get() is called once per injection, so a failing provider stops the
 * sequence and leaves the later fields unset.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProtocolActivity_MembersInjector implements MembersInjector<ProtocolActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<ProtocolPresenter> presenterProvider;

  public ProtocolActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<ProtocolPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ProtocolActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first; the order of the three assignments below follows the provider order
    // held by the constructor.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory; the four arguments map one-to-one onto the constructor's parameters.
   */
  public static MembersInjector<ProtocolActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<ProtocolPresenter> presenterProvider) {
    return new ProtocolActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider, presenterProvider);
  }
}
