/*
 * Wraps a list of first-level answers to a question. Each DataBean carries the answer's ids,
 * author name, text, images and comment count, and is Serializable, so a single answer can be
 * written through Java serialization.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 问题的一级回答
 */
public class OneAnswersBean extends BaseYunduoApi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * DataBean is Serializable but its nested TwoAnswersBean is not; no field here has that type,
     * so serializing a DataBean never reaches it.
     */
    public static class DataBean implements Serializable {
        private int id;
        private int questionId;
        private String name;
        private String answerDesc;
        /**
         * imgPaths is an array while imgurl is a single string, and either may be null;
         * getImgPaths returns the array itself, so writing to it changes this bean.
         */
        private String[] imgPaths;
        private String imgurl;
        private String times;
        private int commentCount;

        public int getId() {
            return id;
        }

        public int getQuestionId() {
            return questionId;
        }

        public String getName() {
            return name;
        }

        public String getAnswerDesc() {
            return answerDesc;
        }

        public String[] getImgPaths() {
            return imgPaths;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getTimes() {
            return times;
        }

        public int getCommentCount() {
            return commentCount;
        }

        /**
         * This nested TwoAnswersBean shares its simple name with the top-level TwoAnswersBean
         * response class; outside this file, qualify the name to pick the right one.
         */
        public static class TwoAnswersBean {
            private int id;
            private int questionId;
            private String name;

            public int getId() {
                return id;
            }

            public int getQuestionId() {
                return questionId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
