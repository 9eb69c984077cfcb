/*
 * Serializable one-to-one teacher entry with two ids, name, avatar url, score text, and counts of
 * lessons that can be booked and lessons that are finished.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

/**
 * 一对一老师
 */
public class MeetTeacherBean implements Serializable {
    /**
     * A boxed Long that stays null if the response does not set it, unlike the int teacherId,
     * which defaults to 0; compare it with equals, not ==.
     */
    private Long id;
    private int teacherId;
    private String name;
    private String headpicUrl;
    /**
     * The score is kept as text, so any numeric use needs parsing first.
     */
    private String score;
    private int canMeetCount;
    private int finishedMeetLesson;

    public Long getId() {
        return id;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getName() {
        return name;
    }

    public String getHeadpicUrl() {
        return headpicUrl;
    }

    public String getScore() {
        return score;
    }

    public int getCanMeetCount() {
        return canMeetCount;
    }

    public int getFinishedMeetLesson() {
        return finishedMeetLesson;
    }
}
