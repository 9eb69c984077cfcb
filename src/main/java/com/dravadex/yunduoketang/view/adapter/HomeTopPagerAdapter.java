package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import javax.inject.Inject;

public class HomeTopPagerAdapter extends PagerAdapter {

    @Inject
    public HomeTopPagerAdapter() {

    }

    private ArrayList<View> mViews = new ArrayList();

    /**
     * The views are copied into this list, and a null argument just empties it.
     */
    public void setData(ArrayList<View> views) {
        mViews.clear();
        if (views != null) {
            mViews.addAll(views);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After setData changes the list, the pager may still destroy old positions, so
        // the page object itself is removed rather than the view now at that position.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A View can have only one parent, so each view must be removed before it is added again.
        container.addView(mViews.get(position));
        return mViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
        return POSITION_NONE;
    }
}
