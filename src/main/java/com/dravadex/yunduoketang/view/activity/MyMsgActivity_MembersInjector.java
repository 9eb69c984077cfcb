/*
 * Fills MyMsgActivity's injected fields. BaseActivity's own dependencies go in first through the
 * supertype injector. Then the image loader, the DAO session and the network manager are each
 * taken from their Provider at the moment of injection. The static create method and the
 * constructor build the same object, keeping the four collaborators in final fields.
 */
package com.dravadex.yunduoketang.view.activity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMsgActivity_MembersInjector implements MembersInjector<MyMsgActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ImageLoader> mImageLoaderProvider;
  private final Provider<DaoSession> mDaoSessionProvider;
  private final Provider<NetManager> mNetManagerProvider;

  public MyMsgActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider, Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mDaoSessionProvider = mDaoSessionProvider;
    this.mNetManagerProvider = mNetManagerProvider;
  }

  @Override
  public void injectMembers(MyMsgActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before this class's fields, so base setup sees its dependencies
    // already in place.
    supertypeInjector.injectMembers(instance);
    // Each call to get runs at injection time, so what each field receives depends on how its
    // Provider is scoped.
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mDaoSession = mDaoSessionProvider.get();
    instance.mNetManager = mNetManagerProvider.get();
  }

  /**
   * Static factory that just calls the constructor with the same four arguments.
   */
  public static MembersInjector<MyMsgActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<DaoSession> mDaoSessionProvider,
      Provider<NetManager> mNetManagerProvider) {
    return new MyMsgActivity_MembersInjector(supertypeInjector, mImageLoaderProvider,
        mDaoSessionProvider, mNetManagerProvider);
  }
}
