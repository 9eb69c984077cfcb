/*
 * A schedule-list item that is either a date header with its class count or a single course. The
 * first constructor builds headers and leaves data null. The second builds course rows and leaves
 * headDate null and classNum 0. The item type tells the adapter which layout and which fields
 * apply.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Date;

/**
 * 课表列表项：日期标题（当天课程数）或课程
 */
public class TimeTablePinnedHeaderEntity<T> implements MultiItemEntity {
    private int itemType;
    private Date headDate;
    private int classNum;
    private T data;

    public int getItemType() {
        return itemType;
    }

    public Date getHeadDate() {
        return headDate;
    }

    public int getClassNum() {
        return classNum;
    }

    public T getData() {
        return data;
    }

    public TimeTablePinnedHeaderEntity(int itemType, Date headDate, int classNum) {
        this.itemType = itemType;
        this.headDate = headDate;
        this.classNum = classNum;
    }

    public TimeTablePinnedHeaderEntity(int itemType, T data) {
        this.itemType = itemType;
        this.data = data;
    }
}
