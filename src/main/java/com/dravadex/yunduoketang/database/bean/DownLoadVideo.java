/*
 * Plain holder for one downloaded video: course details, lesson, video id and name, storage type,
 * bitrate, state, owner ids and creation time, plus a selected flag. The all-fields constructor
 * sets everything except selected, so an object built by either constructor starts with selected
 * false.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 视频下载表
 */
/**
 * Entity mapped to table "DOWN_LOAD_VIDEO".
 */
public class DownLoadVideo {

    /**
     * id, courseId, bitrate and createdate are boxed and may be null; lessonId, userId and
     * companyId are primitive long, so they can never be null and default to 0 after the empty
     * constructor.
     */
    private Long id;
    private Long courseId;
    private String courseName;
    private String cover;
    private long lessonId;
    private String videoName;
    private String vid;
    private String storageType;
    private Integer bitrate;
    /**
     * state is a free String; the class does not restrict its values or check changes from one
     * state to another.
     */
    private String state;
    private long userId;
    private long companyId;
    private Long createdate;
    /**
     * Not a constructor parameter, so it holds only what setSelected stores during the object's
     * life and resets to false whenever an object is rebuilt through a constructor.
     */
    private boolean selected;

    /**
     * Thirteen arguments with several long and String values in a row (lessonId, userId,
     * companyId; courseName, cover, videoName, vid, storageType); a swapped pair compiles and
     * stores wrong values.
     */
    public DownLoadVideo(Long id, Long courseId, String courseName, String cover, long lessonId, String videoName, String vid, String storageType, Integer bitrate, String state, long userId, long companyId, Long createdate) {
        this.id = id;
        this.courseId = courseId;
        this.courseName = courseName;
        this.cover = cover;
        this.lessonId = lessonId;
        this.videoName = videoName;
        this.vid = vid;
        this.storageType = storageType;
        this.bitrate = bitrate;
        this.state = state;
        this.userId = userId;
        this.companyId = companyId;
        this.createdate = createdate;
    }

    public DownLoadVideo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getLessonId() {
        return this.lessonId;
    }

    public void setLessonId(long lessonId) {
        this.lessonId = lessonId;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVid() {
        return this.vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getStorageType() {
        return this.storageType;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public Integer getBitrate() {
        return this.bitrate;
    }

    public void setBitrate(Integer bitrate) {
        this.bitrate = bitrate;
    }

    public String getState() {
        return this.state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCompanyId() {
        return this.companyId;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public Long getCreatedate() {
        return this.createdate;
    }

    public void setCreatedate(Long createdate) {
        this.createdate = createdate;
    }

    /**
     * Named getSelected rather than isSelected, so tools that look for the is-prefix boolean
     * getter will not find this property under that name.
     */
    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
