/*
 * Carries every field of TikuUserExerciseAnswer in the same relative order, with remoteId and
 * isNet added beside clientId and syncFlag, so one record holds an answer together with its
 * server-side values. It has no behaviour beyond storage: the seventeen-argument constructor
 * assigns each parameter to the field of the same name and each setter replaces one value.
 * Conversions from TikuUserExerciseAnswer must supply remoteId and isNet separately, since that
 * class has neither.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 答题记录（含服务器同步）
 */
/**
 * Entity mapped to table "TIKU_USER_EXERCISE_ANSWER_NET".
 */
public class TikuUserExerciseAnswerNet {

    private Long id;
    /**
     * Shares the int type with topicId and parentId, so the three references are told apart only
     * by their position in the constructor.
     */
    private int userExerciseId;
    private int topicId;
    private int parentId;
    private String topicType;
    private String userAnswer;
    private int correctFlag;
    /**
     * Primitive double, so an answer never carries a null score; an unset value reads as 0.0 and
     * cannot be told apart from a stored zero.
     */
    private double score;
    private int keyMarker;
    private int userId;
    private int companyId;
    private int categoryId;
    private int subjectId;
    /**
     * remoteId and clientId are nullable Integer wrappers; isNet and syncFlag below are ints with
     * no values defined here, reading 0 after the no-arg constructor.
     */
    private Integer remoteId;
    private Integer clientId;
    private int isNet;
    private int syncFlag;

    /**
     * Seventeen positional parameters; passing a null Integer for an int parameter such as isNet
     * throws NullPointerException at the call through auto-unboxing.
     */
    public TikuUserExerciseAnswerNet(Long id, int userExerciseId, int topicId, int parentId, String topicType, String userAnswer, int correctFlag, double score, int keyMarker, int userId, int companyId, int categoryId, int subjectId, Integer remoteId, Integer clientId, int isNet, int syncFlag) {
        this.id = id;
        this.userExerciseId = userExerciseId;
        this.topicId = topicId;
        this.parentId = parentId;
        this.topicType = topicType;
        this.userAnswer = userAnswer;
        this.correctFlag = correctFlag;
        this.score = score;
        this.keyMarker = keyMarker;
        this.userId = userId;
        this.companyId = companyId;
        this.categoryId = categoryId;
        this.subjectId = subjectId;
        this.remoteId = remoteId;
        this.clientId = clientId;
        this.isNet = isNet;
        this.syncFlag = syncFlag;
    }

    /**
     * Leaves wrappers and Strings null and primitives at 0 or 0.0 for setter-based filling.
     */
    public TikuUserExerciseAnswerNet() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUserExerciseId() {
        return this.userExerciseId;
    }

    public void setUserExerciseId(int userExerciseId) {
        this.userExerciseId = userExerciseId;
    }

    public int getTopicId() {
        return this.topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getParentId() {
        return this.parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getTopicType() {
        return this.topicType;
    }

    public void setTopicType(String topicType) {
        this.topicType = topicType;
    }

    public String getUserAnswer() {
        return this.userAnswer;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }

    public int getCorrectFlag() {
        return this.correctFlag;
    }

    public void setCorrectFlag(int correctFlag) {
        this.correctFlag = correctFlag;
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getKeyMarker() {
        return this.keyMarker;
    }

    public void setKeyMarker(int keyMarker) {
        this.keyMarker = keyMarker;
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
