/*
 * Fills the injected fields of a SettingActivity. The BaseActivity injector runs first, then the
 * DAO session, image loader, display options and network manager are each taken from their own
 * provider and assigned to the activity's fields directly. A null instance is rejected with
 * NullPointerException before any field is set.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector implements MembersInjector<SettingActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  /**
   * There is one provider per injected field. Each injectMembers call asks every provider for a
   * value, so whether instances are shared across screens depends on each provider's scope.
   */
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DisplayImageOptions> mOptionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public SettingActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mOptionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mOptionProvider = mOptionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are filled first, so BaseActivity's dependencies are set along with this
    // class's own.
    supertypeInjector.injectMembers(instance);
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mOption = mOptionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that takes its arguments in the same order as the constructor.
   */
  public static MembersInjector<SettingActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DisplayImageOptions> mOptionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new SettingActivity_MembersInjector(
        supertypeInjector,
        mDaoSessionProvider,
        mImageLoaderProvider,
        mOptionProvider,
        mNetManagerProvider);
  }
}
