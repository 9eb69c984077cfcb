/*
 * Holds a teacher's name, head picture string and two int counts, courseNum and stuNum, which
 * default to 0 when unset.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 老师
 */
public class TeacherBean {
    private String name;
    private String headpicUrl;
    private int courseNum;
    private int stuNum;

    public String getName() {
        return name;
    }

    public String getHeadpicUrl() {
        return headpicUrl;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public int getStuNum() {
        return stuNum;
    }
}
