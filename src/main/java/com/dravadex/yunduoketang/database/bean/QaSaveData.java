/*
 * Plain holder for a saved question draft: a type key, title, description, label, paths string,
 * classify id, course flag and course name. It has no logic; the full constructor copies nine
 * arguments in order. Keeping one draft per type is up to the code that reads and writes these
 * objects, since nothing here enforces it.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 问答草稿表（按type保存一份）
 */
/**
 * Entity mapped to table "QA_SAVE_DATA".
 */
public class QaSaveData {

    private Long id;
    /**
     * type is an ordinary String field; this class applies no uniqueness or format rule to it.
     */
    private String type;
    private String questionTitle;
    private String questionDesc;
    private String label;
    /**
     * All paths are held in one String; this class does not split, join or check it.
     */
    private String paths;
    /**
     * classifyId and courseFlag are primitive int, so they are never null and an object from the
     * empty constructor reads 0 for both; the String fields read null instead.
     */
    private int classifyId;
    private int courseFlag;
    private String courseName;

    /**
     * questionTitle, questionDesc, label and paths are consecutive String parameters, so passing
     * them in the wrong order compiles and stores text in the wrong field.
     */
    public QaSaveData(Long id, String type, String questionTitle, String questionDesc, String label, String paths, int classifyId, int courseFlag, String courseName) {
        this.id = id;
        this.type = type;
        this.questionTitle = questionTitle;
        this.questionDesc = questionDesc;
        this.label = label;
        this.paths = paths;
        this.classifyId = classifyId;
        this.courseFlag = courseFlag;
        this.courseName = courseName;
    }

    public QaSaveData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionTitle() {
        return this.questionTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public String getQuestionDesc() {
        return this.questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPaths() {
        return this.paths;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public int getClassifyId() {
        return this.classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public int getCourseFlag() {
        return this.courseFlag;
    }

    public void setCourseFlag(int courseFlag) {
        this.courseFlag = courseFlag;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
