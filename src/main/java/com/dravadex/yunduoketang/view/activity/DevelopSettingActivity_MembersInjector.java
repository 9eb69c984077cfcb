/*
 * Fills the injected fields of DevelopSettingActivity. The BaseActivity injector runs first, and
 * then mDaoSession and mImageLoader are set from their providers. create is a static factory that
 * builds the same object as the constructor.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DevelopSettingActivity_MembersInjector
    implements MembersInjector<DevelopSettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;

  private final Provider<DaoSession> mDaoSessionProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  public DevelopSettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  @Override
  public void injectMembers(DevelopSettingActivity instance) {
    // Rejects null up front with a clear message, rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Calls get() on every injection; whether it hands back a shared instance depends on the
    // provider.
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static MembersInjector<DevelopSettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider) {
    return new DevelopSettingActivity_MembersInjector(
        supertypeInjector, mDaoSessionProvider, mImageLoaderProvider);
  }
}
