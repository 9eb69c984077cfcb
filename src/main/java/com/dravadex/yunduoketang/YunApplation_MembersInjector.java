/*
 * Fills the @Inject field of YunApplation. After rejecting null and running the Application
 * supertype's injector, it takes a DaoSession from its provider and assigns it to mDaoSession
 * directly.
 */
package com.dravadex.yunduoketang;

import android.app.Application;
import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YunApplation_MembersInjector implements MembersInjector<YunApplation> {
  private final MembersInjector<Application> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;

  public YunApplation_MembersInjector(
      MembersInjector<Application> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(YunApplation instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so fields declared higher up are set before this class's own.
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because mDaoSession is package-private and this class shares its
    // package.
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<YunApplation> create(
      MembersInjector<Application> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    return new YunApplation_MembersInjector(
        supertypeInjector, mDaoSessionProvider);
  }
}
