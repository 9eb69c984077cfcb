/*
 * Hands Glide the app's module settings. A single YunDuoGlideModule is built when this class is
 * instantiated, and option setup, component registration and the manifest-parsing choice all pass
 * through to it unchanged. Request managers come from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.dravadex.yunduoketang.config.YunDuoGlideModule;

import java.util.Collections;
import java.util.Set;

@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final YunDuoGlideModule appGlideModule;

  GeneratedAppGlideModuleImpl() {
    appGlideModule = new YunDuoGlideModule();
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide,
      @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }

  @Override
  @NonNull
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  @NonNull
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // Supplies the factory that makes every request manager a GlideRequests.
    return new GeneratedRequestManagerFactory();
  }
}
