/*
 * Wraps a question-list response. Next to the DataBean list, the top level carries three string
 * switches: showCourseType, isCorP and ansAuth. Each DataBean is one question row with ids, title,
 * counters, flags, launch time and reply privilege.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 问答列表：showCourseType为"1"显示课程问答，isCorP为"1"按分类筛选，ansAuth为canans可提问
 */
public class QaListBean extends BaseYunduoApi {
    private List<DataBean> data;
    /**
     * The switches are strings, so compare them with equals and put the literal first, as in
     * "1".equals(isCorP); a null switch then simply reads as false.
     */
    private String showCourseType;
    private String isCorP;
    private String ansAuth;

    public List<DataBean> getData() {
        return data;
    }

    public String getShowCourseType() {
        return showCourseType;
    }

    public String getIsCorP() {
        return isCorP;
    }

    public String getAnsAuth() {
        return ansAuth;
    }

    /**
     * DataBean overlaps in fields with QuestionsBean and MyAnswerBean.DataBean but is a separate
     * type, so converting between them means copying field by field.
     */
    public static class DataBean {
        private int id;
        /**
         * userId is a long while id is an int, so the two ids are not interchangeable without
         * widening.
         */
        private long userId;
        private String questionTitle;
        private int answerCount;
        private int courseFlag;
        private int essenceFlag;
        private int topFlag;
        private String launchTime;
        private int replyPrivilege;

        public int getId() {
            return id;
        }

        public long getUserId() {
            return userId;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getCourseFlag() {
            return courseFlag;
        }

        public int getEssenceFlag() {
            return essenceFlag;
        }

        public int getTopFlag() {
            return topFlag;
        }

        public String getLaunchTime() {
            return launchTime;
        }

        public int getReplyPrivilege() {
            return replyPrivilege;
        }
    }
}
