/*
 * Plain holder linking a paper to a topic: paper id, topic id, a parent id, topic type and score.
 * Apart from the nullable Double score, every field is primitive and reads 0 when unset.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 试卷题目
 */
/**
 * Entity mapped to table "TIKU_PAPER_TOPIC".
 */
public class TikuPaperTopic {

    private long id;
    /**
     * int here while TikuPaper.id is long, so matching the two needs a widening or narrowing
     * conversion.
     */
    private int paper_id;
    private int topic_id;
    /**
     * A primitive int, so "no parent" can only be held as a number such as 0, never as null.
     */
    private int parent_id;
    private String topic_type;
    /**
     * Boxed Double; unboxing a null score into double throws NullPointerException.
     */
    private Double score;

    public TikuPaperTopic(long id, int paper_id, int topic_id, int parent_id, String topic_type, Double score) {
        this.id = id;
        this.paper_id = paper_id;
        this.topic_id = topic_id;
        this.parent_id = parent_id;
        this.topic_type = topic_type;
        this.score = score;
    }

    public TikuPaperTopic() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getPaper_id() {
        return this.paper_id;
    }

    public void setPaper_id(int paper_id) {
        this.paper_id = paper_id;
    }

    public int getTopic_id() {
        return this.topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public int getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getTopic_type() {
        return this.topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public Double getScore() {
        return this.score;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}
