/*
 * A fixed pair of news-category id and name, set once by the constructor.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * 资讯分类
 */
public class NewsTypeBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NewsTypeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
