/*
 * One timetable entry: the lesson type, name, start and end times, room, teacher and ids are
 * read-only. headDate can be set by the app, and the boolean constructor builds a row with no
 * lesson data. The no-argument constructor leaves empty false.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.Date;

/**
 * 课表中的一节课；type为授课方式（CourseTypeEnum的名字）
 * empty为true时是没有课的占位项
 */
public class CourseScheduleBean {
    private String type;
    private String name;
    /**
     * Start and end times are kept as the strings received; nothing here parses them.
     */
    private String startTime;
    private String endTime;
    private String classroom;
    private String teacherName;
    private String teacherPic;
    private long classTypeId;
    private long lessonId;
    /**
     * The only lesson field with a setter, so the app can attach a date to an entry after it is
     * created.
     */
    private Date headDate;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherPic() {
        return teacherPic;
    }

    public long getClassTypeId() {
        return classTypeId;
    }

    public long getLessonId() {
        return lessonId;
    }

    public Date getHeadDate() {
        return headDate;
    }

    public void setHeadDate(Date headDate) {
        this.headDate = headDate;
    }

    private boolean empty;

    public CourseScheduleBean() {
    }

    /**
     * Passing true leaves every lesson field at null or 0.
     */
    public CourseScheduleBean(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }
}
