/*
 * Plain holder for one exam paper: local and remote ids, name, type, status, exam time, total
 * score, creation time text and subject id. It has no logic. id, remote_id and tku_subject_id are
 * primitive and read 0 when unset, while exam_time and total_score are boxed and can be null.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 试卷
 */
/**
 * Entity mapped to table "TIKU_PAPER".
 */
public class TikuPaper {

    private long id;
    private int remote_id;
    /**
     * paper_type and paper_status are free Strings; the class accepts any value, including null.
     */
    private String paper_name;
    private String paper_type;
    private String paper_status;
    /**
     * Nullable Integer, so unboxing it straight into an int throws NullPointerException when no
     * time was stored.
     */
    private Integer exam_time;
    /**
     * Stored as given; the class does not add up the scores of the paper's questions to get this
     * total.
     */
    private Double total_score;
    /**
     * Kept as text, not a number or date type, so ordering by it compares characters.
     */
    private String create_time;
    /**
     * Spelled tku_subject_id here, unlike tiku_subject_id in TikuChapter and TikuTopic, so
     * accessors are getTku_subject_id and setTku_subject_id.
     */
    private int tku_subject_id;

    public TikuPaper(long id, int remote_id, String paper_name, String paper_type, String paper_status, Integer exam_time, Double total_score, String create_time, int tku_subject_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.paper_name = paper_name;
        this.paper_type = paper_type;
        this.paper_status = paper_status;
        this.exam_time = exam_time;
        this.total_score = total_score;
        this.create_time = create_time;
        this.tku_subject_id = tku_subject_id;
    }

    public TikuPaper() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemote_id() {
        return this.remote_id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public String getPaper_name() {
        return this.paper_name;
    }

    public void setPaper_name(String paper_name) {
        this.paper_name = paper_name;
    }

    public String getPaper_type() {
        return this.paper_type;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }

    public String getPaper_status() {
        return this.paper_status;
    }

    public void setPaper_status(String paper_status) {
        this.paper_status = paper_status;
    }

    public Integer getExam_time() {
        return this.exam_time;
    }

    public void setExam_time(Integer exam_time) {
        this.exam_time = exam_time;
    }

    public Double getTotal_score() {
        return this.total_score;
    }

    public void setTotal_score(Double total_score) {
        this.total_score = total_score;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getTku_subject_id() {
        return this.tku_subject_id;
    }

    public void setTku_subject_id(int tku_subject_id) {
        this.tku_subject_id = tku_subject_id;
    }
}
