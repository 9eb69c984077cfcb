/*
 * One tab in the home page's top navigation. newInstance copies the eight menu-bar fields from a
 * MenuBarBean. The caller then sets the image resource, target class, tab position, tag and login
 * requirement, which the factory leaves at Java defaults.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.MenuBarBean;

/**
 * 首页顶部导航项（由菜单栏生成）：imgResId为-1时不显示
 */
public class HomeTopTabBean {
    private String name;
    private int pageCode;
    private int navBarType;
    private int itemOneId;
    private int itemSecondId;
    private String categoryCode;
    private String url;
    private String ico;
    /**
     * Defaults to 0, not -1, so a tab that should hide its image must have -1 set explicitly.
     */
    private int imgResId;
    private Class<?> clazz;
    private int tabPosition;
    private int tag;
    /**
     * Defaults to false, unlike UserHold, where entries require login unless told otherwise.
     */
    private boolean requireLogin;

    public String getName() {
        return name;
    }

    public int getPageCode() {
        return pageCode;
    }

    public int getNavBarType() {
        return navBarType;
    }

    public int getItemOneId() {
        return itemOneId;
    }

    public int getItemSecondId() {
        return itemSecondId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getUrl() {
        return url;
    }

    public String getIco() {
        return ico;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    /**
     * Builds the tab from its menu-bar source. Fields not copied here are 0, null or false until
     * the caller sets them.
     */
    public static HomeTopTabBean newInstance(MenuBarBean menuBarBean) {
        HomeTopTabBean bean = new HomeTopTabBean();
        bean.name = menuBarBean.getName();
        bean.pageCode = menuBarBean.getPageCode();
        bean.navBarType = menuBarBean.getNavBarType();
        bean.itemOneId = menuBarBean.getItemOneId();
        bean.itemSecondId = menuBarBean.getItemSecondId();
        bean.categoryCode = menuBarBean.getCategoryCode();
        bean.url = menuBarBean.getUrl();
        bean.ico = menuBarBean.getIco();
        return bean;
    }
}
