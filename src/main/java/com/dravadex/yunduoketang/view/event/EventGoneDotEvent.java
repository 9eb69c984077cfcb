/*
 * Event holding one integer type, set in the constructor, never changed.
 */
package com.dravadex.yunduoketang.view.event;

/**
 * 隐藏红点
 */
public class EventGoneDotEvent {
    private int type;

    public EventGoneDotEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
