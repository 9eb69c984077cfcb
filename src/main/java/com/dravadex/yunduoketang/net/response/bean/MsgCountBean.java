/*
 * Holds three message counts behind getters only; nothing here ties total to unread plus read.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 消息数量
 */
public class MsgCountBean {
    private int total;
    private int unRead;
    private int read;

    public int getTotal() {
        return total;
    }

    public int getUnRead() {
        return unRead;
    }

    public int getRead() {
        return read;
    }
}
