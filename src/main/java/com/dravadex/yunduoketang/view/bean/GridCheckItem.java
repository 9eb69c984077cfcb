/*
 * One cell in a filter grid, with a name, an optional image, a type code and two independent
 * flags, checked and activited.
 */
package com.dravadex.yunduoketang.view.bean;

import android.graphics.drawable.Drawable;

/**
 * 筛选格子项：checked为选中，activited为再次点击后的激活状态（如价格降序）
 */
public class GridCheckItem {
    private String name;
    private Drawable image;
    private int type;
    private boolean checked;
    /**
     * The setters never change each other, so the caller must clear activited when checked turns
     * off if the two should stay in step.
     */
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

    public GridCheckItem(String name, boolean checked, int type) {
        // A text-only cell: the image is null.
        this(name, null, checked, type);
    }

    public GridCheckItem(String name, Drawable image, boolean checked, int type) {
        this.name = name;
        this.image = image;
        this.checked = checked;
        this.type = type;
    }
}
