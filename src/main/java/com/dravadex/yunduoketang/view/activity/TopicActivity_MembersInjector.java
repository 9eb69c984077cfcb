/*
 * Injects a TopicActivity. It delegates inherited fields to the SubjectBaseActivity injector and
 * then sets mNetManager before mDaoSession, following the constructor's parameter order. The
 * stored providers are queried afresh on every injectMembers call.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopicActivity_MembersInjector implements MembersInjector<TopicActivity> {
  private final MembersInjector<SubjectBaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<DaoSession> mDaoSessionProvider;

  /**
   * The NetManager provider comes before the DaoSession provider here, the reverse of most
   * injectors here.
   */
  public TopicActivity_MembersInjector(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
  }

  @Override
  public void injectMembers(TopicActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SubjectBaseActivity's fields are injected before this class's own two.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
  }

  public static MembersInjector<TopicActivity> create(
      MembersInjector<SubjectBaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider,
      Provider<DaoSession> mDaoSessionProvider) {
    return new TopicActivity_MembersInjector(
        supertypeInjector, mNetManagerProvider, mDaoSessionProvider);
  }
}
