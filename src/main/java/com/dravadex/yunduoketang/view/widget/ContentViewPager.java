/*
 * ViewPager that sizes its height to the current page: it measures that fragment's view with an
 * unbounded height, then measures itself at exactly that height. When the fragment has no view
 * yet, the given height spec is used. The adapter must be a FragmentPagerAdapter and must be set
 * before measuring.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ContentViewPager extends ViewPager {

    public ContentViewPager(Context context) {
        super(context, null);
    }

    public ContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int currentItem = getCurrentItem();
        int height = heightMeasureSpec;
        FragmentPagerAdapter adapter = (FragmentPagerAdapter) getAdapter();
        View itemView = adapter.getItem(currentItem).getView();
        if (itemView != null){
            // Unspecified height lets the page report its full content height, which then becomes
            // the exact height.
            itemView.measure(widthMeasureSpec,
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height = View.MeasureSpec.makeMeasureSpec(itemView.getMeasuredHeight(),
                    View.MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, height);
    }
}
