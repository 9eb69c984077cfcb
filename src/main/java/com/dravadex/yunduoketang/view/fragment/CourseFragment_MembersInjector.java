/*
 * Fills CourseFragment's injected field. BaseFragment's members are injected first, then
 * mCoursePresenter is set from its provider, and a null target throws NullPointerException. create
 * only wraps the two dependencies into a new injector.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseFragment_MembersInjector implements MembersInjector<CourseFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<CoursePresenter> mCoursePresenterProvider;

  public CourseFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CoursePresenter> mCoursePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mCoursePresenterProvider = mCoursePresenterProvider;
  }

  @Override
  public void injectMembers(CourseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCoursePresenter = mCoursePresenterProvider.get();
  }

  public static MembersInjector<CourseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<CoursePresenter> mCoursePresenterProvider) {
    return new CourseFragment_MembersInjector(supertypeInjector, mCoursePresenterProvider);
  }
}
