/*
 * Writes text into a TextView, ignoring a null view and turning null text into an empty string.
 */
package com.dravadex.yunduoketang.util;

import android.widget.TextView;

public class TextViewUtils {

    /**
     * 控件为空时不处理，内容为null时显示空串
     */
    public static void setText(TextView textView, CharSequence text) {
        if (textView == null) {
            return;
        }
        textView.setText(text == null ? "" : text);
    }
}
