/*
 * Records one topic a user has collected, keyed by topic and user together with category and
 * subject ids, an add time and a delete flag. It is a mutable holder with an eleven-argument
 * positional constructor and one plain getter and setter per field; no method acts on the delete
 * flag or filters by it. remoteId is nullable while syncFlag is a primitive int, so an instance
 * built with the no-arg constructor reads remoteId as null and syncFlag as 0.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 收藏的题目
 */
/**
 * Entity mapped to table "TIKU_USER_COLLECT".
 */
public class TikuUserCollect {

    private Long id;
    private int topicId;
    private String topicType;
    private int userId;
    /**
     * A String here, whereas the other user beans in this package store companyId as int, so
     * copying the value between them needs an explicit conversion such as Integer.parseInt or
     * String.valueOf.
     */
    private String companyId;
    private int categoryId;
    private int subjectId;
    /**
     * A long with no unit fixed by this class; it reads 0 until set.
     */
    private long addTime;
    private int delFlag;
    private Integer remoteId;
    private int syncFlag;

    public TikuUserCollect(Long id, int topicId, String topicType, int userId, String companyId, int categoryId, int subjectId, long addTime, int delFlag, Integer remoteId, int syncFlag) {
        this.id = id;
        this.topicId = topicId;
        this.topicType = topicType;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.addTime = addTime;
        this.delFlag = delFlag;
        this.remoteId = remoteId;
        this.syncFlag = syncFlag;
    }

    public TikuUserCollect() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicType() {
        return this.topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public long getAddTime() {
        return this.addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public int getDelFlag() {
        return this.delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public Integer getRemoteId() {
        return this.remoteId;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public int getSyncFlag() {
        return this.syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }
}
