// Plain stand-in for the Gensee RtSDK init component (com.gensee.net.RtComp).
// Checks the InitParam and hands back the parameter string that RtSdk.initWithParam takes, or an
// error code (0 no room, -100 no domain, -106 no service type).
package com.gensee.net;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.gensee.entity.InitParam;

public class RtComp {
    public interface Callback {
        void onInited(String rtParam);
        void onErr(int code);
    }

    private Callback callback;

    public RtComp(Context context, Callback callback) {
        this.callback = callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Unlike the Gensee RtComp, which asks the Gensee server for the join parameter, this stub
     * only checks the fields locally and builds the string itself.
     */
    public void initWithGensee(InitParam p) {
        final int err = TextUtils.isEmpty(p.getDomain()) ? -100
                : TextUtils.isEmpty(p.getNumber()) && TextUtils.isEmpty(p.getLiveId()) ? 0
                : p.getServiceType() == null ? -106 : 1;
        final String param = new Uri.Builder().appendQueryParameter("domain", p.getDomain())
                .appendQueryParameter("number", TextUtils.isEmpty(p.getNumber()) ? p.getLiveId() : p.getNumber())
                .appendQueryParameter("uid", String.valueOf(p.getUserId()))
                .appendQueryParameter("nick", p.getNickName() == null ? "" : p.getNickName())
                .appendQueryParameter("type", String.valueOf(p.getServiceType()))
                .build().getEncodedQuery();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) return;
                if (err == 1) callback.onInited(param);
                else callback.onErr(err);
            }
        });
    }
}
