/*
 * Fills the @Inject fields of a MyDownloadActivity. injectMembers first runs the BaseActivity
 * injector, so inherited fields are set before this class's three fields, and then it asks each
 * provider for a value. A null activity is rejected with a NullPointerException before anything is
 * touched. create() only wraps the constructor.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadActivity_MembersInjector implements MembersInjector<MyDownloadActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public MyDownloadActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(MyDownloadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether the same objects come back depends on how
    // those providers are scoped.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  public static MembersInjector<MyDownloadActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, Provider<ImageLoader> mImageLoaderProvider,
      Provider<DaoSession> mDaoSessionProvider, Provider<NetManager> mNetManagerProvider) {
    return new MyDownloadActivity_MembersInjector(supertypeInjector, mImageLoaderProvider, mDaoSessionProvider, mNetManagerProvider);
  }
}
