/*
 * Holds three int style values and a list of MenuBarBean entries, each with a getter and setter;
 * the fields are public as well.
 */
package com.dravadex.yunduoketang.database.bean;

import java.util.List;

public class TemplateStyle {
    public List<MenuBarBean> navigators;

    public List<MenuBarBean> getNavigators() {
        return navigators;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getNavigators.
     */
    public void setNavigators(List<MenuBarBean> navigators) {
        this.navigators = navigators;
    }

    /**
     * Sets only the three int values. navigators stays null after this constructor, and after the
     * no-argument one, until setNavigators is called.
     */
    public TemplateStyle(int indexTemplateStyle, int personalCenterTemplateStyle, int wrapFlag) {
        this.indexTemplateStyle = indexTemplateStyle;
        this.personalCenterTemplateStyle = personalCenterTemplateStyle;
        this.wrapFlag = wrapFlag;
    }

    public TemplateStyle() {
    }

    public int getIndexTemplateStyle() {
        return indexTemplateStyle;
    }

    public void setIndexTemplateStyle(int indexTemplateStyle) {
        this.indexTemplateStyle = indexTemplateStyle;
    }

    public int getPersonalCenterTemplateStyle() {
        return personalCenterTemplateStyle;
    }

    public void setPersonalCenterTemplateStyle(int personalCenterTemplateStyle) {
        this.personalCenterTemplateStyle = personalCenterTemplateStyle;
    }

    public int getWrapFlag() {
        return wrapFlag;
    }

    public void setWrapFlag(int wrapFlag) {
        this.wrapFlag = wrapFlag;
    }

    public int indexTemplateStyle;
    public int personalCenterTemplateStyle;
    public int wrapFlag;
}
