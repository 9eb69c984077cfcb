/*
 * Provides the headLogo DisplayImageOptions, which skip memory caching. It calls the module's logo
 * provider on each get and keeps no instance itself.
 */
package com.dravadex.yunduoketang;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogoDisplayOptionFactory implements Factory<DisplayImageOptions> {
  private final AppModule module;

  public AppModule_ProvideLogoDisplayOptionFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public DisplayImageOptions get() {
    // A null from provideLogoDisplayOption is rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLogoDisplayOption(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DisplayImageOptions> create(
      AppModule module) {
    return new AppModule_ProvideLogoDisplayOptionFactory(module);
  }
}
