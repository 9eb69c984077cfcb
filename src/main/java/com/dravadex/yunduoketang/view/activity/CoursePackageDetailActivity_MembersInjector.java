/*
 * Fills the activity's two @Inject fields. injectMembers rejects null, runs the BaseActivity
 * injector first, then takes a value from each Provider; create builds the injector from the same
 * three inputs.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursePackageDetailActivity_MembersInjector
    implements MembersInjector<CoursePackageDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public CoursePackageDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(CoursePackageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent class's fields are filled before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<CoursePackageDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new CoursePackageDetailActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
