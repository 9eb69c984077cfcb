// Stand-in for OkGo 3 (com.lzy.okgo.adapter.CallAdapter): turns a request into another call shape (e.g. an Rx Observable).
package com.lzy.okgo.adapter;

import com.lzy.okgo.request.base.Request;

public interface CallAdapter<T, R> {
    R adapt(Request<T, ?> request);
}
