/*
 * Switches pages only through code and never by swiping, and never animates the change. A page
 * listener keeps the current index up to date. setCurrentPostion saves that index as the previous
 * page before it switches, which lets backPrePostion return there.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    /**
     * 作用:
     * 1.记录当前页面索引,提供查询方法
     * 2.记录上页面索引,实现返回上一页
     * 3.禁止手势滑动,只能通过setCurrentItem切换页面
     */
    private int mPrePostion = 0;//上一页面索引
    private int mCurrentPosition = 0;//当前页面索引

    public NoScrollViewPager(Context context) {
        super(context);
        initView();
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * 设置当前页面索引
     *
     * @param mCurrentPosition
     */
    public void setCurrentPostion(int mCurrentPosition) {
        //记录上一页面索引
        mPrePostion = getmCurrentPosition();

        // The parameter hides the field of the same name, so the field changes only through the
        // onPageSelected listener.
        setCurrentItem(mCurrentPosition);

    }

    /**
     * 回到上一页
     */
    public void backPrePostion() {
        // Leaves mPrePostion unchanged, so a second call stays on the same page.
        setCurrentItem(mPrePostion);
    }

    private void initView() {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {

            }
        });
    }

    /**
     * 切换页面,不使用平滑滚动
     *
     * @param item
     */
    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Never intercepts, so child views still get their touches.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Takes every touch but never pages on it, which turns swipe paging off.
        return true;
    }
}
