/*
 * Event carrying a single integer flag, fixed at construction and read-only.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * 通用事件, flag 区分事件类型
 */
public class BaseEvent {
    private int flag;

    public BaseEvent(int flag) {
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }
}
