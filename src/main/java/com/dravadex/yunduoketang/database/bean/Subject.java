/*
 * Holds one subject record: a nullable Long realId, an int subjectId, a name and a long tikuId,
 * with getters and setters.
 */
package com.dravadex.yunduoketang.database.bean;

public class Subject {

    private Long realId;
    private int subjectId;

    String subjectName;

    long tikuId;

    public Subject(Long realId, int subjectId, String subjectName, long tikuId) {
        this.realId = realId;
        this.subjectId = subjectId;
        this.subjectName = subjectName;
        this.tikuId = tikuId;
    }

    public Subject() {
    }

    public Long getRealId() {
        return this.realId;
    }

    public void setRealId(Long realId) {
        this.realId = realId;
    }

    public int getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public long getTikuId() {
        return this.tikuId;
    }

    public void setTikuId(long tikuId) {
        this.tikuId = tikuId;
    }

    /**
     * Overload of setRealId that takes a primitive and autoboxes it into the same Long field. A
     * long argument selects this overload and can never store null, while a Long argument selects
     * setRealId(Long), which can.
     */
    public void setRealId(long id){
        this.realId=id;
    }
}
