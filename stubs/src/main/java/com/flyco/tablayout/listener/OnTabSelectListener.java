// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout.listener.OnTabSelectListener): told when the user taps a tab.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
