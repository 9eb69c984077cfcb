/*
 * Holds three registration switches as booleans, each false unless set, and is Serializable, so
 * the config can travel as one object.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

/**
 * 注册配置：手机注册、用户名注册、关闭注册
 */
public class RegisterConfigBean implements Serializable {
    private boolean mobileRegister;
    private boolean usernameRegister;
    /**
     * Nothing here keeps the flags consistent; for example, closeRegister and mobileRegister can
     * both be true.
     */
    private boolean closeRegister;

    public boolean isMobileRegister() {
        return mobileRegister;
    }

    public boolean isUsernameRegister() {
        return usernameRegister;
    }

    public boolean isCloseRegister() {
        return closeRegister;
    }
}
