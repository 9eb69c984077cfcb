/*
 * Returns the global ImageLoader through the module. It resolves the loader configuration first,
 * so the module can initialize the loader on first use.
 */
package com.dravadex.yunduoketang;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideImageLoaderFactory implements Factory<ImageLoader> {
  private final AppModule module;
  private final Provider<ImageLoaderConfiguration> configurationProvider;

  public AppModule_ProvideImageLoaderFactory(
      AppModule module,
      Provider<ImageLoaderConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ImageLoader get() {
    // The configuration is built on every get, even when the loader is already initialized and the
    // module skips init; a null return throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideImageLoader(configurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoader> create(
      AppModule module,
      Provider<ImageLoaderConfiguration> configurationProvider) {
    return new AppModule_ProvideImageLoaderFactory(module, configurationProvider);
  }
}
