/*
 * Question-bank version check: the server supplies a timestamp and a download url. localPath is
 * the only field with a setter, so the app can record where it stored the file.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 题库版本：timestamp变化时下载url；localPath为本地保存路径
 */
public class CheckTikuVersionBean {
    private long timestamp;
    private String url;
    private String localPath;

    public long getTimestamp() {
        return timestamp;
    }

    public String getUrl() {
        return url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
