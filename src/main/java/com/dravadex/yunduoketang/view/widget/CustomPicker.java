/*
 * A single-column string picker from the addapp pickers library that preselects the given index
 * when built.
 */
package com.dravadex.yunduoketang.view.widget;

import android.app.Activity;

import java.util.List;

import cn.addapp.pickers.picker.SinglePicker;

/**
 * 单列文字选择器, 打开时选中 selectedIndex
 */
public class CustomPicker extends SinglePicker<String> {

    public CustomPicker(Activity activity, List<String> items, int selectedIndex) {
        super(activity, items);
        setSelectedIndex(selectedIndex);
    }
}
