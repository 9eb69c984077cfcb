/*
 * Injects a SubjectHistoryActivity. Its supertype injector is typed for SubjectBaseActivity rather
 * than BaseActivity, so inherited injection goes through that class first. After that, mDaoSession
 * is set from its provider.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectHistoryActivity_MembersInjector implements MembersInjector<SubjectHistoryActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;

  public SubjectHistoryActivity_MembersInjector(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(SubjectHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating to the SubjectBaseActivity injector first keeps the base-class fields filled
    // before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  /**
   * Static factory; the argument types match the constructor's.
   */
  public static MembersInjector<SubjectHistoryActivity> create(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    return new SubjectHistoryActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider);
  }
}
