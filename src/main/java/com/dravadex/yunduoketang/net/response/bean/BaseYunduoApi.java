/*
 * A separate flag-and-message base that is unrelated to BasicResponse; MsgBean extends this one.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 接口返回的基本结构：flag为0表示成功
 */
public class BaseYunduoApi {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }
}
