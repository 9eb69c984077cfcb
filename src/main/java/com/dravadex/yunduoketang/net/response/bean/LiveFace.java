/*
 * Describes one lesson session: its schedule, classroom and live room ids, live provider type,
 * status values, S2S credentials, a mobile live address with its service type, and a replay flag.
 * Several getters override BasicLive, so code working through that interface reads the lesson
 * name, provider, room number, address, service type, password, blvsParam and bjy from here. The
 * meet fields hold header, divider and placeholder state and are changed only through their
 * setters. There are three constructors: empty, name only, and a full one covering the schedule,
 * live and credential fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.view.bean.BasicLive;

public class LiveFace implements BasicLive {


    /**
     * Returns the same value as isHasReplay below; both read the single hasReplay field.
     */
    public int getHasReplay() {
        return hasReplay;
    }

    private String lessonId;

    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * No setter exists, so freeFlag changes only through direct writes to the field.
     */
    private int freeFlag;//1 免费   0不免费

    public int getFreeFlag() {
        return freeFlag;
    }

    /**
     * Package-private with no setter here. This field and bjy reach BasicLive callers through the
     * overridden getters.
     */
    YunduoBlvsParam blvsParam;

    @Override
    public YunduoBlvsParam getBlvsParam() {
        return blvsParam;
    }

    private int delFlag;

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getMeetHeadTitleId() {
        return meetHeadTitleId;
    }

    public void setMeetHeadTitleId(int meetHeadTitleId) {
        this.meetHeadTitleId = meetHeadTitleId;
    }

    public boolean isMeetShowDivider() {
        return meetShowDivider;
    }

    public void setMeetShowDivider(boolean meetShowDivider) {
        this.meetShowDivider = meetShowDivider;
    }

    public boolean isMeetIsEmpty() {
        return meetIsEmpty;
    }

    public void setMeetIsEmpty(boolean meetIsEmpty) {
        this.meetIsEmpty = meetIsEmpty;
    }

    /**
     * No constructor sets these three meet fields, so they start at 0, false and false until their
     * setters run.
     */
    private int meetHeadTitleId;//头部的标题id,跟视频/讲义/考试 文件夹id一样，避免业务相关
    private boolean meetShowDivider;//分割线
    private boolean meetIsEmpty;//是否占位


    YunduoBjy bjy;

    @Override
    public YunduoBjy getBjy() {
        return bjy;
    }

    public void setBjy(YunduoBjy bjy) {
        this.bjy = bjy;
    }

    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 关于是否有回放
     */
    private int hasReplay;

    public int isHasReplay() {
        return hasReplay;
    }

    public void setHasReplay(int hasReplay) {
        this.hasReplay = hasReplay;
    }

    public LiveFace() {
    }

    /**
     * Sets only lessonName; every other field keeps its default, including status as null and
     * hasReplay as 0.
     */
    public LiveFace(String lessonName) {
        this.lessonName = lessonName;
    }


    private String teachType;//online  offline mobile 移动直播
    private String lessonName;
    private String lessonDate;
    private String lessonTimeStart;
    private String lessonTimeEnd;
    private String classroomName;
    private String liveRoom;
    private String liveCompanyType;//* 枚举! 直播公司类型 datacloud(融智商正) vplus(微吼) neims(网易)
    private String liveroomIdGh;
    private String liveroomNo;
    private String dayStatus;//* 枚举! 课堂状况 backReplay(有回放) notBegin end live
    /**
     * A boxed Integer, so it can be null; unboxing it into an int without a null check throws
     * NullPointerException.
     */
    private Integer status;
    private String customer; //    S2S客户码（用于区分登录平台）
    private String secretKey; //    S2S授权码（即加密后的平台身份验证码）
    private String address;   //      移动直播的地址,如果address不为null ， 那么就在手机浏览器中打开这个地址，
    private String serviceType;//      watchLiveAddress 表示直播 , watchPlayBackAddress表示直播回放 如果address为空  则为云朵直播
    private String watchPassword;//    查看密码 , 当不为null的时候，是除了观看密码外，还需要输入一次手机号

    public String getTeachType() {
        return teachType;
    }

    public void setTeachType(String teachType) {
        this.teachType = teachType;
    }


    @Override
    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    /**
     * Arguments are positional, and teachType comes after dayStatus rather than at its field's
     * position. freeFlag, delFlag, remark, blvsParam, bjy and the three meet fields are not
     * parameters, so they stay at their defaults.
     */
    public LiveFace(String lessonId, String lessonName, String lessonDate, String lessonTimeStart, String lessonTimeEnd, String classroomName, String liveRoom, String liveCompanyType, String liveroomIdGh, String liveroomNo, String dayStatus, String teachType, Integer status, String customer, String secretKey, String address, String serviceType, String watchPassword, int hasReplay) {
        this.lessonId = lessonId;
        this.lessonName = lessonName;
        this.lessonDate = lessonDate;
        this.lessonTimeStart = lessonTimeStart;
        this.lessonTimeEnd = lessonTimeEnd;
        this.classroomName = classroomName;
        this.liveRoom = liveRoom;
        this.liveCompanyType = liveCompanyType;
        this.liveroomIdGh = liveroomIdGh;
        this.liveroomNo = liveroomNo;
        this.dayStatus = dayStatus;
        this.teachType = teachType;
        this.status = status;
        this.customer = customer;
        this.secretKey = secretKey;
        this.address = address;
        this.serviceType = serviceType;
        this.watchPassword = watchPassword;
        this.hasReplay = hasReplay;
    }


    public String getLessonDate() {
        return lessonDate;
    }

    public void setLessonDate(String lessonDate) {
        this.lessonDate = lessonDate;
    }

    public String getLessonTimeStart() {
        return lessonTimeStart;
    }

    public void setLessonTimeStart(String lessonTimeStart) {
        this.lessonTimeStart = lessonTimeStart;
    }

    public String getLessonTimeEnd() {
        return lessonTimeEnd;
    }

    public void setLessonTimeEnd(String lessonTimeEnd) {
        this.lessonTimeEnd = lessonTimeEnd;
    }

    public String getClassroomName() {
        return classroomName;
    }

    public void setClassroomName(String classroomName) {
        this.classroomName = classroomName;
    }

    public String getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(String liveRoom) {
        this.liveRoom = liveRoom;
    }

    @Override
    public String getLiveCompanyType() {
        return liveCompanyType;
    }

    public void setLiveCompanyType(String liveCompanyType) {
        this.liveCompanyType = liveCompanyType;
    }

    public String getLiveroomIdGh() {
        return liveroomIdGh;
    }

    public void setLiveroomIdGh(String liveroomIdGh) {
        this.liveroomIdGh = liveroomIdGh;
    }

    @Override
    public String getLiveroomNo() {
        return liveroomNo;
    }

    public void setLiveroomNo(String liveroomNo) {
        this.liveroomNo = liveroomNo;
    }

    public String getDayStatus() {
        return dayStatus;
    }

    public void setDayStatus(String dayStatus) {
        this.dayStatus = dayStatus;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    @Override
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String getWatchPassword() {
        return watchPassword;
    }

    public void setWatchPassword(String watchPassword) {
        this.watchPassword = watchPassword;
    }


}
