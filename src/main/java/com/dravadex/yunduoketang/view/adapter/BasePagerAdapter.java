/*
 * Supplies a fixed list of fragments to a ViewPager. Optional page titles and optional per-page
 * tag objects can be read back by position. Titles and tags are looked up by index and return null
 * when their list is null or shorter than the fragment list.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 的 ViewPager 适配器, 可带标题和每页的附加标记(otherTag)
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitles;
    private List<Object> mOtherTags;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        this(fm, fragments, null, null);
    }

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<Object> otherTags) {
        this(fm, fragments, null, otherTags);
    }

    public BasePagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Object> otherTags) {
        super(fm);
        this.mFragments = fragments;
        this.mTitles = titles;
        this.mOtherTags = otherTags;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * 每个 Fragment 实例有自己的 id: 重新加载时换上的新 Fragment 不会被同位置的旧 Fragment 顶替
     */
    @Override
    public long getItemId(int position) {
        // identityHashCode differs between instances. A position that now holds a different
        // fragment object therefore reports a new id, even at the same index.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getCount() {
        // A null fragment list gives an empty pager instead of an exception.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }

    public List<String> getTitles() {
        return mTitles;
    }

    /**
     * Returns null past the end of the tag list. For example, three fragments with two tags give
     * null at position 2.
     */
    public Object getOtherTagByPosition(int position) {
        return mOtherTags != null && position < mOtherTags.size() ? mOtherTags.get(position) : null;
    }
}
