/*
 * Carries the same eight batch fields as TikuUserBatch plus remoteId, clientId, isNet and
 * syncFlag, so one record can hold a batch together with its server-side values. Like the other
 * beans it is a mutable holder with no logic: the twelve-argument constructor assigns parameters
 * strictly by position and the setters store values unchecked. Code that copies a TikuUserBatch
 * into this type must fill the four extra fields itself, because nothing here derives them.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 组卷批次（含服务器同步）
 */
/**
 * Entity mapped to table "TIKU_USER_BATCH_NET".
 */
public class TikuUserBatchNet {

    private Long id;
    private String batchName;
    private String batchType;
    private int userId;
    private int companyId;
    private int categoryId;
    private int subjectId;
    private int totalTopic;
    /**
     * Nullable Integer, unlike isNet and syncFlag, so a missing value stays null rather than
     * becoming 0; unboxing it to int while null throws NullPointerException.
     */
    private Integer remoteId;
    private Integer clientId;
    /**
     * Plain ints with no meaning fixed by this class; an instance made with the no-arg constructor
     * holds 0 in both isNet and syncFlag until a setter runs.
     */
    private int isNet;
    private int syncFlag;

    /**
     * Argument order matters: batchName and batchType are both String and the six int parameters
     * share one type, so swapped arguments compile silently.
     */
    public TikuUserBatchNet(Long id, String batchName, String batchType, int userId, int companyId, int categoryId, int subjectId, int totalTopic, Integer remoteId, Integer clientId, int isNet, int syncFlag) {
        this.id = id;
        this.batchName = batchName;
        this.batchType = batchType;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.totalTopic = totalTopic;
        this.remoteId = remoteId;
        this.clientId = clientId;
        this.isNet = isNet;
        this.syncFlag = syncFlag;
    }

    public TikuUserBatchNet() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBatchName() {
        return this.batchName;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public String getBatchType() {
        return this.batchType;
    }

    public void setBatchType(String batchType) {
        this.batchType = batchType;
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

    public int getTotalTopic() {
        return this.totalTopic;
    }

    public void setTotalTopic(int totalTopic) {
        this.totalTopic = totalTopic;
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

    public int getIsNet() {
        return this.isNet;
    }

    public void setIsNet(int isNet) {
        this.isNet = isNet;
    }

    public int getSyncFlag() {
        return this.syncFlag;
    }

    public void setSyncFlag(int syncFlag) {
        this.syncFlag = syncFlag;
    }
}
