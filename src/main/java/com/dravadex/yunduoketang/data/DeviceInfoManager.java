/*
 * Gives one shared point for device facts: storage state and paths, free space, screen size and
 * density, network type, OS and model strings, phone number and a device id. The single instance
 * keeps the Context passed to the most recent getInstance call, and every context-based method
 * reads it, so getInstance must run with a Context before those methods. Most app paths go through
 * getAppRootFilePath, which picks external storage when it is mounted and the app cache directory
 * otherwise.
 */
package com.dravadex.yunduoketang.data;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;

import com.ut.device.UTDevice;

import java.io.File;

public class DeviceInfoManager {

    /**
     * Shared by every caller of the single instance; later reads see whichever context was stored
     * last.
     */
    private Context mContext;

    private static final DeviceInfoManager mInstance = new DeviceInfoManager();

    private DeviceInfoManager()
    {

    }

    public static DeviceInfoManager getInstance(Context context)
    {
        // Each call replaces the stored context even when one is already set; the returned object
        // is always the same instance.
        mInstance.mContext = context;
        return mInstance;
    }

    //获取SD卡是否存在
    public boolean isSdcardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //获取SD卡可用空间
    public long getSDAvailableSize() {
        //创建StatFs对象检索SD卡空间
        StatFs stat = new StatFs(getAppRootFilePath());//获取剩余空间
        long blockSize, availableBlocks;
        // The long getters exist from API 18; older releases use the int versions.
        if (Build.VERSION.SDK_INT >= 18) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        // Free bytes are block size times free blocks, e.g. 4096 × 250000 = 1,024,000,000. The
        // path comes from getAppRootFilePath, so with no mounted card this measures the cache
        // directory's filesystem.
        return blockSize * availableBlocks;
    }

    //获取Cache目录
    public String getCacheDir() {
        return mContext.getCacheDir().getPath();
    }

    //获取Cache下数据缓存目录
    public String getCacheDataDir() {
        // E.g. a cache path of /data/data/pkg/cache gives /data/data/pkg/cache/data-cache.
        return getCacheDir() + File.separator + "data-cache";
    }

    //获取SD卡路径
    public String getStorageDirectory() {
        return Environment.getExternalStorageDirectory().getPath();
    }

    //获取当前下载的根目录
    public String getDownloadPath() {
        // Follows getAppRootFilePath, so the download folder moves between external storage and
        // the cache directory depending on the mount state at call time.
        return getAppRootFilePath() + "/yunduoketang/videodownload";
    }

    //获取文件存储目录
    public String getAppRootFilePath() {
        // Only the MEDIA_MOUNTED state counts; read-only or removed storage falls back to the
        // cache directory.
        if (isSdcardAvailable()) {
            return getStorageDirectory();
        } else {
            return getCacheDir();
        }
    }

    //获取App文件存储路径
    public String getFilePath() {
        // Builds the app folder under the chosen root, e.g. <root>/Android/data/<package name>.
        return getAppRootFilePath() + "/Android/data/" + mContext.getPackageName();
    }


    //获取图片缓存目录
    public String getImageCacheDierctory() {
        // Ends with a slash, so callers can append a file name directly.
        return getFilePath() + "/images/";
    }

    //获取屏幕宽度
    public int getScreenWidth() {
        return mContext.getResources().getDisplayMetrics().widthPixels;
    }

    //获取屏幕高度
    public int getScreenHeight() {
        return mContext.getResources().getDisplayMetrics().heightPixels;
    }


    //网络类型：-1 无网络，0 WIFI，1 其他网络
    public int isWifi() {
        ConnectivityManager mConnectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivity.getActiveNetworkInfo();
        if (info == null) {
            return -1;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? 0 : 1;
    }


    //获取屏幕密度
    public float getDensity() {
        return mContext.getResources().getDisplayMetrics().density;
    }

    //操作系统版本名
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    //操作系统版本号
    public int getOSCode() {
        return Build.VERSION.SDK_INT;
    }


    //获取设备型号
    public String getDeviceModule() {
        return Build.MODEL;
    }

    //获取手机号
    public String getPhoneNumber() {
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns what the telephony service reports, which can be null or empty when the number
        // is unknown.
        return telephonyManager.getLine1Number();
    }

    public String getUUID()
    {
        return UTDevice.getUtdid(mContext);
    }
}
