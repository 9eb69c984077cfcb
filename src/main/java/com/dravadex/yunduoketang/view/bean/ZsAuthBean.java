/*
 * Holds three string values for the live-interaction login, read through getters only.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * 展示互动直播的登录参数
 */
public class ZsAuthBean {
    private String uid;
    private String k;
    private String nickname;

    public String getUid() {
        return uid;
    }

    public String getK() {
        return k;
    }

    public String getNickname() {
        return nickname;
    }
}
