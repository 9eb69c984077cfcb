/*
 * Pairs an int server id with a long clientId; the two widths differ, so one cannot be stored in
 * the other's type without conversion.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 同步结果：服务器id与本地id
 */
public class SyncResBean {
    private int id;
    private long clientId;

    public int getId() {
        return id;
    }

    public long getClientId() {
        return clientId;
    }
}
