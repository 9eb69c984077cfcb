// Stand-in for OkGo 3 (com.lzy.okgo.request.base.Request): request builder; sends through okhttp3 and applies the cache mode.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cache.CacheStore;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "okgo");
        t.setDaemon(true);
        return t;
    });

    /** Receives each answer of {@link #call}: a cached one, the network one, or the error. */
    public interface Callback<T> {
        void onResponse(Response<T> response);
    }

    protected final String url;
    protected final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected Converter<T> converter;

    protected Request(String url) {
        this.url = url;
    }

    public R params(Map<String, String> map) {
        if (map != null) {
            params.putAll(map);
        }
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(this);
    }

    /** The okhttp3 request with method and body. */
    protected abstract okhttp3.Request.Builder builder();

    /** 同步请求，不经缓存 */
    public okhttp3.Response execute() throws IOException {
        return OkGo.getOkHttpClient().newCall(builder().tag(tag).build()).execute();
    }

    /** 异步下载：回调在主线程 */
    public void execute(final FileCallback callback) {
        converter = (Converter<T>) callback;
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart((Request<File, ? extends Request>) this));
        EXECUTOR.execute(() -> {
            final Response<File> r = (Response<File>) fetch();
            main.post(() -> {
                if (r.isSuccessful()) {
                    callback.onSuccess(r);
                } else {
                    callback.onError(r);
                }
            });
        });
    }

    /**
     * Runs the request on the calling thread by the cache mode: FIRST_CACHE_THEN_REQUEST hands the
     * cached answer first (if any); REQUEST_FAILED_READ_CACHE hands the cached answer instead of a
     * failure. A string answer is cached under cacheKey unless the mode is NO_CACHE.
     */
    public void call(Callback<T> callback) {
        if (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST) {
            Response<T> cached = readCache();
            if (cached != null) {
                callback.onResponse(cached);
            }
        }
        Response<T> r = fetch();
        if (!r.isSuccessful() && cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
            Response<T> cached = readCache();
            if (cached != null) {
                r = cached;
            }
        }
        callback.onResponse(r);
    }

    private String key() {
        return cacheKey != null ? cacheKey : url + params;
    }

    private Response<T> readCache() {
        String body = CacheStore.get(key());
        return body == null ? null : Response.success(true, (T) body, null);
    }

    private Response<T> fetch() {
        okhttp3.Response raw = null;
        try {
            raw = execute();
            // Every code outside 2xx is an error here, while OkGo fails only 404 and codes of 500
            // and above and converts the body of other codes such as 401.
            if (!raw.isSuccessful()) {
                raw.close();
                return Response.error(raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
            }
            T body = converter == null ? null : converter.convertResponse(raw);
            raw.close();
            if (cacheMode != CacheMode.NO_CACHE && body instanceof String) {
                CacheStore.put(key(), (String) body);
            }
            return Response.success(false, body, raw);
        } catch (Throwable e) {
            if (raw != null) {
                raw.close();
            }
            return Response.error(raw, e);
        }
    }
}
