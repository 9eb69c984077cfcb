/*
 * A linear layout manager that turns off vertical scrolling, so a vertical list does not scroll by
 * itself.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
