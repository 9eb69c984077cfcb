package com.dravadex.yunduoketang.net.response.bean;

/**
 * 首页问答
 */
public class QuestionsBean {
    private int id;
    private long userId;
    private int replyPrivilege;
    private int courseFlag;

    public int getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public int getReplyPrivilege() {
        return replyPrivilege;
    }

    public int getCourseFlag() {
        return courseFlag;
    }
}
