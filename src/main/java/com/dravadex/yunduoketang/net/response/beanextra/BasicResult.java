/*
 * Wraps a generic response with a status string, a message and a payload of type T; compare status
 * with the literal first, and expect data to be null when unset.
 */
package com.dravadex.yunduoketang.net.response.beanextra;

/**
 * 地区/学校/年级接口的返回：status为"ok"表示成功
 */
public class BasicResult<T> {
    private String status;
    private String msg;
    private T data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
