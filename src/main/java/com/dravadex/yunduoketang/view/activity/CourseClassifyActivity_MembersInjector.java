/*
 * Dagger members injector for CourseClassifyActivity. After the BaseActivity injector runs, it
 * sets mCourseManager, mNetManager and mDaoSession from three providers, in that order.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseClassifyActivity_MembersInjector implements MembersInjector<CourseClassifyActivity> {
  /**
   * Fills the fields declared on BaseActivity, and runs first so superclass fields are set before
   * subclass ones.
   */
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * Providers are stored rather than values, so each injectMembers call asks for instances again.
   */
  private final Provider<CourseManager> mCourseManagerProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  public CourseClassifyActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseManager> mCourseManagerProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCourseManagerProvider = mCourseManagerProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(CourseClassifyActivity instance) {
    // A null target fails at once with NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These fields cannot be private on the activity, because this class writes to them directly.
    instance.mCourseManager = mCourseManagerProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, taking its arguments in the same order.
   */
  public static MembersInjector<CourseClassifyActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<CourseManager> mCourseManagerProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new CourseClassifyActivity_MembersInjector(
        supertypeInjector, mCourseManagerProvider, mNetManagerProvider, mDaoSessionProvider);
  }
}
