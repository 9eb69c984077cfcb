// Plain stand-in for the Polyv VOD SDK demo download record (com.easefun.polyvsdk.bean.PolyvDownloadInfo).
// Percent and total are the bytes done and the bytes to do.
package com.easefun.polyvsdk.bean;

public class PolyvDownloadInfo {
    private final String vid, duration, title;
    private final long filesize;
    private final int bitrate;
    private long percent, total;

    public PolyvDownloadInfo(String vid, String duration, long filesize, int bitrate, String title) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
    }

    public String getVid() { return vid; }
    public String getDuration() { return duration; }
    public String getTitle() { return title; }
    public long getFilesize() { return filesize; }
    public int getBitrate() { return bitrate; }
    public long getPercent() { return percent; }
    public void setPercent(long percent) { this.percent = percent; }
    public long getTotal() { return total; }
    public void setTotal(long total) { this.total = total; }
}
