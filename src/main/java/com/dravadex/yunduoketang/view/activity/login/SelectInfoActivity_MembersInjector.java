/*
 * Fills a SelectInfoActivity's injected members. The BaseActivity injector runs first, then
 * mNetManager is set from its provider, and a null instance throws NullPointerException.
 */
package com.dravadex.yunduoketang.view.activity.login;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInfoActivity_MembersInjector implements MembersInjector<SelectInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;

  public SelectInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SelectInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether that returns a shared NetManager depends on the
    // provider.
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory with the same arguments as the constructor.
   */
  public static MembersInjector<SelectInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider) {
    return new SelectInfoActivity_MembersInjector(supertypeInjector, mNetManagerProvider);
  }
}
