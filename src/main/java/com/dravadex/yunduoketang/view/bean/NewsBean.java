/*
 * A news list entry, read through getters. Only the click count can be changed, so the caller can
 * update the shown count locally.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * 资讯
 */
public class NewsBean {
    private int id;
    private String newsTitle;
    private String newsPic;
    private String publishTimeStr;
    private int clickCount;
    private int recommendFlag;

    public int getId() {
        return id;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsPic() {
        return newsPic;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public int getClickCount() {
        return clickCount;
    }

    /**
     * The only setter in the class. It lets the shown view count change without building a new
     * bean.
     */
    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }
}
