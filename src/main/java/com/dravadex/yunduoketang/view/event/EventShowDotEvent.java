/*
 * Event holding an integer type and an integer count, both fixed at construction, with no range
 * checks on either value.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * 显示红点, count 为未读数
 */
public class EventShowDotEvent {
    private int type;
    private int count;

    public EventShowDotEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }

    public int getType() {
        return type;
    }

    public int getCount() {
        return count;
    }
}
