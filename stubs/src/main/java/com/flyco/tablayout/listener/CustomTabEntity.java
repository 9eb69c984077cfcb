// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout.listener.CustomTabEntity): title and icons of one CommonTabLayout tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** 0: no icon */
    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
