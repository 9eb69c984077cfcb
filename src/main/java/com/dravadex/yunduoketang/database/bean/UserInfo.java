/*
 * Holds one user's profile as a plain mutable object: identity keys, login and contact strings,
 * two integer flags, and a chain of places from province down to grade class, each kept as an id
 * with its display name. Every field is a boxed number or a String, so any of them can be null,
 * and nothing in the class checks values or keeps them consistent. An object is filled either all
 * at once by the all-fields constructor, or by the no-argument constructor followed by setters.
 * The getters return whatever was last stored.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 登录用户信息表
 */
/**
 * Entity mapped to table "USER_INFO".
 */
public class UserInfo {

    /**
     * Boxed Long rather than long, so an object can exist with no id yet; getId returns null until
     * one is set.
     */
    private Long id;
    /**
     * userId and stuId are separate Long values, and nothing here requires them to agree with each
     * other or with id.
     */
    private Long userId;
    private Long stuId;
    private String username;
    /**
     * Stored exactly as given; setPassword and getPassword neither transform nor check the string.
     */
    private String password;
    private String name;
    private String nickName;
    private String mobile;
    private String email;
    private String sex;
    private String headPicMax;
    private String userSign;
    private String hkAddress;
    private String identityTypeCode;
    private String identityId;
    private String educationCode;
    /**
     * isStudent and vipFlag are Integers, not Booleans, so a caller testing them must handle null
     * as well as the numbers; which numbers are used is not fixed by this class.
     */
    private Integer isStudent;
    private Integer vipFlag;
    /**
     * Integer, unlike the Long userId above, so a value outside the int range cannot be held in
     * this field.
     */
    private Integer userInfoId;
    /**
     * Each place from province down to grade class is an independent pair of an Integer id and a
     * String name. Changing an id through its setter leaves the matching name as it was, and the
     * other way round.
     */
    private Integer userInfoProvinceId;
    private String userInfoProvinceName;
    private Integer userInfoCityId;
    private String userInfoCityName;
    private Integer userInfoCountyId;
    private String userInfoCountyName;
    private Integer userInfoMyschoolId;
    private String userInfoSchoolName;
    private Integer userInfoGradeId;
    private String userInfoGradeName;
    private Integer userInfoGradeClassId;
    private String userInfoGradeClassName;

    /**
     * Assigns all 31 fields by position, in their declaration order. Many neighbouring parameters
     * share a type, for example the run of Strings from username to educationCode. Passing two of
     * them in the wrong order still compiles and silently stores the values swapped.
     */
    public UserInfo(Long id, Long userId, Long stuId, String username, String password, String name, String nickName, String mobile, String email, String sex, String headPicMax, String userSign, String hkAddress, String identityTypeCode, String identityId, String educationCode, Integer isStudent, Integer vipFlag, Integer userInfoId, Integer userInfoProvinceId, String userInfoProvinceName, Integer userInfoCityId, String userInfoCityName, Integer userInfoCountyId, String userInfoCountyName, Integer userInfoMyschoolId, String userInfoSchoolName, Integer userInfoGradeId, String userInfoGradeName, Integer userInfoGradeClassId, String userInfoGradeClassName) {
        this.id = id;
        this.userId = userId;
        this.stuId = stuId;
        this.username = username;
        this.password = password;
        this.name = name;
        this.nickName = nickName;
        this.mobile = mobile;
        this.email = email;
        this.sex = sex;
        this.headPicMax = headPicMax;
        this.userSign = userSign;
        this.hkAddress = hkAddress;
        this.identityTypeCode = identityTypeCode;
        this.identityId = identityId;
        this.educationCode = educationCode;
        this.isStudent = isStudent;
        this.vipFlag = vipFlag;
        this.userInfoId = userInfoId;
        this.userInfoProvinceId = userInfoProvinceId;
        this.userInfoProvinceName = userInfoProvinceName;
        this.userInfoCityId = userInfoCityId;
        this.userInfoCityName = userInfoCityName;
        this.userInfoCountyId = userInfoCountyId;
        this.userInfoCountyName = userInfoCountyName;
        this.userInfoMyschoolId = userInfoMyschoolId;
        this.userInfoSchoolName = userInfoSchoolName;
        this.userInfoGradeId = userInfoGradeId;
        this.userInfoGradeName = userInfoGradeName;
        this.userInfoGradeClassId = userInfoGradeClassId;
        this.userInfoGradeClassName = userInfoGradeClassName;
    }

    /**
     * Leaves every field null; callers then fill in only the fields they have through the setters.
     */
    public UserInfo() {
    }

    /**
     * Like every getter in this class, it returns the stored reference directly with no default,
     * so a field that was never set comes back as null.
     */
    public Long getId() {
        return this.id;
    }

