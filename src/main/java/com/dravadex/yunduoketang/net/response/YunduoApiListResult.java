/*
 * Generic envelope whose data is a JSON array, read into a list of element type T.
 */
package com.dravadex.yunduoketang.net.response;

import java.util.List;

/**
 * 接口返回：{flag, msg, data:[...]}
 */
public class YunduoApiListResult<T> extends BasicResponse {

    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
