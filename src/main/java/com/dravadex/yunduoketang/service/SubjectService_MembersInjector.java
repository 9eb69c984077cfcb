/*
 * Sets the injected fields of a SubjectService. injectMembers first runs the IntentService
 * injector on the same instance, then assigns mDaoSession and mNetManager from their providers.
 * create builds the injector the same way the constructor does.
 */
package com.dravadex.yunduoketang.service;

import android.app.IntentService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectService_MembersInjector implements MembersInjector<SubjectService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public SubjectService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SubjectService instance) {
    // A null instance fails at once with NullPointerException, before any injector or provider is
    // used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks every provider with get(), so whether two services share one DaoSession or
    // NetManager depends on how those providers are scoped.
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<SubjectService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new SubjectService_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mNetManagerProvider);
  }
}
