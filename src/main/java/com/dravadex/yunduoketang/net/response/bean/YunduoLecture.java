/*
 * Describes one lecture entry as a list item. It implements MultiItemEntity and reports item type
 * 1. Otherwise it stores the name, ids, video details, file type, study progress and pass and
 * continue flags through plain getters and setters, with no checks or conversions. Two
 * numeric-looking values, videoTime and videoLeanPercent, are kept as strings. Three fields,
 * playing, parentPosition and showBottomLine, keep their defaults of false, 0 and false until set.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class YunduoLecture implements MultiItemEntity {
    @Override
    public int getItemType() {
        // Fixed at 1 for every instance, so a multi-type adapter gives all lectures the same view
        // type. Items of any other kind in the same list must return a different value to be told
        // apart.
        return 1;
    }
    /**
     * id is a long while fileId is an int; the two are stored separately and nothing here links
     * them.
     */
    private long id;
    private String lectureName;
    private int freeFlag;
    private String videoCcId;
    private String videoTime;

    private String fileType;
    private String bjyToken;
    /**
     * fileId is public as well as having accessors, so it can be changed without going through
     * setFileId.
     */
    public int fileId;

    private double videoSize;
    private String webVideoId;
    private String webVideoDomain;
    private String storageType;
    private int studyStatus;
    /**
     * Setting this on one lecture does not clear it on any other, so any rule that only one
     * lecture plays at a time lives with the caller.
     */
    private boolean playing = false;
    private int lastStudy;
    /**
     * Kept as raw text; nothing here parses it as a number or checks its range.
     */
    private String videoLeanPercent;
    private int studyLength;
    /**
     * passFlag, allowContinue, testDetail, parentPosition and showBottomLine are package-visible,
     * so classes in this package can read or write them without the accessors.
     */
    int passFlag;
    int allowContinue;
    /**
     * Stays null until setTestDetail is called, so callers of getTestDetail should check it.
     */
    TestDetail testDetail;

    int parentPosition;
    boolean showBottomLine = false;

    public void setAllowContinue(int allowContinue) {
        this.allowContinue = allowContinue;
    }

    public void setBjyToken(String bjyToken) {
        this.bjyToken = bjyToken;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLastStudy(int lastStudy) {
        this.lastStudy = lastStudy;
    }

    public void setLectureName(String lectureName) {
        this.lectureName = lectureName;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public void setPassFlag(int passFlag) {
        this.passFlag = passFlag;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    public void setStorageType(String storageType) {
        this.storageType = storageType;
    }

    public void setStudyLength(int studyLength) {
        this.studyLength = studyLength;
    }

    public void setStudyStatus(int studyStatus) {
        this.studyStatus = studyStatus;
    }

    public void setTestDetail(TestDetail testDetail) {
        this.testDetail = testDetail;
    }

    public void setVideoCcId(String videoCcId) {
        this.videoCcId = videoCcId;
    }

    public void setVideoLeanPercent(String videoLeanPercent) {
        this.videoLeanPercent = videoLeanPercent;
    }

    public void setVideoSize(double videoSize) {
        this.videoSize = videoSize;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public void setWebVideoDomain(String webVideoDomain) {
        this.webVideoDomain = webVideoDomain;
    }

    public void setWebVideoId(String webVideoId) {
        this.webVideoId = webVideoId;
    }

    public long getId() {
        return id;
    }

    public String getLectureName() {
        return lectureName;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getVideoCcId() {
        return videoCcId;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public double getVideoSize() {
        return videoSize;
    }

    public String getWebVideoId() {
        return webVideoId;
    }

    public String getWebVideoDomain() {
        return webVideoDomain;
    }

    public String getStorageType() {
        return storageType;
    }

    public int getStudyStatus() {
        return studyStatus;
    }

    public int getLastStudy() {
        return lastStudy;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getFileType() {
        return fileType;
    }

    public String getBjyToken() {
        return bjyToken;
    }

    public int getFileId() {
        return fileId;
    }

    public int getStudyLength() {
        return studyLength;
    }

    public String getVideoLeanPercent() {
        return videoLeanPercent;
    }

    public int getPassFlag() {
        return passFlag;
    }

    public int getAllowContinue() {
        return allowContinue;
    }

    public TestDetail getTestDetail() {
        return testDetail;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public boolean isShowBottomLine() {
        return showBottomLine;
    }
}
