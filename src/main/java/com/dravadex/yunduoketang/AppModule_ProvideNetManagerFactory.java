/*
 * Builds a NetManager from the module on each get after resolving the Context provider; the
 * factory stores no instance of its own.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetManagerFactory implements Factory<NetManager> {
  private final AppModule module;
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetManagerFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetManager get() {
    // The Context is fetched at call time rather than at construction, and a null NetManager
    // throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNetManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetManager> create(
      AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetManagerFactory(module, contextProvider);
  }
}
