/*
 * One personal-center entry: name and icon resources, the screen to open, optional intent extras,
 * and layout and login flags. UserGridAdapter reads all of these when binding and on click.
 */
package com.dravadex.yunduoketang.view.bean;

import android.os.Bundle;

/**
 * 个人中心的一项：名称、图标、跳转的界面
 */
public class UserHold {
    private int nameRes;
    private int imgRes;
    private Class<?> clazz;
    private Bundle bundle;
    private boolean showTopSpace;
    private boolean showDivider;
    /**
     * Defaults to true, so an entry needs login unless setRequireLogin(false) is called.
     */
    private boolean requireLogin = true;

    public int getNameRes() {
        return nameRes;
    }

    public int getImgRes() {
        return imgRes;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isShowTopSpace() {
        return showTopSpace;
    }

    public void setShowTopSpace(boolean showTopSpace) {
        this.showTopSpace = showTopSpace;
    }

    public boolean isShowDivider() {
        return showDivider;
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    public UserHold(int nameRes, int imgRes, Class<?> clazz) {
        // The short constructor passes a null bundle, so the click opens the screen with no
        // extras.
        this(nameRes, imgRes, clazz, null);
    }

    public UserHold(int nameRes, int imgRes, Class<?> clazz, Bundle bundle) {
        this.nameRes = nameRes;
        this.imgRes = imgRes;
        this.clazz = clazz;
        this.bundle = bundle;
    }
}
