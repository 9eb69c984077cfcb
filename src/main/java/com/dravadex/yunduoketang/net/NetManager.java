/*
 * Wraps OkGo requests to the app's servers as RxJava observables, with blocking calls in the
 * static helpers. Instance methods resolve a relative path through UrlList and send one of four
 * kinds of request: a JSON body, form fields, query parameters or multipart files. They convert
 * the reply to a String, run the call on the IO scheduler and deliver the result on the Android
 * main thread. JSON-body requests share getCacheKey, which hashes the address with the body minus
 * its token, so OkGo's cache survives token changes. Overloads of one name differ only in the
 * cache mode they pass down.
 */
package com.dravadex.yunduoketang.net;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.Response;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.download.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Description:网络数据中心
 */
public class NetManager {
    private Context mContext;

    /**
     * Marked for dependency injection, so the injector supplies the Context. The static helpers
     * below read YunApplation.context instead and need no instance.
     */
    @Inject
    public NetManager(Context context) {
        mContext = context;
    }


    /**
     * 生成缓存key（不含token）
     *
     * @param urlKey 网络请求地址
     */
    public static String getCacheKey(String urlKey, JsonObject params) {
        // Builds a cache key that leaves out "token", so a cached reply still matches after the
        // token changes. params must not be null, because it is read here before the
        // emptiness check. The object is changed and then restored, so it must not be shared with
        // another thread during the call. Example: url "R/user/login" with {"a":1,"token":"x"}
        // hashes "R/user/login{"a":1}".
        JsonElement token = params.get("token");
        String md5;
        // Only a non-empty object adds its JSON text to the hash. Otherwise the key depends on the
        // address alone, so body-less requests to one address share a cache entry.
        if (CheckUtil.isNotEmpty(params)) {
            params.remove("token");
            md5 = MD5Utils.getMD5(urlKey + params.toString());
        } else {
            md5 = MD5Utils.getMD5(urlKey);
        }
        // Puts the saved value back after hashing. Callers such as getApiData have already
        // serialized the body before this runs, so the temporary removal never changes what is
        // sent.
        params.add("token", token);
        return md5;
    }


    /**
     * 先请求网络，失败后读取缓存
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> getApiDataFirstNet(String requestUrl, JsonObject jsonObject) {

        // Passes the same cache mode as the two-argument getApiData, so the two behave alike:
        // network first, with the cached reply used only when the request fails.
        return getApiData(requestUrl, jsonObject, CacheMode.REQUEST_FAILED_READ_CACHE);
    }


    /**
     * 请求接口数据
     *
     * @return
     */
    public Observable<Response<String>> getApiData(String requestUrl, JsonObject jsonObject) {

        return getApiData(requestUrl, jsonObject, CacheMode.REQUEST_FAILED_READ_CACHE);
    }


