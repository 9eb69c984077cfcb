// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout.CommonTabLayout): tabs with icon and title from CustomTabEntity, with a message dot.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class CommonTabLayout extends TabStrip {
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, false);
    }

    /**
     * The library throws IllegalStateException on a null or empty list; this stub keeps any list,
     * so an empty one just clears the row and a null one fails later in count().
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys = tabEntitys;
        build();
    }

    @Override
    int count() {
        return mTabEntitys.size();
    }

    @Override
    CharSequence title(int i) {
        return mTabEntitys.get(i).getTabTitle();
    }

    @Override
    int icon(int i, boolean selected) {
        return selected ? mTabEntitys.get(i).getTabSelectedIcon() : mTabEntitys.get(i).getTabUnselectedIcon();
    }

    public void setTextSelectColor(int color) {
        selectColor = color;
        update();
    }

    public void setTextUnselectColor(int color) {
        unselectColor = color;
        update();
    }

    /** dp; each tab gets this width instead of an equal share. */
    public void setTabWidth(float tabWidth) {
        this.tabWidth = dp(tabWidth);
        build();
    }

    public void showDot(int position) {
        dot(position).setVisibility(View.VISIBLE);
    }

    public void hideMsg(int position) {
        dot(position).setVisibility(View.GONE);
    }

    private View dot(int position) {
        return ((FrameLayout) row.getChildAt(position)).getChildAt(1);
    }
}
