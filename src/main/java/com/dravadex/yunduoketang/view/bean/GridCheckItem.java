package com.dravadex.yunduoketang.view.bean;

import android.graphics.drawable.Drawable;

/**
 * 可选中的格子项
 */
public class GridCheckItem {
    private String name;
    private Drawable image;
    private int type;
    private boolean checked;
    private boolean activited;

    public String getName() {
        return name;
    }

    public Drawable getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isActivited() {
        return activited;
    }

    public void setActivited(boolean activited) {
        this.activited = activited;
    }

    public GridCheckItem(String name, boolean activited, int type) {
        this(name, null, activited, type);
    }

    public GridCheckItem(String name, Drawable image, boolean activited, int type) {
        this.name = name;
        this.image = image;
        this.activited = activited;
        this.type = type;
    }
}
