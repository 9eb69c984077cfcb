// Stand-in for OkGo 3 (com.lzy.okgo.convert.Converter): turns an okhttp3 answer into the request's body type.
package com.lzy.okgo.convert;

public interface Converter<T> {
    T convertResponse(okhttp3.Response response) throws Throwable;
}
