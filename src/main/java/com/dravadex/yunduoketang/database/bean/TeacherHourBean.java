/*
 * Plain holder for one chosen teacher time slot: teacher id, name and picture, a date, begin and
 * end strings, a length, student id, status values and an error type and message. It has no logic.
 * The full constructor copies thirteen arguments in order, and the empty one leaves id and the
 * Strings null and every primitive at 0.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 一对一约课：已选的老师上课时间
 */
/**
 * Entity mapped to table "TEACHER_HOUR_BEAN".
 */
public class TeacherHourBean {

    private Long id;
    private int teacherId;
    private String teachername;
    private String headpicUrl;
    /**
     * Primitive long, so it is never null; an unset date reads 0.
     */
    private long timeDate;
    /**
     * timeBegin, timeEnd and timeLenth are stored separately, and the class never derives or
     * checks one from the others, so callers must keep them consistent.
     */
    private String timeBegin;
    private String timeEnd;
    private int timeLenth;
    private int stuId;
    /**
     * status, isHasMeetHour and errorType are plain ints with no range check; after the empty
     * constructor they all read 0, so 0 cannot be told apart from "never set".
     */
    private int status;
    private int isHasMeetHour;
    private int errorType;
    /**
     * errorMsg is independent of errorType; setting one does not change or clear the other.
     */
    private String errorMsg;

    /**
     * teacherId, timeLenth, stuId, status, isHasMeetHour and errorType are all int, with some next
     * to each other in the argument list, so a misordered call compiles and stores values in the
     * wrong fields.
     */
    public TeacherHourBean(Long id, int teacherId, String teachername, String headpicUrl, long timeDate, String timeBegin, String timeEnd, int timeLenth, int stuId, int status, int isHasMeetHour, int errorType, String errorMsg) {
        this.id = id;
        this.teacherId = teacherId;
        this.teachername = teachername;
        this.headpicUrl = headpicUrl;
        this.timeDate = timeDate;
        this.timeBegin = timeBegin;
        this.timeEnd = timeEnd;
        this.timeLenth = timeLenth;
        this.stuId = stuId;
        this.status = status;
        this.isHasMeetHour = isHasMeetHour;
        this.errorType = errorType;
        this.errorMsg = errorMsg;
    }

    public TeacherHourBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getTeacherId() {
        return this.teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeachername() {
        return this.teachername;
    }

    public void setTeachername(String teachername) {
        this.teachername = teachername;
    }

    public String getHeadpicUrl() {
        return this.headpicUrl;
    }

    public void setHeadpicUrl(String headpicUrl) {
        this.headpicUrl = headpicUrl;
    }

    public long getTimeDate() {
        return this.timeDate;
    }

    public void setTimeDate(long timeDate) {
        this.timeDate = timeDate;
    }

    public String getTimeBegin() {
        return this.timeBegin;
    }

    public void setTimeBegin(String timeBegin) {
        this.timeBegin = timeBegin;
    }

    public String getTimeEnd() {
        return this.timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getTimeLenth() {
        return this.timeLenth;
    }

    public void setTimeLenth(int timeLenth) {
        this.timeLenth = timeLenth;
    }

    public int getStuId() {
        return this.stuId;
    }

    public void setStuId(int stuId) {
        this.stuId = stuId;
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsHasMeetHour() {
        return this.isHasMeetHour;
    }

    public void setIsHasMeetHour(int isHasMeetHour) {
        this.isHasMeetHour = isHasMeetHour;
    }

    public int getErrorType() {
        return this.errorType;
    }

    public void setErrorType(int errorType) {
        this.errorType = errorType;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
