/*
 * Builds a single horizontal line of gray, single-line text labels, one per string, in list order.
 * setList removes the previous labels before adding new ones, and a null list leaves the row
 * empty.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

import java.util.List;

/**
 * 一行文字标签 (如授课老师名字), 按列表顺序排列
 */
public class MultiTextViews extends LinearLayout {

    public MultiTextViews(Context context) {
        this(context, null);
    }

    public MultiTextViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setList(List<String> list) {
        removeAllViews();
        if (list == null) return;
        // Each label gets an 8 dp right margin, the last one included; at density 2 that is 16 px.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (String text : list) {
            TextView tv = new TextView(getContext());
            tv.setText(text);
            tv.setSingleLine(true);
            tv.setTextColor(getResources().getColor(R.color.gray_four));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.rightMargin = margin;
            addView(tv, lp);
        }
    }
}
