// Plain stand-in for the Alipay SDK pay task (com.alipay.sdk.app.PayTask).
// No payment can be made here: an Alipay web pay URL (host *.alipay.com) is taken over and always
// answered, on a worker thread as the SDK does, with result code 6001 (the user cancelled) and no
// return URL, so no purchase passes. Other URLs are left to the caller.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {
    public static final String RESULT_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, final H5PayCallback callback) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || !(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(new H5PayResultModel(RESULT_CANCELLED, ""));
            }
        }, "alipay-h5pay");
        t.setDaemon(true);
        t.start();
        return true;
    }
}
