/*
 * Holds an id and two Integer counts as a plain record with getters and setters and no logic of
 * its own.
 */
package com.dravadex.yunduoketang.database.bean;

public class MeetNumInfo {

    private Long id;
    private Integer totalClassHour;
    private Integer lessonPlan;
    public MeetNumInfo(Long id, Integer totalClassHour, Integer lessonPlan) {
        this.id = id;
        this.totalClassHour = totalClassHour;
        this.lessonPlan = lessonPlan;
    }
    /**
     * Leaves all three fields null, so unboxing a getter result to int throws NullPointerException
     * until the matching setter has run.
     */
    public MeetNumInfo() {
    }
    public Long getId() {
        return this.id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public Integer getTotalClassHour() {
        return this.totalClassHour;
    }
    public void setTotalClassHour(Integer totalClassHour) {
        this.totalClassHour = totalClassHour;
    }
    public Integer getLessonPlan() {
        return this.lessonPlan;
    }
    public void setLessonPlan(Integer lessonPlan) {
        this.lessonPlan = lessonPlan;
    }
}
