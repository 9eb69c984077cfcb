/*
 * Fills PayActivity's injected fields. It first runs the BaseActivity injector, then takes one
 * NetManager and one PayPresenter from their providers and assigns them straight to the activity's
 * non-private fields. The static create method is the factory for this injector.
 */
package com.dravadex.yunduoketang.view.activity;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayActivity_MembersInjector implements MembersInjector<PayActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<PayPresenter> mPresenterProvider;

  public PayActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider,
      Provider<PayPresenter> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(PayActivity instance) {
    // Rejects null before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    instance.mNetManager = mNetManagerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static MembersInjector<PayActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<NetManager> mNetManagerProvider,
      Provider<PayPresenter> mPresenterProvider) {
    return new PayActivity_MembersInjector(
        supertypeInjector, mNetManagerProvider, mPresenterProvider);
  }
}
