/*
 * Stores one practice session of a user: what was practised (exercise, chapter, section, topic
 * mode), how many topics it holds, its status, and its timing and result figures. Most fields are
 * primitives, while sectionId, topicMode, endTime, useTime, correctTopic, errorTopic and
 * exerciseScore are wrappers that can hold null. Values come in through the nineteen-argument
 * constructor or the setters and leave through the getters unchanged; nothing here computes one
 * figure from another.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 本地练习记录
 */
/**
 * Entity mapped to table "TIKU_USER_EXERCISE".
 */
public class TikuUserExercise {

    private Long id;
    private int exerciseId;
    private String exerciseName;
    private String exerciseType;
    private int userId;
    private int companyId;
    private int categoryId;
    private int subjectId;
    /**
     * chapterId is a primitive int but sectionId is a nullable Long, so a record can carry a
     * chapter with no section, read back as null.
     */
    private int chapterId;
    private Long sectionId;
    private Integer topicMode;
    private int totalTopic;
    /**
     * Free-form String; no status values are defined or checked in this class.
     */
    private String status;
    private long startTime;
    /**
     * Nullable, unlike startTime, so it can be absent; useTime is stored separately and is not
     * derived from startTime and endTime by this class.
     */
    private Long endTime;
    private Integer useTime;
    /**
     * correctTopic and errorTopic are independent nullable counts; no check ties them to
     * totalTopic, and reading either into an int before it is set throws NullPointerException
     * through auto-unboxing.
     */
    private Integer correctTopic;
    private Integer errorTopic;
    /**
     * Double wrapper, so null means no score stored, whereas a primitive would read as 0.0.
     */
    private Double exerciseScore;

    /**
     * Parameters follow field order; many share the int type, so a swapped pair such as categoryId
     * and subjectId compiles silently.
     */
    public TikuUserExercise(Long id, int exerciseId, String exerciseName, String exerciseType, int userId, int companyId, int categoryId, int subjectId, int chapterId, Long sectionId, Integer topicMode, int totalTopic, String status, long startTime, Long endTime, Integer useTime, Integer correctTopic, Integer errorTopic, Double exerciseScore) {
        this.id = id;
        this.exerciseId = exerciseId;
        this.exerciseName = exerciseName;
        this.exerciseType = exerciseType;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.topicMode = topicMode;
        this.totalTopic = totalTopic;
        this.status = status;
        this.startTime = startTime;
        this.endTime = endTime;
        this.useTime = useTime;
        this.correctTopic = correctTopic;
        this.errorTopic = errorTopic;
        this.exerciseScore = exerciseScore;
    }

    public TikuUserExercise() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getExerciseId() {
        return this.exerciseId;
    }

    public void setExerciseId(int exerciseId) {
        this.exerciseId = exerciseId;
    }

    public String getExerciseName() {
        return this.exerciseName;
    }

    public void setExerciseName(String exerciseName) {
        this.exerciseName = exerciseName;
    }

    public String getExerciseType() {
        return this.exerciseType;
    }

    public void setExerciseType(String exerciseType) {
        this.exerciseType = exerciseType;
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

    public int getChapterId() {
        return this.chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public Long getSectionId() {
        return this.sectionId;
    }

    public void setSectionId(Long sectionId) {
        this.sectionId = sectionId;
    }

    public Integer getTopicMode() {
        return this.topicMode;
    }

    public void setTopicMode(Integer topicMode) {
        this.topicMode = topicMode;
    }

    public int getTotalTopic() {
        return this.totalTopic;
    }

    public void setTotalTopic(int totalTopic) {
        this.totalTopic = totalTopic;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getUseTime() {
        return this.useTime;
    }

    public void setUseTime(Integer useTime) {
        this.useTime = useTime;
    }

    public Integer getCorrectTopic() {
        return this.correctTopic;
    }

    public void setCorrectTopic(Integer correctTopic) {
        this.correctTopic = correctTopic;
    }

    public Integer getErrorTopic() {
        return this.errorTopic;
    }

    public void setErrorTopic(Integer errorTopic) {
        this.errorTopic = errorTopic;
    }

    public Double getExerciseScore() {
        return this.exerciseScore;
    }

    public void setExerciseScore(Double exerciseScore) {
        this.exerciseScore = exerciseScore;
    }
}
