/*
 * Wraps a list of second-level answers. Each DataBean holds the id, questionId, author name,
 * answerLevel, text, time string and image string.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 二级回答
 */
public class TwoAnswersBean extends BaseYunduoApi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * This top-level type is not OneAnswersBean.DataBean.TwoAnswersBean; that nested class has
     * only id, questionId and name.
     */
    public static class DataBean {
        private int id;
        private int questionId;
        private String name;
        /**
         * answerLevel is a raw int; nothing here checks its value.
         */
        private int answerLevel;
        private String answerDesc;
        private String times;
        private String imgurl;

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getName() {
            return name;
        }

        public int getAnswerLevel() {
            return answerLevel;
        }

        public String getAnswerDesc() {
            return answerDesc;
        }

        public String getTimes() {
            return times;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
