/*
 * Injects a NewsDetailActivity. After the null check, the BaseActivity injector runs, and then the
 * one field here, mNetManager, is set from its provider. The providers are kept for the injector's
 * lifetime.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsDetailActivity_MembersInjector implements MembersInjector<NewsDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public NewsDetailActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(NewsDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before mNetManager, so this subclass's field is written last.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<NewsDetailActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    return new NewsDetailActivity_MembersInjector(
        supertypeInjector, mNetManagerProvider);
  }
}
