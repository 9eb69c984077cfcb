/*
 * Fills FavoriteActivity's @Inject fields from Dagger providers, first letting the BaseActivity
 * injector fill the inherited members and then assigning the image loader, DAO session and network
 * manager. The static create method builds the injector from the four pieces it delegates to.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector
    implements MembersInjector<FavoriteActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public FavoriteActivity_MembersInjector(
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
  public void injectMembers(FavoriteActivity instance) {
    // Rejects a null target up front instead of failing partway through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so inherited members are set before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on every provider; whether the same instance comes back depends
    // on how the provider is scoped.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<FavoriteActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new FavoriteActivity_MembersInjector(
        supertypeInjector, mImageLoaderProvider, mDaoSessionProvider, mNetManagerProvider);
  }
}
