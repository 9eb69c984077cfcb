/*
 * Fills the three injected fields of CacheManageActivity: after a null check, the BaseActivity
 * injector runs first, then each provider's get() supplies the ImageLoader, DaoSession and
 * NetManager. The static create factory only forwards the four collaborators to the constructor.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CacheManageActivity_MembersInjector implements MembersInjector<CacheManageActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public CacheManageActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(CacheManageActivity instance) {
    // Injecting into null throws NullPointerException at once rather than failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set before this class's own three, so inherited injections are in
    // place first.
    supertypeInjector.injectMembers(instance);
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<CacheManageActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new CacheManageActivity_MembersInjector(
        supertypeInjector, mImageLoaderProvider, mDaoSessionProvider, mNetManagerProvider);
  }
}
