/*
 * Describes one home-page question row with ids, reply privilege, course flag, title, answer count
 * and launch time, all read through getters.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 首页问答
 */
public class QuestionsBean {
    private int id;
    /**
     * userId is a long while id is an int; replyPrivilege and courseFlag are raw int flags that
     * default to 0 when unset.
     */
    private long userId;
    private int replyPrivilege;
    private int courseFlag;
    private String questionTitle;
    private int answerCount;
    private String launchTime;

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

    public String getQuestionTitle() {
        return questionTitle;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getLaunchTime() {
        return launchTime;
    }
}