    /**
     * 请求接口数据
     *
     * @param requestUrl
     * @param jsonObject
     * @param cacheMode
     * @return
     */
    public Observable<Response<String>> getApiData(final String requestUrl, JsonObject jsonObject, CacheMode cacheMode) {
        // Relative paths get ROOT_URL prepended, while full http/https addresses pass through
        // unchanged. The resolved address is also what keys the cache.
        String url = UrlList.getApiUrl(requestUrl);
        // The body string is built before cacheKey runs, so it still carries the token that
        // getCacheKey strips for hashing. subscribeOn puts the request on an IO thread and
        // observeOn delivers results on the main thread, so subscribers may touch views directly.
        // Nothing is sent until the observable is subscribed.
        return OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .cacheKey(getCacheKey(url, jsonObject))
                .cacheMode(cacheMode)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 请求接口数据
     *
     * @return
     */
    public Observable<Response<String>> getExtraApiDataFirstNet(String requestUrl, JsonObject jsonObject) {

        // Network first, with a fallback to the cached reply if the request fails.
        return getExtraApiData(requestUrl, jsonObject, CacheMode.REQUEST_FAILED_READ_CACHE);
    }

    /**
     * 请求接口数据
     *
     * @return
     */
    public Observable<Response<String>> getExtraApiData(String requestUrl, JsonObject jsonObject) {

        // With FIRST_CACHE_THEN_REQUEST, a cached reply is emitted first when one exists and the
        // network reply follows, so subscribers can receive two responses for one call.
        return getExtraApiData(requestUrl, jsonObject, CacheMode.FIRST_CACHE_THEN_REQUEST);
    }

    /**
     * 请求接口数据
     *
     * @param requestUrl
     * @param jsonObject
     * @param cacheMode
     * @return
     */
    public Observable<Response<String>> getExtraApiData(String requestUrl, JsonObject jsonObject, CacheMode cacheMode) {
        // Uses the fixed external base from getExtraApiUrl rather than ROOT_URL, so reassigning
        // ROOT_URL leaves these requests unaffected.
        String url = UrlList.getExtraApiUrl(requestUrl);
        return OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .cacheKey(getCacheKey(url, jsonObject))
                .cacheMode(cacheMode)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 获取新版本
     *
     * @param app_id
     * @return
     */
    public Observable<Response<String>> getAppUpdateData(String app_id, String api_token) {
        // Sends a GET with NO_CACHE, so every subscription reaches the update service and nothing
        // is stored. Both arguments travel in the query string that UrlList builds.
        return OkGo.<String>get(UrlList.getUpdateAppUrl(app_id, api_token))
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 获取socket配置
     *
     * @return
     */
    public Observable<Response<String>> getSocketConfig(long companyId) {
        // No body and no cache; companyId is carried only in the query string.
        return OkGo.<String>get(UrlList.getSocketConfigUrl(companyId))
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @param jsonObject
     * @return
     */
    public Observable<Response<String>> postApiDataNoCache(final String requestUrl, JsonObject jsonObject) {

        // Goes through the same path as getApiData but with NO_CACHE, so the reply is neither read
        // from the cache nor written to it.
        return getApiData(requestUrl, jsonObject, CacheMode.NO_CACHE);
    }

    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> postApiData(final String requestUrl, Map<String, String> params) {

        // Sends params as form fields instead of a JSON body and sets no cache key, so getCacheKey
        // plays no part here.
        return OkGo.<String>post(UrlList.getApiUrl(requestUrl))
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求接口数据上传文件（不缓存不读取）
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> postApiFile(String requestUrl, String token, String fileKey, List<File> files) {

        // Every file goes under the single field fileKey, next to the token field. isMultipart
        // forces a multipart/form-data body.
        return OkGo.<String>post(UrlList.getApiUrl(requestUrl))
                .isMultipart(true)// 强制使用multipart/form-data表单传递文件
                .params("token", token)
                .cacheMode(CacheMode.NO_CACHE)
                .addFileParams(fileKey, files)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> getMethodApiData(final String requestUrl, Map<String, String> params) {

        // GET variant: params become the query string of the ROOT_URL-based address.
        return OkGo.<String>get(UrlList.getApiUrl(requestUrl))
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @param jsonObject
     * @return
     */
    public Observable<Response<String>> postExtraApiDataNoCache(final String requestUrl, JsonObject jsonObject) {

        // External-base counterpart of postApiDataNoCache, with no cache read or written.
        return getExtraApiData(requestUrl, jsonObject, CacheMode.NO_CACHE);
    }

    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> postExtraApiData(final String requestUrl, Map<String, String> params) {

        // Form-field POST to the external base, uncached.
        return OkGo.<String>post(UrlList.getExtraApiUrl(requestUrl))
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 请求接口数据（不缓存不读取）
     *
     * @param requestUrl
     * @return
     */
    public Observable<Response<String>> getMethodExtraApiData(final String requestUrl, Map<String, String> params) {

        // GET to the external base with params as the query string, uncached.
        return OkGo.<String>get(UrlList.getExtraApiUrl(requestUrl))
                .params(params)
                .cacheMode(CacheMode.NO_CACHE)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取token同步请求
     *
     * @return
     */
    public static okhttp3.Response getSyncUserToken() throws IOException {
        // Static and synchronous. It builds the body from YunApplation.context, so it works where
        // no NetManager exists. Because execute() blocks the calling thread, it must not be called
        // from the Android main thread.
        JsonObject jsonObject = BasicBean.newInstance(YunApplation.context);
        jsonObject.addProperty("companyId", Setting.getInstance(YunApplation.context).getCompanyId());

        // A stored id of -1 leaves userId out, so only the company id and the basic fields are
        // sent.
        if (Setting.getInstance(YunApplation.context).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        }

        // COMPANY_GETUSERTOKEN is relative, so it resolves against ROOT_URL.
        String url = UrlList.getApiUrl(UrlList.COMPANY_GETUSERTOKEN);
        // NO_CACHE together with execute() performs one direct network call that bypasses OkGo's
        // cache.
        okhttp3.Response response = OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .cacheKey(getCacheKey(url, jsonObject))
                .cacheMode(CacheMode.NO_CACHE)
                .execute();

        // Returned raw: the caller reads the status and body itself and, as with any OkHttp
        // response, has to close it.
        return response;
    }


    /**
     * 再次请求字符串数据
     *
     * @param url
     * @param jsonObject
     * @return
     */
    public static okhttp3.Response getDataAgain(String url, JsonObject jsonObject) throws IOException {
        // url is used exactly as given, without going through UrlList. No cache mode is set here,
        // so OkGo's configured default applies. Like getSyncUserToken, this blocks the calling
        // thread.
        return OkGo.<String>post(url)
                .upJson(jsonObject.toString())
                .cacheKey(getCacheKey(url, jsonObject))
                .execute();
    }


    /**
     * 下载文件
     *
     * @param url
     * @param callback
     */
    public static void downLoadFile(String url, FileCallback callback) {
        // Asynchronous: execute with a callback queues the download, and the FileCallback decides
        // where the file is saved and receives progress and the result.
        OkGo.<File>get(url)
                .execute(callback);
    }


}
