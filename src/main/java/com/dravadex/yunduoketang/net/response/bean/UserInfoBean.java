/*
 * Holds the current user's profile as read-only fields: names and picture, signature, address,
 * student flag, a chain of region, school, grade and class entries, and membership data. Each
 * entry in the chain has an id and a name stored in separate fields, and nothing here keeps an id
 * and its name in step.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 当前用户信息
 */
public class UserInfoBean {
    private String name;
    private String nickName;
    private String headPicMax;
    private String userSign;
    private String hkAddress;
    /**
     * isStudent is an Integer and may be null, unlike the primitive ids that fall back to 0; check
     * it before unboxing.
     */
    private Integer isStudent;
    private int userInfoId;
    /**
     * The chain runs province, city, county, school, grade, grade class; each level pairs an int
     * id with a string name, and an id of 0 is simply the default for an unset field.
     */
    private int userInfoProvinceId;
    private String userInfoProvinceName;
    private int userInfoCityId;
    private String userInfoCityName;
    private int userInfoCountyId;
    private String userInfoCountyName;
    private int userInfoMyschoolId;
    private String userInfoSchoolName;
    private int userInfoGradeId;
    private String userInfoGradeName;
    private int userInfoGradeClassId;
    private String userInfoGradeClassName;
    /**
     * memberId and memberStatus are ints while vipIsOverdue is a string, so the overdue state must
     * be compared as text, not as a boolean.
     */
    private int memberId;
    private int memberStatus;
    private String vipIsOverdue;
    /**
     * userVipConfigIco is an icon string returned unchanged, and it may be null.
     */
    private String userVipConfigIco;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPicMax() {
        return headPicMax;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getHkAddress() {
        return hkAddress;
    }

    public Integer getIsStudent() {
        return isStudent;
    }

    public int getUserInfoId() {
        return userInfoId;
    }

    public int getUserInfoProvinceId() {
        return userInfoProvinceId;
    }

    public String getUserInfoProvinceName() {
        return userInfoProvinceName;
    }

    public int getUserInfoCityId() {
        return userInfoCityId;
    }

    public String getUserInfoCityName() {
        return userInfoCityName;
    }

    public int getUserInfoCountyId() {
        return userInfoCountyId;
    }

    public String getUserInfoCountyName() {
        return userInfoCountyName;
    }

    public int getUserInfoMyschoolId() {
        return userInfoMyschoolId;
    }

    public String getUserInfoSchoolName() {
        return userInfoSchoolName;
    }

    public int getUserInfoGradeId() {
        return userInfoGradeId;
    }

    public String getUserInfoGradeName() {
        return userInfoGradeName;
    }

    public int getUserInfoGradeClassId() {
        return userInfoGradeClassId;
    }

    public String getUserInfoGradeClassName() {
        return userInfoGradeClassName;
    }

    public int getMemberId() {
        return memberId;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public String getVipIsOverdue() {
        return vipIsOverdue;
    }

    public String getUserVipConfigIco() {
        return userVipConfigIco;
    }
}
