/*
 * Response envelope for the home page, carrying one MainPageBean with every module list.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.MainPageBean;

/**
 * 首页数据
 */
public class MainPageResponse extends BasicResponse {

    private MainPageBean data;

    public MainPageBean getData() {
        return data;
    }
}
