/*
 * Injects ChoseSchoolDialog's dependencies: the BasicDialog injector runs on the instance first,
 * then mDaoSession is set from its provider. create is a static factory for the injector.
 */
package com.dravadex.yunduoketang.view.dialog;

import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoseSchoolDialog_MembersInjector implements MembersInjector<ChoseSchoolDialog> {
  private final MembersInjector<BasicDialog> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  public ChoseSchoolDialog_MembersInjector(
      MembersInjector<BasicDialog> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(ChoseSchoolDialog instance) {
    // A null instance throws at once rather than being passed to the supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<ChoseSchoolDialog> create(
      MembersInjector<BasicDialog> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider) {
    return new ChoseSchoolDialog_MembersInjector(supertypeInjector, mDaoSessionProvider);
  }
}
