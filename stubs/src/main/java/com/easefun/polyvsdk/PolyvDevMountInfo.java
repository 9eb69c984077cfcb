// Plain stand-in for the Polyv VOD SDK storage mount info (com.easefun.polyvsdk.PolyvDevMountInfo): storage is ready at once.
package com.easefun.polyvsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PolyvDevMountInfo {
    public interface OnLoadCallback {
        void callback();
    }

    private static final PolyvDevMountInfo INSTANCE = new PolyvDevMountInfo();

    public static PolyvDevMountInfo getInstance() { return INSTANCE; }

    public void init(Context context, final OnLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.callback(); }
        });
    }
}
