/*
 * Describes one entry of a popup menu: its position, plus an image, a title and a colour for each
 * of the selected and default looks. It also holds a checked flag that callers flip with
 * changeCheckState and read with isCheck to decide which look to use.
 */
package com.dravadex.yunduoketang.view.bean;

public class RtMenuPopupBean {
    int postion;
    int selectImageResId;
    int defalutImageRetId;
    String selectTitle;
    String defalutTitle;
    int selectColor;
    int defalutColor;
    /**
     * Every entry starts unchecked; both constructors also reset the flag to false.
     */
    boolean isCheck = false;

    public RtMenuPopupBean(int postion, int selectImageResId, int defalutImageRetId, String selectTitle, String defalutTitle, int selectColor, int defalutColor) {
        this.postion = postion;
        this.selectImageResId = selectImageResId;
        this.defalutImageRetId = defalutImageRetId;
        this.selectTitle = selectTitle;
        this.defalutTitle = defalutTitle;
        this.selectColor = selectColor;
        this.defalutColor = defalutColor;
        isCheck = false;
    }

    /**
     * Short form for entries whose title stays the same in both looks: selectTitle is stored as
     * defalutTitle too.
     */
    public RtMenuPopupBean(int postion, int selectImageResId, int defalutImageRetId, String selectTitle, int selectColor, int defalutColor) {
        this.postion = postion;
        this.selectImageResId = selectImageResId;
        this.defalutImageRetId = defalutImageRetId;
        this.selectTitle = selectTitle;
        this.defalutTitle = selectTitle;
        this.selectColor = selectColor;
        this.defalutColor = defalutColor;
        isCheck = false;
    }

    public int getPostion() {
        return postion;
    }

    public int getSelectImageResId() {
        return selectImageResId;
    }

    public int getDefalutImageRetId() {
        return defalutImageRetId;
    }

    public String getSelectTitle() {
        return selectTitle;
    }

    public String getDefalutTitle() {
        return defalutTitle;
    }

    public int getSelectColor() {
        return selectColor;
    }

    public int getDefalutColor() {
        return defalutColor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Flips the flag, so two calls in a row restore the original state.
     */
    public void changeCheckState() {
        this.isCheck = !isCheck;
    }
}
