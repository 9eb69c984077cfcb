/*
 * One home page carousel slide: the picture url, a cycleType that chooses what a tap does, and the
 * category code or click url that the chosen action uses.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 首页轮播图：cycleType 1一级分类 2二级分类 3课程 4课程包 5课程包分类 6外链
 */
public class CycleBean {
    private int id;
    private String picUrl;
    /**
     * A String, not an int, so compare it with string values such as "3".
     */
    private String cycleType;
    private String categoryCode;
    private String clickUrl;

    public int getId() {
        return id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getCycleType() {
        return cycleType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getClickUrl() {
        return clickUrl;
    }
}
