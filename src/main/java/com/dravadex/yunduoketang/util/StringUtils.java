/*
 * Small text helpers for reading input fields and string resources.
 */
package com.dravadex.yunduoketang.util;

import android.content.Context;
import android.widget.EditText;

public class StringUtils {

    /**
     * 输入框内容，去掉首尾空格；没有内容时返回空串，不返回null
     */
    public static String getEditTextText(EditText editText) {
        if (editText == null || editText.getText() == null) {
            return "";
        }
        // Trims only leading and trailing whitespace; spaces inside the text stay.
        return editText.getText().toString().trim();
    }

    /**
     * 取字符串资源，有参数时按参数格式化
     */
    public static String getStringByKey(Context context, int resId, Object... formatArgs) {
        // A call with no format arguments passes an empty array, so the plain getString is used
        // and any % placeholders are returned as written.
        if (formatArgs == null || formatArgs.length == 0) {
            return context.getResources().getString(resId);
        }
        return context.getResources().getString(resId, formatArgs);
    }
}
