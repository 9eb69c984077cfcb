/*
 * Fills in PayPresenter's NetManager for Dagger: create wraps a Provider, and injectMembers
 * assigns a value from it to the package-visible field.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayPresenter_MembersInjector implements MembersInjector<PayPresenter> {
  private final Provider<NetManager> mNetManagerProvider;

  public PayPresenter_MembersInjector(Provider<NetManager> mNetManagerProvider) {
    this.mNetManagerProvider = mNetManagerProvider;
  }

  public static MembersInjector<PayPresenter> create(Provider<NetManager> mNetManagerProvider) {
    return new PayPresenter_MembersInjector(mNetManagerProvider);
  }

  @Override
  public void injectMembers(PayPresenter instance) {
    // A null instance is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites any NetManager the constructor set.
    instance.mNetManager = mNetManagerProvider.get();
  }
}
