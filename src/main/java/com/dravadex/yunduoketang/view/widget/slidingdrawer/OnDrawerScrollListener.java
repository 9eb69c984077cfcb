/*
 * Callback pair around each drawer animation: started before the animator runs, ended when it
 * finishes.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 * 抽屉开始/结束滑动时回调
 */
public interface OnDrawerScrollListener {
    void onScrollStarted();

    void onScrollEnded();
}
