/*
 * Shows short toasts from any thread. A resource id is first resolved to a string, and nothing is
 * shown for a null context or an empty message. Calls made off the main thread go through one
 * shared main-looper handler instead of calling Toast directly.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Created once on the main looper, so each posted toast runs on the UI thread whichever thread
     * posted it.
     */
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        showStringToast(context, context.getString(resId));
    }

    /**
     * 可在子线程调用，非主线程时转到主线程显示
     */
    public static void showStringToast(Context context, final String msg) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The runnable captures the application context rather than the caller's context. The
        // given context is used only when getApplicationContext returns null.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
        } else {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
