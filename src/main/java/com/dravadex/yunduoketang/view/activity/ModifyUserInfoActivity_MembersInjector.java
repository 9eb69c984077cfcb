/*
 * Injects ModifyUserInfoActivity's dependencies. After the BaseActivity injector runs on the
 * instance, the database session, network manager, image loader and display options are each taken
 * from their own provider and assigned to the activity's fields. create is a static factory that
 * builds the same injector from the same five arguments. The constructor only stores the
 * providers, and no provider is read until injectMembers runs.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyUserInfoActivity_MembersInjector implements MembersInjector<ModifyUserInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DisplayImageOptions> mDisplayImageOptionsProvider;

  public ModifyUserInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mDisplayImageOptionsProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDisplayImageOptionsProvider = mDisplayImageOptionsProvider;
  }

  @Override
  public void injectMembers(ModifyUserInfoActivity instance) {
    // A null instance fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members come first, then the four fields in a fixed order, with each provider
    // asked once per injection.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDisplayImageOptions = mDisplayImageOptionsProvider.get();
  }

  public static MembersInjector<ModifyUserInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mDisplayImageOptionsProvider) {
    // Same as calling the constructor with the same arguments.
    return new ModifyUserInfoActivity_MembersInjector(supertypeInjector, mDaoSessionProvider, mNetManagerProvider, mImageLoaderProvider, mDisplayImageOptionsProvider);
  }


}
