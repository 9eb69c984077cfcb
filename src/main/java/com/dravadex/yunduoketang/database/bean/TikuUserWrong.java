/*
 * Records one topic a user answered wrongly, with the answer given, the topic and parentId ids,
 * the user, company, category and subject ids, an add time and a delete flag, plus remoteId,
 * clientId and syncFlag. The class is a mutable holder: its fourteen-argument constructor assigns
 * fields by position and its setters overwrite them unchecked, and nothing here acts on delFlag.
 * Unlike TikuUserCollect, it stores companyId as an int and also carries a clientId.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 错题
 */
/**
 * Entity mapped to table "TIKU_USER_WRONG".
 */
public class TikuUserWrong {

    private Long id;
    private int topicId;
    private int parentId;
    private String topicType;
    /**
     * A String that may be null; this class neither parses nor compares it.
     */
    private String userAnswer;
    private int userId;
    private int companyId;
    private int categoryId;
    private int subjectId;
    /**
     * addTime is a primitive long, 0 until set, with no unit fixed by this class; delFlag below is
     * an int whose values are not defined here.
     */
    private long addTime;
    private int delFlag;
    /**
     * remoteId and clientId may be null; passing null for either through the constructor is
     * allowed, but unboxing them to int later throws NullPointerException.
     */
    private Integer remoteId;
    private Integer clientId;
    private int syncFlag;

    /**
     * Fourteen parameters in field order; topicType and userAnswer are adjacent Strings, so
     * swapping them compiles silently.
     */
    public TikuUserWrong(Long id, int topicId, int parentId, String topicType, String userAnswer, int userId, int companyId, int categoryId, int subjectId, long addTime, int delFlag, Integer remoteId, Integer clientId, int syncFlag) {
        this.id = id;
        this.topicId = topicId;
        this.parentId = parentId;
        this.topicType = topicType;
        this.userAnswer = userAnswer;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.addTime = addTime;
        this.delFlag = delFlag;
        this.remoteId = remoteId;
        this.clientId = clientId;
        this.syncFlag = syncFlag;
    }

    public TikuUserWrong() {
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

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTopicType() {
        return this.topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(int companyId) {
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

    public Integer getClientId() {
        return this.clientId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public int getSyncFlag() {
        return this.syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }
}
