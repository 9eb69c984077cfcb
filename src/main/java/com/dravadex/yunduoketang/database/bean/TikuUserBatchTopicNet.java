/*
 * Extends the batch-topic link of TikuUserBatchTopic with remoteId, clientId, isNet and syncFlag,
 * placed after the three link fields. It is a plain mutable record: the seven-argument constructor
 * assigns by position, the no-arg constructor leaves the wrappers null and the ints 0, and setters
 * store values without checks.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 批次题目（含服务器同步）
 */
/**
 * Entity mapped to table "TIKU_USER_BATCH_TOPIC_NET".
 */
public class TikuUserBatchTopicNet {

    private Long id;
    private int batchId;
    private int topicId;
    /**
     * remoteId and clientId are Integer wrappers and may be null; isNet and syncFlag below are
     * primitives and cannot.
     */
    private Integer remoteId;
    private Integer clientId;
    private int isNet;
    private int syncFlag;

    public TikuUserBatchTopicNet(Long id, int batchId, int topicId, Integer remoteId, Integer clientId, int isNet, int syncFlag) {
        this.id = id;
        this.batchId = batchId;
        this.topicId = topicId;
        this.remoteId = remoteId;
        this.clientId = clientId;
        this.isNet = isNet;
        this.syncFlag = syncFlag;
    }

    /**
     * Leaves every field at its default so a caller can fill it through the setters.
     */
    public TikuUserBatchTopicNet() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getBatchId() {
        return this.batchId;
    }

    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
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
