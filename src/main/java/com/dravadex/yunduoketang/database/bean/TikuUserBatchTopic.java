/*
 * Links one topic to one batch by pairing their ids in a mutable record, with a nullable Long row
 * id and two int references that read as 0 when unset.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 本地批次题目
 */
/**
 * Entity mapped to table "TIKU_USER_BATCH_TOPIC".
 */
public class TikuUserBatchTopic {

    private Long id;
    private int batchId;
    private int topicId;

    /**
     * batchId comes before topicId; both are int, so swapping them compiles without error.
     */
    public TikuUserBatchTopic(Long id, int batchId, int topicId) {
        this.id = id;
        this.batchId = batchId;
        this.topicId = topicId;
    }

    public TikuUserBatchTopic() {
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
}
