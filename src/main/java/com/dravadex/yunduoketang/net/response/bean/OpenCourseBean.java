/*
 * Describes a public course that can be shown as a live lesson: it implements BasicLive, and
 * getLessonName answers with openCourseName. Besides the schedule and status fields, it carries
 * provider strings and room data for two live providers, a YunduoBlvsParam and a YunduoBjy. Either
 * of these may be null.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.view.bean.BasicLive;

/**
 * 公开课；hasReplay为1可回放
 */
public class OpenCourseBean implements BasicLive {
    private int id;
    private String openCourseName;
    private String cover;
    private String teacherName;
    /**
     * startTime, endTime and startOpenData are raw strings; no date parsing happens in this class.
     */
    private String startTime;
    private String endTime;
    private String startOpenData;
    private int status;
    private int playStatus;
    /**
     * hasReplay is an int, not a boolean, so callers compare the returned value themselves.
     */
    private int hasReplay;
    private String liveServiceProvider;
    private String liveCompanyType;
    private String liveroomNo;
    private String liveroomIdGh;
    private String serviceType;
    private String address;
    private String watchPassword;
    private YunduoBlvsParam blvsParam;
    private YunduoBjy bjy;

    public int getId() {
        return id;
    }

    public String getOpenCourseName() {
        return openCourseName;
    }

    public String getCover() {
        return cover;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartOpenData() {
        return startOpenData;
    }

    public int getStatus() {
        return status;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public String getLiveServiceProvider() {
        return liveServiceProvider;
    }

    public String getLiveCompanyType() {
        return liveCompanyType;
    }

    public String getLiveroomNo() {
        return liveroomNo;
    }

    public String getLiveroomIdGh() {
        return liveroomIdGh;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getAddress() {
        return address;
    }

    public String getWatchPassword() {
        return watchPassword;
    }

    public YunduoBlvsParam getBlvsParam() {
        return blvsParam;
    }

    public YunduoBjy getBjy() {
        return bjy;
    }

    /**
     * Despite the is- prefix this returns the raw int, so tools that expect a boolean is-getter
     * will not treat it as one.
     */
    public int isHasReplay() {
        return hasReplay;
    }

    /**
     * The lesson name BasicLive asks for is the course name, so getOpenCourseName and
     * getLessonName return the same value.
     */
    @Override
    public String getLessonName() {
        return openCourseName;
    }
}
