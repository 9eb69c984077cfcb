/*
 * Describes one home-page news item as a read-only bean: id, title, picture string, publish time,
 * click count and recommend flag.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 首页资讯
 */
public class NewsListBean {
    private int id;
    private String newsTitle;
    private String newsPic;
    /**
     * publishTime is kept as a raw string and is never parsed here.
     */
    private String publishTime;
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

    public String getPublishTime() {
        return publishTime;
    }

    public int getClickCount() {
        return clickCount;
    }

    public int getRecommendFlag() {
        return recommendFlag;
    }
}
