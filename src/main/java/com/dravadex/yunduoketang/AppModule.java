/*
 * Supplies the app-wide objects for AppComponent from the single Context given to the constructor.
 * Context feeds the database session, NetManager and the image loader configuration. NetManager
 * and DaoSession in turn feed CourseManager, and HomePageManager takes the Context and NetManager.
 * Every provider is @Singleton, so within one component all consumers get the same instance.
 */
package com.dravadex.yunduoketang;

import android.content.Context;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.data.database.YunduoOpenHelper;
import com.dravadex.yunduoketang.database.dao.DaoMaster;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import javax.inject.Named;
import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 应用级依赖：上下文、数据库会话、网络、图片加载和数据管理
 */
@Module
public class AppModule {
    private final Context mContext;

    public AppModule(Context context) {
        this.mContext = context;
    }

    @Provides
    @Singleton
    Context provideContext() {
        return mContext;
    }

    @Provides
    @Singleton
    DaoSession provideSession(Context context) {
        // Opens the writable database when the session is first requested, on whichever thread
        // asks first.
        return new DaoMaster(new YunduoOpenHelper(context).getWritableDb()).newSession();
    }

    @Provides
    @Singleton
    NetManager provideNetManager(Context context) {
        return new NetManager(context);
    }

    @Provides
    @Singleton
    DisplayImageOptions provideDisplayOption() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
    }

    @Provides
    @Singleton
    ImageLoaderConfiguration provideShowImageLoaderConfiguration(Context context, DisplayImageOptions options) {
        // Takes the unqualified DisplayImageOptions, so images use both memory and disk caching by
        // default.
        return new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).build();
    }

    @Provides
    @Singleton
    ImageLoader provideImageLoader(ImageLoaderConfiguration configuration) {
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is process-wide; if it was already initialized elsewhere, this configuration
        // is not applied and the existing setup stays.
        if (!imageLoader.isInited()) {
            imageLoader.init(configuration);
        }
        return imageLoader;
    }

    /**
     * 头像显示：不缓存到内存，修改后立即刷新
     */
    @Provides
    @Singleton
    @Named("headLogo")
    DisplayImageOptions provideLogoDisplayOption() {
        // The @Named qualifier is the only thing that separates this from the unqualified
        // DisplayImageOptions, so injection points must ask for headLogo to get it.
        return new DisplayImageOptions.Builder().cacheInMemory(false).cacheOnDisk(true).build();
    }

    @Provides
    @Singleton
    CourseManager provideCourseManager(Context context, NetManager netManager, DaoSession daoSession) {
        return new CourseManager(context, netManager, daoSession);
    }

    @Provides
    @Singleton
    HomePageManager provideHomeManager(Context context, NetManager netManager) {
        return new HomePageManager(context, netManager);
    }
}
