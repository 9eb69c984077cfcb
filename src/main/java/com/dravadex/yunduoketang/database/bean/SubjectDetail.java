/*
 * Holds a summary of study state: three counts, an exerciseId, and the time, type, topic name,
 * progress and topic count of the last activity. It only stores these values. No method derives
 * one from another, checks that lastTopicProgress stays within lastTopicCount, or parses lastTime.
 */
package com.dravadex.yunduoketang.database.bean;

public class SubjectDetail {
    /**
     * cllectNum is a Long while the other counts are Integer, so arithmetic that mixes it with
     * them widens to long.
     */
    private Long cllectNum;
    private Integer wrongNum;
    private Integer studyNum;
    private Integer exerciseId;
    /**
     * lastTime is kept as the String it was given, and no format is enforced here.
     */
    private String lastTime;
    private String lastType;
    private String lastTopicName;
    private Integer lastTopicProgress;
    private Integer lastTopicCount;
    /**
     * Copies the nine arguments in order with no checks. lastTopicProgress and lastTopicCount are
     * both Integer and adjacent, so swapping them compiles and goes unnoticed.
     */
    public SubjectDetail(Long cllectNum, Integer wrongNum, Integer studyNum,
            Integer exerciseId, String lastTime, String lastType,
            String lastTopicName, Integer lastTopicProgress,
            Integer lastTopicCount) {
        this.cllectNum = cllectNum;
        this.wrongNum = wrongNum;
        this.studyNum = studyNum;
        this.exerciseId = exerciseId;
        this.lastTime = lastTime;
        this.lastType = lastType;
        this.lastTopicName = lastTopicName;
        this.lastTopicProgress = lastTopicProgress;
        this.lastTopicCount = lastTopicCount;
    }
    /**
     * Leaves every field null; unboxing any getter result to a primitive throws
     * NullPointerException until it is set.
     */
    public SubjectDetail() {
    }
    public Long getCllectNum() {
        return this.cllectNum;
    }
    public void setCllectNum(Long cllectNum) {
        this.cllectNum = cllectNum;
    }
    public Integer getWrongNum() {
        return this.wrongNum;
    }
    public void setWrongNum(Integer wrongNum) {
        this.wrongNum = wrongNum;
    }
    public Integer getStudyNum() {
        return this.studyNum;
    }
    public void setStudyNum(Integer studyNum) {
        this.studyNum = studyNum;
    }
    public Integer getExerciseId() {
        return this.exerciseId;
    }
    public void setExerciseId(Integer exerciseId) {
        this.exerciseId = exerciseId;
    }
    public String getLastTime() {
        return this.lastTime;
    }
    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }
    public String getLastType() {
        return this.lastType;
    }
    public void setLastType(String lastType) {
        this.lastType = lastType;
    }
    public String getLastTopicName() {
        return this.lastTopicName;
    }
    public void setLastTopicName(String lastTopicName) {
        this.lastTopicName = lastTopicName;
    }
    public Integer getLastTopicProgress() {
        return this.lastTopicProgress;
    }
    public void setLastTopicProgress(Integer lastTopicProgress) {
        this.lastTopicProgress = lastTopicProgress;
    }
    public Integer getLastTopicCount() {
        return this.lastTopicCount;
    }
    public void setLastTopicCount(Integer lastTopicCount) {
        this.lastTopicCount = lastTopicCount;
    }
}
