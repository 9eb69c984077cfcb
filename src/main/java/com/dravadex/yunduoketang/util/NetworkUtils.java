/*
 * Answers connectivity questions from the active network reported by ConnectivityManager. A
 * missing service or no active network counts as not connected.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 是否有可用网络
     */
    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * 当前是否为移动网络（2G/3G/4G），下载前用来提示流量
     */
    public static boolean isGSM(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Wi-Fi and all other non-mobile types return false here, even when connected.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
