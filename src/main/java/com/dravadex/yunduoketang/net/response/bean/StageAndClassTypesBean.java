/*
 * Describes one stage of a course package for an expandable list. It extends
 * AbstractExpandableItem with CourseBean children and reports item type 0 and level 0. The stage's
 * courses arrive in classTypes, which is separate from the sub-item list kept by
 * AbstractExpandableItem; this class never copies one into the other.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 课程包阶段及其课程
 */
public class StageAndClassTypesBean extends AbstractExpandableItem<CourseBean> implements MultiItemEntity {
    private int id;
    private String title;
    private double realPrice;
    /**
     * isBuy is an Integer and may be null; unboxing it without a check throws a
     * NullPointerException.
     */
    private Integer isBuy;
    private String publishStatus;
    /**
     * stageLearnPercent is a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String stageLearnPercent;
    private List<CourseBean> classTypes;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public Integer getIsBuy() {
        return isBuy;
    }

    public String getPublishStatus() {
        return publishStatus;
    }

    public String getStageLearnPercent() {
        return stageLearnPercent;
    }

    public List<CourseBean> getClassTypes() {
        return classTypes;
    }

    /**
     * Item type and level are fixed at 0 for every stage, so all stages share the same top-level
     * row kind.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
