// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout.SlidingTabLayout): scrollable titles with an underline, kept in step with a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;

public class SlidingTabLayout extends TabStrip implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;
    private String[] mTitles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    /**
     * The library throws IllegalStateException when the pager or its adapter is null, when titles
     * is null or empty, or when the number of titles differs from the page count; this stub checks
     * none of these.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTitles = titles;
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        current = vp.getCurrentItem();
        build();
    }

    /** Also gives the pager an adapter over the fragments. */
    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        setViewPager(vp, titles);
    }

    @Override
    int count() {
        if (mTitles != null) {
            return mTitles.length;
        }
        return mViewPager != null && mViewPager.getAdapter() != null ? mViewPager.getAdapter().getCount() : 0;
    }

    @Override
    CharSequence title(int i) {
        return mTitles != null ? mTitles[i] : mViewPager.getAdapter().getPageTitle(i);
    }

    @Override
    void onTabClick(int position) {
        if (mViewPager != null && mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else {
            super.onTabClick(position);
        }
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        if (mViewPager != null) {
            mViewPager.setCurrentItem(currentTab);
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        update();
        if (position < row.getChildCount()) {
            ((HorizontalScrollView) row.getParent()).smoothScrollTo(row.getChildAt(position).getLeft() - getWidth() / 3, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
