/*
 * Builds a HomePageManager on each get by resolving the Context and then the NetManager from their
 * providers and passing both to the module. Nothing is cached here; a single shared instance has
 * to come from the component's scoping.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHomeManagerFactory implements Factory<HomePageManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  /**
   * Kept as a Provider so that the NetManager is only built when get runs.
   */
  private final Provider<NetManager> netManagerProvider;

  public AppModule_ProvideHomeManagerFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.netManagerProvider = netManagerProvider;
  }

  @Override
  public HomePageManager get() {
    // A null from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideHomeManager(contextProvider.get(), netManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomePageManager> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<NetManager> netManagerProvider) {
    return new AppModule_ProvideHomeManagerFactory(module, contextProvider, netManagerProvider);
  }
}
