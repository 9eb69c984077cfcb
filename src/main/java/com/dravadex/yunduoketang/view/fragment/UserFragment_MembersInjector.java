/*
 * Fills a UserFragment's injected fields from Dagger providers. The base-class injector runs
 * first, then each of the five fields gets one value from its own provider. Each call to
 * injectMembers calls get() again on every provider, so whether two fragments share an object
 * depends on how each provider is scoped.
 */
package com.dravadex.yunduoketang.view.fragment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  /**
   * Injects the fields declared in BaseFragment before the subclass fields are set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<UserPresenter> mUserPresenterProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DisplayImageOptions> mDisplayImageOptionsProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public UserFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mDisplayImageOptionsProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mUserPresenterProvider = mUserPresenterProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDisplayImageOptionsProvider = mDisplayImageOptionsProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mUserPresenter = mUserPresenterProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDisplayImageOptions = mDisplayImageOptionsProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * A static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<UserFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<UserPresenter> mUserPresenterProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mDisplayImageOptionsProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new UserFragment_MembersInjector(
        supertypeInjector,
        mUserPresenterProvider,
        mDaoSessionProvider,
        mImageLoaderProvider,
        mDisplayImageOptionsProvider,
        mNetManagerProvider);
  }
}
