/*
 * Injects a SubjectTestActivity. After rejecting null, it delegates to the SubjectBaseActivity
 * injector and then sets three fields in constructor order: mPresenter, mNetManager, mDaoSession.
 * Each provider's get() is called once per injection, so if one throws, the fields after it are
 * not assigned.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectTestActivity_MembersInjector implements MembersInjector<SubjectTestActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<SubjectTestPresenter> mPresenterProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  /**
   * The parameter order here (presenter, NetManager, DaoSession) differs from most injectors here
   * and must match at every call site.
   */
  public SubjectTestActivity_MembersInjector(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<SubjectTestPresenter> mPresenterProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(SubjectTestActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection happens first, so the three assignments below run after the
    // SubjectBaseActivity fields are set.
    supertypeInjector.injectMembers(instance);
    instance.mPresenter = mPresenterProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Static factory; it forwards its four arguments unchanged to the constructor.
   */
  public static MembersInjector<SubjectTestActivity> create(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<SubjectTestPresenter> mPresenterProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new SubjectTestActivity_MembersInjector(
        supertypeInjector, mPresenterProvider, mNetManagerProvider, mDaoSessionProvider);
  }
}
