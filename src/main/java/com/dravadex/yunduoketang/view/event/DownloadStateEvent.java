/*
 * Event that reports a lesson's download state, carrying a lesson id, a vid string and the new
 * state, all set once in the constructor. The id is a boxed Long, so callers may pass null.
 */
package com.dravadex.yunduoketang.view.event;

import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

/**
 * 下载状态变化
 */
public class DownloadStateEvent {
    private Long lessonid;
    private String vid;
    private DownloadState state;

    public DownloadStateEvent(Long lessonid, String vid, DownloadState state) {
        this.lessonid = lessonid;
        this.vid = vid;
        this.state = state;
    }

    public Long getLessonid() {
        return lessonid;
    }

    public String getVid() {
        return vid;
    }

    public DownloadState getState() {
        return state;
    }
}
