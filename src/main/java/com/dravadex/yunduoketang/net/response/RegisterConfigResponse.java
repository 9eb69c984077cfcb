/*
 * Response envelope for registration settings; flag and msg come from BasicResponse, and data is
 * one RegisterConfigBean.
 */
package com.dravadex.yunduoketang.net.response;

import com.dravadex.yunduoketang.net.response.bean.RegisterConfigBean;

/**
 * 注册配置
 */
public class RegisterConfigResponse extends BasicResponse {

    private RegisterConfigBean data;

    public RegisterConfigBean getData() {
        return data;
    }
}
