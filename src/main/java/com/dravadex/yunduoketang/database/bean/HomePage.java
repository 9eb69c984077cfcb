/*
 * Holds one row of the HOME_PAGE table: a Long key, a cycle value and six text fields for the home
 * page's recommended, hot, VIP and open courses, recommended class packages and teachers.
 * HomePageDao builds instances through the full constructor or the setters and writes them back
 * through the getters, so any field may be null.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 首页展示信息表
 */
/**
 * Entity mapped to table "HOME_PAGE".
 */
public class HomePage {

    /**
     * Primary key, stored in column _id; it stays null until an insert, after which
     * HomePageDao.updateKeyAfterInsert sets it to the new row id.
     */
    private Long id;
    /**
     * Stored in column CYCLE as plain text; nothing here checks its content.
     */
    private String cycle;
    /**
     * 推荐课程
     */
    private String recomCourse;
    /**
     * 热门课程
     */
    private String hotCourse;
    /**
     * vip精品课
     */
    private String vipCourse;
    /**
     * 推荐班包
     */
    private String recomClassPackage;
    /**
     * 推荐老师
     */
    private String teachers;
    /**
     * 公开课
     */
    private String openCourse;

    /**
     * Arguments follow column order 0 to 7 of HomePageDao, which is the order readEntity uses to
     * build an entity from a cursor row.
     */
    public HomePage(Long id, String cycle, String recomCourse, String hotCourse, String vipCourse, String recomClassPackage, String teachers, String openCourse) {
        this.id = id;
        this.cycle = cycle;
        this.recomCourse = recomCourse;
        this.hotCourse = hotCourse;
        this.vipCourse = vipCourse;
        this.recomClassPackage = recomClassPackage;
        this.teachers = teachers;
        this.openCourse = openCourse;
    }

    /**
     * Leaves every field null; the readEntity overload that takes an existing entity fills one
     * through the setters.
     */
    public HomePage() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCycle() {
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
    }

    public String getRecomCourse() {
        return recomCourse;
    }

    public void setRecomCourse(String recomCourse) {
        this.recomCourse = recomCourse;
    }

    public String getHotCourse() {
        return hotCourse;
    }

    public void setHotCourse(String hotCourse) {
        this.hotCourse = hotCourse;
    }

    public String getVipCourse() {
        return vipCourse;
    }

    public void setVipCourse(String vipCourse) {
        this.vipCourse = vipCourse;
    }

    public String getRecomClassPackage() {
        return recomClassPackage;
    }

    public void setRecomClassPackage(String recomClassPackage) {
        this.recomClassPackage = recomClassPackage;
    }

    public String getTeachers() {
        return teachers;
    }

    public void setTeachers(String teachers) {
        this.teachers = teachers;
    }

    public String getOpenCourse() {
        return openCourse;
    }

    public void setOpenCourse(String openCourse) {
        this.openCourse = openCourse;
    }
}
