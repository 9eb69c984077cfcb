/*
 * Configures Glide's disk cache at startup to use the app's image cache directory with a 100 MB
 * limit. applyOptions creates that directory and hands its absolute path to the nested factory,
 * whose getter falls back to the external cache directory when the path does not exist.
 */
package com.dravadex.yunduoketang.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.dravadex.yunduoketang.data.DeviceInfoManager;

import java.io.File;

public class YunDuoGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

        // 更改 Glide 缓存路径到应用的图片缓存目录
        File file = new File(
                DeviceInfoManager.getInstance(context).getImageCacheDierctory());
        // Created first so the getter's existence check finds it; the boolean result of mkdirs is
        // ignored.
        file.mkdirs();

        // 设置磁盘缓存
        int cacheSize = 100 * 1024 * 1024;
        builder.setDiskCache(
                new MyExternalCacheDiskCacheFactory(context, file.getAbsolutePath(),cacheSize)
        );
    }

    public class MyExternalCacheDiskCacheFactory extends DiskLruCacheFactory {

        public MyExternalCacheDiskCacheFactory(Context context) {
            this(context, DiskLruCacheFactory.DEFAULT_DISK_CACHE_DIR,
                    DiskLruCacheFactory.DEFAULT_DISK_CACHE_SIZE);
        }

        public MyExternalCacheDiskCacheFactory(Context context, int diskCacheSize) {
            this(context, DiskLruCacheFactory.DEFAULT_DISK_CACHE_DIR, diskCacheSize);
        }

        public MyExternalCacheDiskCacheFactory(final Context context, final String diskCacheName,
                                               int diskCacheSize) {
            super(new CacheDirectoryGetter() {
                @Override
                public File getCacheDirectory() {
                    // 指定目录不存在时退回到外部缓存目录
                    File cacheDirectory = new File(diskCacheName);
                    File externalCacheDirectory = context.getExternalCacheDir();
                    // Checked each time Glide asks for the directory, so a path deleted later also
                    // falls back; getExternalCacheDir may return null when external storage is
                    // unavailable.
                    return !cacheDirectory.exists() ? externalCacheDirectory : cacheDirectory;
                }
            }, diskCacheSize);
        }
    }
}
