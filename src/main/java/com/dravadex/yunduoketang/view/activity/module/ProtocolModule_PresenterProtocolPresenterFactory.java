/*
 * Factory that serves ProtocolPresenter requests by calling
 * ProtocolModule.presenterProtocolPresenter with a ProtocolActivity and a NetManager fetched from
 * their providers.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProtocolModule_PresenterProtocolPresenterFactory implements Factory<ProtocolPresenter> {
  private final ProtocolModule module;
  private final Provider<ProtocolActivity> protocolActivityProvider;
  private final Provider<NetManager> netManagerProvider;

  public ProtocolModule_PresenterProtocolPresenterFactory(
      ProtocolModule module,
      Provider<ProtocolActivity> protocolActivityProvider,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.protocolActivityProvider = protocolActivityProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public ProtocolPresenter get() {
    // Both providers are asked on every get(), and the module method runs anew each time, so every
    // call yields a separate presenter. A null from the module method throws a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.presenterProtocolPresenter(protocolActivityProvider.get(), netManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation point for the wiring. It only calls the constructor.
   */
  public static Factory<ProtocolPresenter> create(
      ProtocolModule module,
      Provider<ProtocolActivity> protocolActivityProvider,
      Provider<NetManager> netManagerProvider) {
    return new ProtocolModule_PresenterProtocolPresenterFactory(module, protocolActivityProvider, netManagerProvider);
  }
}
