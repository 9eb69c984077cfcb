/*
 * News detail fields, exposed through getters only. getNewsContent returns the stored text
 * unchanged, so the caller must decode it before showing it as HTML.
 */
package com.dravadex.yunduoketang.view.bean;

/**
 * 资讯详情：newsContent为URL编码的HTML
 */
public class NewsDetailBean {
    private String newsTitle;
    private String newsContent;
    private String publishTimeStr;
    private int clickCount;

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsContent() {
        return newsContent;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public int getClickCount() {
        return clickCount;
    }
}
