/*
 * Fills the injected fields of a MeetCourseDetailActivity. It first runs the BaseActivity injector
 * on the same instance, then sets mDaoSession and mNetManager from the providers it was created
 * with.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetCourseDetailActivity_MembersInjector implements MembersInjector<MeetCourseDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<NetManager> mNetManagerProvider;

  public MeetCourseDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(MeetCourseDetailActivity instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs first, so anything BaseActivity receives is in place before the
    // subclass fields are assigned.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that only forwards the three arguments to the constructor.
   */
  public static MembersInjector<MeetCourseDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new MeetCourseDetailActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
