// Stand-in for OkGo 3 (com.lzy.okgo): entry point that builds GET/POST requests sent through okhttp3.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();
    private static OkHttpClient client;
    private Application context;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    /** 在 Application.onCreate 中调用；缓存文件放在它的 cacheDir 下 */
    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        // This gives null when init was not called, while OkGo itself throws and asks for init to
        // be called first.
        return context;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** 所有请求共用一个 OkHttpClient */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            // The connect timeout is 30 s here, while OkGo's default client uses 60 s for connect,
            // read and write alike.
            client = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS).build();
        }
        return client;
    }
}
