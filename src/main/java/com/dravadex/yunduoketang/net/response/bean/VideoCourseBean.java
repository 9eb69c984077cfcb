/*
 * Describes one chapter of a course's videos for an expandable list, with YunduoLecture children,
 * item type 0 and level 0.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 课程视频章节及其课时
 */
public class VideoCourseBean extends AbstractExpandableItem<YunduoLecture> implements MultiItemEntity {
    private int moduleId;
    private String chapterName;
    /**
     * lectures is kept apart from the sub items held by AbstractExpandableItem, and this class
     * never copies one into the other.
     */
    private List<YunduoLecture> lectures;
    private int expandablePosition;

    public int getModuleId() {
        return moduleId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public List<YunduoLecture> getLectures() {
        return lectures;
    }

    public void setExpandablePosition(int expandablePosition) {
        this.expandablePosition = expandablePosition;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
