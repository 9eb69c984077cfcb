/*
 * Callback the sliding drawer fires after its open animation ends, once it is marked expanded.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 * 抽屉完全打开时回调
 */
public interface OnDrawerOpenListener {
    void onDrawerOpened();
}
