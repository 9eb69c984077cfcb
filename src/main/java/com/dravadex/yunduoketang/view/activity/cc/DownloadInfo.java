/*
 * Holds one download record in the same shape as a row of DataSet's downloadinfo table. The
 * identity fields are fixed at construction. status, start and end have setters because they are
 * the values DataSet.updateDownloadInfo writes back for an existing title.
 */
package com.dravadex.yunduoketang.view.activity.cc;

/**
 * CC下载记录，status 取 Downloader 的状态值（100等待 200下载中 300暂停 400完成），start/end 为已下载/总字节数
 */
public class DownloadInfo {
    private String videoId;
    private String title;
    private int status;
    private long start;
    private long end;
    private int definition;
    private long createTime;

    /**
     * Arguments follow the table's column order, which DataSet.getDownloadInfos relies on when it
     * reads by index.
     */
    public DownloadInfo(String videoId, String title, int status, long start, long end, int definition, long createTime) {
        this.videoId = videoId;
        this.title = title;
        this.status = status;
        this.start = start;
        this.end = end;
        this.definition = definition;
        this.createTime = createTime;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getDefinition() {
        return definition;
    }

    public long getCreateTime() {
        return createTime;
    }
}