    /**
     * Setters replace the field with no null check or validation, so passing null clears a value
     * that was stored before.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getStuId() {
        return this.stuId;
    }

    public void setStuId(Long stuId) {
        this.stuId = stuId;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return this.nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return this.mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getHeadPicMax() {
        return this.headPicMax;
    }

    public void setHeadPicMax(String headPicMax) {
        this.headPicMax = headPicMax;
    }

    public String getUserSign() {
        return this.userSign;
    }

    public void setUserSign(String userSign) {
        this.userSign = userSign;
    }

    public String getHkAddress() {
        return this.hkAddress;
    }

    public void setHkAddress(String hkAddress) {
        this.hkAddress = hkAddress;
    }

    public String getIdentityTypeCode() {
        return this.identityTypeCode;
    }

    public void setIdentityTypeCode(String identityTypeCode) {
        this.identityTypeCode = identityTypeCode;
    }

    public String getIdentityId() {
        return this.identityId;
    }

    public void setIdentityId(String identityId) {
        this.identityId = identityId;
    }

    public String getEducationCode() {
        return this.educationCode;
    }

    public void setEducationCode(String educationCode) {
        this.educationCode = educationCode;
    }

    /**
     * May return null; unboxing the result into an int without a check throws a
     * NullPointerException.
     */
    public Integer getIsStudent() {
        return this.isStudent;
    }

    public void setIsStudent(Integer isStudent) {
        this.isStudent = isStudent;
    }

    public Integer getVipFlag() {
        return this.vipFlag;
    }

    public void setVipFlag(Integer vipFlag) {
        this.vipFlag = vipFlag;
    }

    public Integer getUserInfoId() {
        return this.userInfoId;
    }

    public void setUserInfoId(Integer userInfoId) {
        this.userInfoId = userInfoId;
    }

    public Integer getUserInfoProvinceId() {
        return this.userInfoProvinceId;
    }

    /**
     * Accepts any Integer, including null, and does nothing to keep userInfoProvinceName in step
     * with it.
     */
    public void setUserInfoProvinceId(Integer userInfoProvinceId) {
        this.userInfoProvinceId = userInfoProvinceId;
    }

    public String getUserInfoProvinceName() {
        return this.userInfoProvinceName;
    }

    public void setUserInfoProvinceName(String userInfoProvinceName) {
        this.userInfoProvinceName = userInfoProvinceName;
    }

    public Integer getUserInfoCityId() {
        return this.userInfoCityId;
    }

    public void setUserInfoCityId(Integer userInfoCityId) {
        this.userInfoCityId = userInfoCityId;
    }

    public String getUserInfoCityName() {
        return this.userInfoCityName;
    }

    public void setUserInfoCityName(String userInfoCityName) {
        this.userInfoCityName = userInfoCityName;
    }

    public Integer getUserInfoCountyId() {
        return this.userInfoCountyId;
    }

    public void setUserInfoCountyId(Integer userInfoCountyId) {
        this.userInfoCountyId = userInfoCountyId;
    }

    public String getUserInfoCountyName() {
        return this.userInfoCountyName;
    }

    public void setUserInfoCountyName(String userInfoCountyName) {
        this.userInfoCountyName = userInfoCountyName;
    }

    /**
     * Id of the school, paired with userInfoSchoolName; the two are set and read independently.
     */
    public Integer getUserInfoMyschoolId() {
        return this.userInfoMyschoolId;
    }

    public void setUserInfoMyschoolId(Integer userInfoMyschoolId) {
        this.userInfoMyschoolId = userInfoMyschoolId;
    }

    public String getUserInfoSchoolName() {
        return this.userInfoSchoolName;
    }

    public void setUserInfoSchoolName(String userInfoSchoolName) {
        this.userInfoSchoolName = userInfoSchoolName;
    }

    public Integer getUserInfoGradeId() {
        return this.userInfoGradeId;
    }

    public void setUserInfoGradeId(Integer userInfoGradeId) {
        this.userInfoGradeId = userInfoGradeId;
    }

    public String getUserInfoGradeName() {
        return this.userInfoGradeName;
    }

    public void setUserInfoGradeName(String userInfoGradeName) {
        this.userInfoGradeName = userInfoGradeName;
    }

    public Integer getUserInfoGradeClassId() {
        return this.userInfoGradeClassId;
    }

    public void setUserInfoGradeClassId(Integer userInfoGradeClassId) {
        this.userInfoGradeClassId = userInfoGradeClassId;
    }

    public String getUserInfoGradeClassName() {
        return this.userInfoGradeClassName;
    }

    /**
     * Last of the location setters; like the others, it leaves the paired id field,
     * userInfoGradeClassId, unchanged.
     */
    public void setUserInfoGradeClassName(String userInfoGradeClassName) {
        this.userInfoGradeClassName = userInfoGradeClassName;
    }
}
