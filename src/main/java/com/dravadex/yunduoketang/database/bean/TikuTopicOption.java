/*
 * Holds one option row linked to a topic through topic_id as a plain mutable record: the full
 * constructor fills all four fields in one call, the no-arg constructor leaves id and topic_id at
 * 0 and both strings null, and each setter overwrites one field with no checks.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 题目选项
 */
/**
 * Entity mapped to table "TIKU_TOPIC_OPTION".
 */
public class TikuTopicOption {

    /**
     * Primitive long, so unlike the Long ids of the other beans here it can never be null; an
     * unset id reads as 0.
     */
    private long id;
    private int topic_id;
    private String option_no;
    private String option_name;

    public TikuTopicOption(long id, int topic_id, String option_no, String option_name) {
        this.id = id;
        this.topic_id = topic_id;
        this.option_no = option_no;
        this.option_name = option_name;
    }

    public TikuTopicOption() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTopic_id() {
        return this.topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
    }

    public String getOption_no() {
        return this.option_no;
    }

    public void setOption_no(String option_no) {
        this.option_no = option_no;
    }

    public String getOption_name() {
        return this.option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }
}
