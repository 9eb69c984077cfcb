/*
 * Groups one course's downloaded videos under its course id, with a selection flag for list
 * checkboxes.
 */
package com.dravadex.yunduoketang.view.bean;

import com.dravadex.yunduoketang.database.bean.DownLoadVideo;

import java.util.List;

/**
 * 一门课程的下载视频
 */
public class CourseDownloadBean {
    private long courseId;
    private boolean selected;
    /**
     * setList stores the given reference without copying it, and the field is null until setList
     * is called.
     */
    private List<DownLoadVideo> list;

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<DownLoadVideo> getList() {
        return list;
    }

    public void setList(List<DownLoadVideo> list) {
        this.list = list;
    }
}
