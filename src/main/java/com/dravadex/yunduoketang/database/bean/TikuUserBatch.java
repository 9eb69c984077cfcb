/*
 * Describes one locally assembled batch of topics as a mutable record, filled either all at once
 * by the eight-argument constructor or field by field through the setters. Its topics are held
 * separately: TikuUserBatchTopic rows point back to a batch through an int batchId, while the id
 * here is a Long. No method validates input, so totalTopic is whatever the caller stores and is
 * not derived from the linked rows.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 本地组卷批次
 */
/**
 * Entity mapped to table "TIKU_USER_BATCH".
 */
public class TikuUserBatch {

    /**
     * Null until assigned, as the no-arg constructor leaves it; reading it into a long while still
     * null throws NullPointerException through auto-unboxing.
     */
    private Long id;
    private String batchName;
    private String batchType;
    private int userId;
    private int companyId;
    private int categoryId;
    private int subjectId;
    /**
     * Stored count only; nothing here keeps it equal to the number of topic rows that reference
     * this batch.
     */
    private int totalTopic;

    public TikuUserBatch(Long id, String batchName, String batchType, int userId, int companyId, int categoryId, int subjectId, int totalTopic) {
        this.id = id;
        this.batchName = batchName;
        this.batchType = batchType;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.totalTopic = totalTopic;
    }

    public TikuUserBatch() {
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
}
