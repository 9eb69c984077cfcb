/*
 * In-app payment switches: status turns in-app payment on as a whole, while aliPayOpen and
 * wxPayOpen are separate int flags, one for each payment channel.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * APP支付配置：status为1开启
 */
public class AppPayConfigBean {
    private int status;
    private int aliPayOpen;
    private int wxPayOpen;

    public int getStatus() {
        return status;
    }

    public int getAliPayOpen() {
        return aliPayOpen;
    }

    public int getWxPayOpen() {
        return wxPayOpen;
    }
}
