/*
 * Plain holder for one course: ids, name, two prices, two category ids, cover, counters and six
 * integer flags. It has no logic of its own. The all-fields constructor copies its seventeen
 * arguments in declaration order, and the empty constructor leaves every field null. Because every
 * field is boxed, each getter can return null.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 课程表
 */
/**
 * Entity mapped to table "COURSE".
 */
public class Course {

    /**
     * All fields are wrapper types, so null can mean "not supplied", separate from 0 or 0.0.
     */
    private Long id;
    private Long classTypeId;
    private String name;
    /**
     * The class keeps no rule between the two prices; realPrice may be above, equal to or below
     * originalPrice.
     */
    private Double originalPrice;
    private Double realPrice;
    private Integer itemOneId;
    private Integer itemSecondId;
    private String cover;
    /**
     * Unboxing a null Integer, for example int n = getBuyNum() when buyNum was never set, throws
     * NullPointerException, so callers should check for null first.
     */
    private Integer buyNum;
    /**
     * faceFlag, liveFlag, videoFlag, remoteFlag, memberFlag and meetFlag are all Integer and sit
     * next to each other in the constructor, so swapping two of them still compiles and silently
     * stores each value under the wrong flag.
     */
    private Integer faceFlag;
    private Integer liveFlag;
    private Integer videoFlag;
    private Integer remoteFlag;
    private Integer courseNum;
    private Integer comId;
    private Integer memberFlag;
    private Integer meetFlag;

    /**
     * Argument order must match the field order exactly; many neighboring parameters share a type
     * (five Integers from buyNum to comId), so a shifted argument compiles and lands in the wrong
     * field.
     */
    public Course(Long id, Long classTypeId, String name, Double originalPrice, Double realPrice, Integer itemOneId, Integer itemSecondId, String cover, Integer buyNum, Integer faceFlag, Integer liveFlag, Integer videoFlag, Integer remoteFlag, Integer courseNum, Integer comId, Integer memberFlag, Integer meetFlag) {
        this.id = id;
        this.classTypeId = classTypeId;
        this.name = name;
        this.originalPrice = originalPrice;
        this.realPrice = realPrice;
        this.itemOneId = itemOneId;
        this.itemSecondId = itemSecondId;
        this.cover = cover;
        this.buyNum = buyNum;
        this.faceFlag = faceFlag;
        this.liveFlag = liveFlag;
        this.videoFlag = videoFlag;
        this.remoteFlag = remoteFlag;
        this.courseNum = courseNum;
        this.comId = comId;
        this.memberFlag = memberFlag;
        this.meetFlag = meetFlag;
    }

    public Course() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getClassTypeId() {
        return this.classTypeId;
    }

    public void setClassTypeId(Long classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getOriginalPrice() {
        return this.originalPrice;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getRealPrice() {
        return this.realPrice;
    }

    public void setRealPrice(Double realPrice) {
        this.realPrice = realPrice;
    }

    public Integer getItemOneId() {
        return this.itemOneId;
    }

    public void setItemOneId(Integer itemOneId) {
        this.itemOneId = itemOneId;
    }

    public Integer getItemSecondId() {
        return this.itemSecondId;
    }

    public void setItemSecondId(Integer itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public String getCover() {
        return this.cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public Integer getBuyNum() {
        return this.buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public Integer getFaceFlag() {
        return this.faceFlag;
    }

    public void setFaceFlag(Integer faceFlag) {
        this.faceFlag = faceFlag;
    }

    public Integer getLiveFlag() {
        return this.liveFlag;
    }

    public void setLiveFlag(Integer liveFlag) {
        this.liveFlag = liveFlag;
    }

    public Integer getVideoFlag() {
        return this.videoFlag;
    }

    public void setVideoFlag(Integer videoFlag) {
        this.videoFlag = videoFlag;
    }

    public Integer getRemoteFlag() {
        return this.remoteFlag;
    }

    public void setRemoteFlag(Integer remoteFlag) {
        this.remoteFlag = remoteFlag;
    }

    public Integer getCourseNum() {
        return this.courseNum;
    }

    public void setCourseNum(Integer courseNum) {
        this.courseNum = courseNum;
    }

    public Integer getComId() {
        return this.comId;
    }

    public void setComId(Integer comId) {
        this.comId = comId;
    }

    public Integer getMemberFlag() {
        return this.memberFlag;
    }

    public void setMemberFlag(Integer memberFlag) {
        this.memberFlag = memberFlag;
    }

    public Integer getMeetFlag() {
        return this.meetFlag;
    }

    public void setMeetFlag(Integer meetFlag) {
        this.meetFlag = meetFlag;
    }
}
