/*
 * Wraps a list of questions the user answered. Each DataBean is one question with its ids, title,
 * counters and flags, plus a nested list of OneAnswersBean entries that hold the answer text, a
 * time string, a count and a user id. Every field is read through a getter only. The list fields
 * stay null when never set, so callers must null-check data and oneAnswers before iterating.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 我的回答
 */
public class MyAnswerBean extends BaseYunduoApi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int questionId;
        private long userId;
        private String questionTitle;
        private int answerCount;
        /**
         * courseFlag, essenceFlag and topFlag are raw ints that default to 0; this class
         * interprets none of them.
         */
        private int courseFlag;
        private int essenceFlag;
        private int topFlag;
        private List<OneAnswersBean> oneAnswers;

        public int getQuestionId() {
            return questionId;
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

        public List<OneAnswersBean> getOneAnswers() {
            return oneAnswers;
        }

        /**
         * This nested OneAnswersBean is a different type from the top-level OneAnswersBean in the
         * same package; inside DataBean the simple name resolves to this nested one.
         */
        public static class OneAnswersBean {
            private String answerDesc;
            private String times;
            private int answerCount;
            private long userId;

            public String getAnswerDesc() {
                return answerDesc;
            }

            public String getTimes() {
                return times;
            }

            public int getAnswerCount() {
                return answerCount;
            }

            public long getUserId() {
                return userId;
            }
        }
    }
}
