/*
 * Response envelope for the launch call, carrying one LoadBean as its data.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.LoadBean;

/**
 * 启动页（欢迎页）返回
 */
public class LoadResponse extends BasicResponse {

    private LoadBean data;

    public LoadBean getData() {
        return data;
    }
}
