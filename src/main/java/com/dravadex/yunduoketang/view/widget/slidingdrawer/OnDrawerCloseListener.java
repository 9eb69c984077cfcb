/*
 * Callback the sliding drawer fires once its close animation ends and the content is hidden.
 */
package com.dravadex.yunduoketang.view.widget.slidingdrawer;

/**
 * 抽屉完全关闭时回调
 */
public interface OnDrawerCloseListener {
    void onDrawerClosed();
}
