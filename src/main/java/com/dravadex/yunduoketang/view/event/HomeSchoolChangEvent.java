package com.dravadex.yunduoketang.view.event;

/**
 * 校区变化事件, flag 为 Common.SCHOOL_CHANGED 或 Common.SCHOOLS_CHANGED
 */
public class HomeSchoolChangEvent {
    private int flag;

    public HomeSchoolChangEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
