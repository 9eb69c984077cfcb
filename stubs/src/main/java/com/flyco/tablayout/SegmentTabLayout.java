// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout.SegmentTabLayout): a segmented row of titles, the selected one filled.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SegmentTabLayout extends TabStrip {
    private String[] mTitles = new String[0];

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), indicatorColor);
        frame.setCornerRadius(dp(4));
        row.setBackground(frame);
    }

    /**
     * The library throws IllegalStateException when titles is null or empty; this stub accepts
     * both, and a null array fails later in count().
     */
    public void setTabData(String[] titles) {
        mTitles = titles;
        build();
    }

    @Override
    int count() {
        return mTitles.length;
    }

    @Override
    CharSequence title(int i) {
        return mTitles[i];
    }

    @Override
    boolean underline() {
        return false;
    }

    @Override
    void update() {
        super.update();
        for (int i = 0; i < row.getChildCount(); i++) {
            FrameLayout tab = (FrameLayout) row.getChildAt(i);
            tab.setBackgroundColor(i == current ? indicatorColor : 0);
            ((TextView) ((LinearLayout) tab.getChildAt(0)).getChildAt(1)).setTextColor(i == current ? 0xFFFFFFFF : indicatorColor);
        }
    }
}
