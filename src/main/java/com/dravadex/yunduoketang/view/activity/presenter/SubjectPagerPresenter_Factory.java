/*
 * Builds SubjectPagerPresenter objects for Dagger. Each get() call reads one value from each of
 * three providers, in the order activity, DAO session, network manager, and passes them straight
 * to the presenter constructor. The factory keeps no presenter of its own. Whether the injected
 * values are shared or fresh on each call depends only on the providers given to create or the
 * constructor.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectPagerPresenter_Factory
    implements Factory<SubjectPagerPresenter> {
  private final Provider<SubjectPaperTypeActivity> subjectPaperTypeActivityProvider;

  private final Provider<DaoSession> daoSessionProvider;

  private final Provider<NetManager> netManagerProvider;

  public SubjectPagerPresenter_Factory(
      Provider<SubjectPaperTypeActivity> subjectPaperTypeActivityProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    this.subjectPaperTypeActivityProvider = subjectPaperTypeActivityProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public SubjectPagerPresenter get() {
    // The providers are queried again on every call, so each get() returns a new presenter. Only
    // the injected collaborators may be shared, depending on their providers.
    return new SubjectPagerPresenter(
        subjectPaperTypeActivityProvider.get(),
        daoSessionProvider.get(),
        netManagerProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor. It keeps the same argument order, which
   * must match the presenter's constructor.
   */
  public static Factory<SubjectPagerPresenter> create(
      Provider<SubjectPaperTypeActivity> subjectPaperTypeActivityProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<NetManager> netManagerProvider) {
    return new SubjectPagerPresenter_Factory(
        subjectPaperTypeActivityProvider, daoSessionProvider, netManagerProvider);
  }
}
