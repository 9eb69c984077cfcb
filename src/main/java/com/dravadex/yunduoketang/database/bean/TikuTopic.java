/*
 * Plain holder for one question-bank question: local and remote ids, a parent id, type, question
 * text, answer, analysis text, status, a paper flag and the company and subject ids. All fields
 * are wrapper or String types, so every getter can return null, and the empty constructor leaves
 * them all null. The class stores values only and does no parsing of the answer or question text.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 题库题目
 */
/**
 * Entity mapped to table "TIKU_TOPIC".
 */
public class TikuTopic {

    /**
     * Boxed Long, unlike TikuChapter's primitive id, so a topic without an id holds null instead
     * of 0.
     */
    private Long id;
    private Integer remote_id;
    /**
     * Integer, so a missing parent can be null as well as a number; TikuPaperTopic holds its
     * parent_id as int.
     */
    private Integer parent_id;
    private String topic_type;
    private String topic_name;
    /**
     * answer is one String; how an answer made of several choices is packed into it is not handled
     * here.
     */
    private String answer;
    private String analyse_word;
    private String status;
    /**
     * Nullable Integer; comparing it with == against another Integer checks object identity, so
     * use equals or unbox after a null check.
     */
    private Integer paper_flag;
    private Integer company_id;
    private Integer tiku_subject_id;

    /**
     * Eleven arguments; several Integers and Strings sit side by side, so a misordered call
     * compiles and stores values in the wrong fields.
     */
    public TikuTopic(Long id, Integer remote_id, Integer parent_id, String topic_type, String topic_name, String answer, String analyse_word, String status, Integer paper_flag, Integer company_id, Integer tiku_subject_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.parent_id = parent_id;
        this.topic_type = topic_type;
        this.topic_name = topic_name;
        this.answer = answer;
        this.analyse_word = analyse_word;
        this.status = status;
        this.paper_flag = paper_flag;
        this.company_id = company_id;
        this.tiku_subject_id = tiku_subject_id;
    }

    public TikuTopic() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRemote_id() {
        return this.remote_id;
    }

    public void setRemote_id(Integer remote_id) {
        this.remote_id = remote_id;
    }

    public Integer getParent_id() {
        return this.parent_id;
    }

    public void setParent_id(Integer parent_id) {
        this.parent_id = parent_id;
    }

    public String getTopic_type() {
        return this.topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getTopic_name() {
        return this.topic_name;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public String getAnswer() {
        return this.answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getAnalyse_word() {
        return this.analyse_word;
    }

    public void setAnalyse_word(String analyse_word) {
        this.analyse_word = analyse_word;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPaper_flag() {
        return this.paper_flag;
    }

    public void setPaper_flag(Integer paper_flag) {
        this.paper_flag = paper_flag;
    }

    public Integer getCompany_id() {
        return this.company_id;
    }

    public void setCompany_id(Integer company_id) {
        this.company_id = company_id;
    }

    public Integer getTiku_subject_id() {
        return this.tiku_subject_id;
    }

    public void setTiku_subject_id(Integer tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }
}
