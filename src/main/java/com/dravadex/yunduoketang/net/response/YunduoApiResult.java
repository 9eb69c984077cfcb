/*
 * Generic envelope whose data is one object of type T.
 */
package com.dravadex.yunduoketang.net.response;

/**
 * 接口返回：{flag, msg, data}
 */
public class YunduoApiResult<T> extends BasicResponse {

    private T data;

    public T getData() {
        return data;
    }
}
