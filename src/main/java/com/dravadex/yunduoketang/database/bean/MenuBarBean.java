/*
 * Holds one entry for a menu or navigation bar as a flat record of strings and ints. All fields
 * are public and also have getters and setters, so code may read or write either way and both
 * touch the same field. Nothing in the class validates, compares or orders entries.
 */
package com.dravadex.yunduoketang.database.bean;

public class MenuBarBean {
    public String name;
    public String pageType;
    /**
     * The numeric fields are primitives, so the no-argument constructor leaves them at 0 rather
     * than null, and a 0 here cannot be told apart from an explicitly set 0.
     */
    public int pageCode;
    /**
     * Nothing in this class sorts by sequence; the value is only stored and returned.
     */
    public int sequence;
    public int itemOneId;
    public int itemSecondId;
    public String categoryCode;
    public String url;
    public String ico;
    public int navBarType;
    /**
     * Copies the ten arguments in declared order with no checks; several adjacent parameters share
     * a type, so swapping two of them still compiles.
     */
    public MenuBarBean(String name, String pageType, int pageCode, int sequence,
            int itemOneId, int itemSecondId, String categoryCode, String url,
            String ico, int navBarType) {
        this.name = name;
        this.pageType = pageType;
        this.pageCode = pageCode;
        this.sequence = sequence;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
        this.categoryCode = categoryCode;
        this.url = url;
        this.ico = ico;
        this.navBarType = navBarType;
    }
    /**
     * Leaves the String fields null and the int fields 0.
     */
    public MenuBarBean() {
    }
    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPageType() {
        return this.pageType;
    }
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
    public int getPageCode() {
        return this.pageCode;
    }
    public void setPageCode(int pageCode) {
        this.pageCode = pageCode;
    }
    public int getSequence() {
        return this.sequence;
    }
    public void setSequence(int sequence) {
        this.sequence = sequence;
    }
    public int getItemOneId() {
        return this.itemOneId;
    }
    public void setItemOneId(int itemOneId) {
        this.itemOneId = itemOneId;
    }
    public int getItemSecondId() {
        return this.itemSecondId;
    }
    public void setItemSecondId(int itemSecondId) {
        this.itemSecondId = itemSecondId;
    }
    public String getCategoryCode() {
        return this.categoryCode;
    }
    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
    public String getUrl() {
        return this.url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getIco() {
        return this.ico;
    }
    public void setIco(String ico) {
        this.ico = ico;
    }
    public int getNavBarType() {
        return this.navBarType;
    }
    public void setNavBarType(int navBarType) {
        this.navBarType = navBarType;
    }
}
