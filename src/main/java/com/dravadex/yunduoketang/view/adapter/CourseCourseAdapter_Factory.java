/*
 * Builds CourseCourseAdapter instances for Dagger. get() takes a fragment and a DaoSession from
 * their providers and calls the constructor. It then runs the members injector on the new object
 * before returning it, so each call yields a fresh adapter. create is the static entry point that
 * wraps the three providers.
 */
package com.dravadex.yunduoketang.view.adapter;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseCourseAdapter_Factory implements Factory<CourseCourseAdapter> {
  private final MembersInjector<CourseCourseAdapter> membersInjector;

  private final Provider<CourseFragment> courseFragmentProvider;

  private final Provider<DaoSession> daoSessionProvider;

  public CourseCourseAdapter_Factory(
      MembersInjector<CourseCourseAdapter> membersInjector,
      Provider<CourseFragment> courseFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {
    this.membersInjector = membersInjector;
    this.courseFragmentProvider = courseFragmentProvider;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CourseCourseAdapter get() {
    CourseCourseAdapter instance =
        new CourseCourseAdapter(courseFragmentProvider.get(), daoSessionProvider.get());
    // Member injection must follow construction because it works on an instance that already
    // exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CourseCourseAdapter> create(
      MembersInjector<CourseCourseAdapter> membersInjector,
      Provider<CourseFragment> courseFragmentProvider,
      Provider<DaoSession> daoSessionProvider) {
    return new CourseCourseAdapter_Factory(membersInjector, courseFragmentProvider, daoSessionProvider);
  }
}
