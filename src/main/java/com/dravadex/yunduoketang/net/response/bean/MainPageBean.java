/*
 * Whole home page payload: two string maps for ordering and headings, plus one list for each kind
 * of content. The lists cover the carousel, four CourseBean lists, course modules, recommended
 * packages, news, questions, question banks, open courses, categories and teachers. course is the
 * only list with a setter; the others can be changed only through the list object their getters
 * return.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.ArrayList;
import java.util.Map;

/**
 * 首页数据：sequences为排序→模块编码，alias为模块编码→标题
 */
public class MainPageBean {
    /**
     * Keys and values are both strings, so order keys such as "2" and "10" compare as text unless
     * they are converted to numbers.
     */
    private Map<String, String> sequences;
    private Map<String, String> alias;
    private ArrayList<CycleBean> cycle;
    /**
     * recomCourse, hotCourse, vipCourse and course all hold CourseBean, so the same row layout can
     * show entries from any of them.
     */
    private ArrayList<CourseBean> recomCourse;
    private ArrayList<CourseBean> hotCourse;
    private ArrayList<CourseBean> vipCourse;
    private ArrayList<CourseBean> course;
    /**
     * Each module in this list carries its own courses, unlike the flat course lists above.
     */
    private ArrayList<CourseModuleListBean> courseModuleList;
    private ArrayList<CoursePackageBean> recomClassPackage;
    private ArrayList<NewsListBean> newsList;
    private ArrayList<QuestionsBean> questions;
    private ArrayList<TikuListBean> tikuList;
    private ArrayList<OpenCourseBean> openCourse;
    private ArrayList<CourseItemListBean> itemList;
    private ArrayList<TeacherBean> teachers;

    public Map<String, String> getSequences() {
        return sequences;
    }

    public Map<String, String> getAlias() {
        return alias;
    }

    public ArrayList<CycleBean> getCycle() {
        return cycle;
    }

    public ArrayList<CourseBean> getRecomCourse() {
        return recomCourse;
    }

    public ArrayList<CourseBean> getHotCourse() {
        return hotCourse;
    }

    public ArrayList<CourseBean> getVipCourse() {
        return vipCourse;
    }

    public ArrayList<CourseBean> getCourse() {
        return course;
    }

    /**
     * Replaces the reference itself, so lists obtained earlier from getCourse no longer reflect
     * this object.
     */
    public void setCourse(ArrayList<CourseBean> course) {
        this.course = course;
    }

    public ArrayList<CourseModuleListBean> getCourseModuleList() {
        return courseModuleList;
    }

    public ArrayList<CoursePackageBean> getRecomClassPackage() {
        return recomClassPackage;
    }

    public ArrayList<NewsListBean> getNewsList() {
        return newsList;
    }

    public ArrayList<QuestionsBean> getQuestions() {
        return questions;
    }

    public ArrayList<TikuListBean> getTikuList() {
        return tikuList;
    }

    public ArrayList<OpenCourseBean> getOpenCourse() {
        return openCourse;
    }

    public ArrayList<CourseItemListBean> getItemList() {
        return itemList;
    }

    public ArrayList<TeacherBean> getTeachers() {
        return teachers;
    }
}
