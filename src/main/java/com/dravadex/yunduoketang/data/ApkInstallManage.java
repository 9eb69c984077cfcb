/*
 * Shows a single download progress notification for a new APK through one lazily created instance.
 * The constructor sets up the channel and a reusable builder. notifyProgress updates the same
 * notification id, and cancelNotify removes it and clears isApkLoading.
 */
package com.dravadex.yunduoketang.data;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.dravadex.yunduoketang.YunApplation;

/**
 * 新版本APK下载时通知栏的进度提示
 */
public class ApkInstallManage {

    /**
     * 是否正在下载APK，下载中不再弹出更新对话框
     */
    public static boolean isApkLoading = false;

    /**
     * A fixed id makes every progress call replace the same notification instead of adding a new
     * one.
     */
    private static final int NOTIFY_ID = 1001;
    private static final String CHANNEL_ID = "apk_update";

    private static ApkInstallManage mInstance;

    private NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;

    private ApkInstallManage(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Build.VERSION_CODES.O; older versions skip this
        // step and ignore the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW));
        }
        // setOnlyAlertOnce keeps repeated progress updates from alerting again, and setOngoing
        // stops the user from swiping the notification away.
        mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle("正在下载新版本")
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    /**
     * Needs YunApplation.context to be set, so it must run after the application's onCreate.
     */
    public static synchronized ApkInstallManage newInstance() {
        if (mInstance == null) {
            mInstance = new ApkInstallManage(YunApplation.context);
        }
        return mInstance;
    }

    /**
     * @param progress 0-100
     */
    public void notifyProgress(int progress) {
        // For example, 45 gives a bar at 45 of 100 with the text 45%; values outside 0 to 100 are
        // passed on unchecked.
        mBuilder.setProgress(100, progress, false).setContentText(progress + "%");
        mNotificationManager.notify(NOTIFY_ID, mBuilder.build());
    }

    /**
     * 下载结束，取消通知
     */
    public void cancelNotify() {
        isApkLoading = false;
        mNotificationManager.cancel(NOTIFY_ID);
    }
}
