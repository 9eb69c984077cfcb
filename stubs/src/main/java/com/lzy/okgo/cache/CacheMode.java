// Stand-in for OkGo 3 (com.lzy.okgo.cache.CacheMode): the cache modes the app asks for.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** 不读也不写缓存 */
    NO_CACHE,
    /** 先请求网络，失败时读缓存；成功的应答写入缓存 */
    REQUEST_FAILED_READ_CACHE,
    /** 先送出缓存（有的话），再请求网络并写入缓存 */
    FIRST_CACHE_THEN_REQUEST
}
