/*
 * Holds the settings and state of one exam as a flat record of ids, texts, numbers and a start
 * flag. Each field has one getter and one setter, and no method derives or checks any value. Every
 * field is a wrapper type, so any of them may be null.
 */
package com.dravadex.yunduoketang.database.bean;

public class MyExam {
    private Long tikuExamId;
    private Integer tikuPagerId;
    private Integer tikuUserExerciseId;
    private String examName;
    private String introduction;
    private String cover;
    private Integer examAllow;
    private Integer passScore;
    private String allowUserExam;
    private String successWord;
    private String failWord;
    private Integer status;
    private Integer cost;
    private Boolean start;
    /**
     * Arguments are assigned one to one in declared order with no checks, and null is accepted for
     * every parameter. Adjacent parameters of the same type, such as successWord and failWord, can
     * be swapped without a compile error.
     */
    public MyExam(Long tikuExamId, Integer tikuPagerId, Integer tikuUserExerciseId,
            String examName, String introduction, String cover, Integer examAllow,
            Integer passScore, String allowUserExam, String successWord,
            String failWord, Integer status, Integer cost, Boolean start) {
        this.tikuExamId = tikuExamId;
        this.tikuPagerId = tikuPagerId;
        this.tikuUserExerciseId = tikuUserExerciseId;
        this.examName = examName;
        this.introduction = introduction;
        this.cover = cover;
        this.examAllow = examAllow;
        // passScore is stored as given; nothing here compares it to a score or bounds it.
        this.passScore = passScore;
        // allowUserExam is a String while examAllow is an Integer; they are separate fields and
        // neither is derived from the other.
        this.allowUserExam = allowUserExam;
        this.successWord = successWord;
        this.failWord = failWord;
        this.status = status;
        this.cost = cost;
        this.start = start;
    }
    /**
     * After this constructor every field is null, including start. Unboxing getStart() in a
     * boolean test therefore throws NullPointerException until setStart is called.
     */
    public MyExam() {
    }
    public Long getTikuExamId() {
        return this.tikuExamId;
    }
    public void setTikuExamId(Long tikuExamId) {
        this.tikuExamId = tikuExamId;
    }
    public Integer getTikuPagerId() {
        return this.tikuPagerId;
    }
    public void setTikuPagerId(Integer tikuPagerId) {
        this.tikuPagerId = tikuPagerId;
    }
    public Integer getTikuUserExerciseId() {
        return this.tikuUserExerciseId;
    }
    public void setTikuUserExerciseId(Integer tikuUserExerciseId) {
        this.tikuUserExerciseId = tikuUserExerciseId;
    }
    public String getExamName() {
        return this.examName;
    }
    public void setExamName(String examName) {
        this.examName = examName;
    }
    public String getIntroduction() {
        return this.introduction;
    }
    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
    public String getCover() {
        return this.cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public Integer getExamAllow() {
        return this.examAllow;
    }
    public void setExamAllow(Integer examAllow) {
        this.examAllow = examAllow;
    }
    public Integer getPassScore() {
        return this.passScore;
    }
    public void setPassScore(Integer passScore) {
        this.passScore = passScore;
    }
    public String getAllowUserExam() {
        return this.allowUserExam;
    }
    public void setAllowUserExam(String allowUserExam) {
        this.allowUserExam = allowUserExam;
    }
    public String getSuccessWord() {
        return this.successWord;
    }
    public void setSuccessWord(String successWord) {
        this.successWord = successWord;
    }
    public String getFailWord() {
        return this.failWord;
    }
    public void setFailWord(String failWord) {
        this.failWord = failWord;
    }
    public Integer getStatus() {
        return this.status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getCost() {
        return this.cost;
    }
    public void setCost(Integer cost) {
        this.cost = cost;
    }
    /**
     * Returns the Boolean object, which may be null; Boolean.TRUE.equals(getStart()) treats null
     * as false without unboxing.
     */
    public Boolean getStart() {
        return this.start;
    }
    public void setStart(Boolean start) {
        this.start = start;
    }
}
