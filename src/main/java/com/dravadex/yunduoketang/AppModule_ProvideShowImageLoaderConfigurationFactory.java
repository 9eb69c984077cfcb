/*
 * Builds the ImageLoaderConfiguration on each get from the Context and the unqualified
 * DisplayImageOptions, both resolved from providers at call time. The configuration it returns
 * supplies the loader's default options when provideImageLoader initializes the loader.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideShowImageLoaderConfigurationFactory implements Factory<ImageLoaderConfiguration> {
  private final AppModule module;
  private final Provider<Context> contextProvider;
  /**
   * Bound to the unqualified options, not the headLogo ones, so the default keeps memory caching
   * on.
   */
  private final Provider<DisplayImageOptions> optionsProvider;

  public AppModule_ProvideShowImageLoaderConfigurationFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DisplayImageOptions> optionsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ImageLoaderConfiguration get() {
    // The Context is resolved before the options, matching the order of the module method's
    // parameters; a null result throws.
    return Preconditions.checkNotNull(
        module.provideShowImageLoaderConfiguration(contextProvider.get(), optionsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageLoaderConfiguration> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<DisplayImageOptions> optionsProvider) {
    return new AppModule_ProvideShowImageLoaderConfigurationFactory(module, contextProvider, optionsProvider);
  }
}
