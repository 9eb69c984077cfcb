/*
 * Wraps one question's detail. data is a DataBean with the title, description, image paths, flags,
 * author name and avatar, launch time, counters, reply privilege and a list of classification
 * relations. All fields are read-only. imgPaths and classifyRelations stay null when not set, so
 * callers must null-check both before iterating.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 问题详情：replyPrivilege为1可回复
 */
public class QaDetailsBean extends BaseYunduoApi {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String questionTitle;
        private String questionDesc;
        /**
         * getImgPaths returns this array itself, not a copy, so writing to it changes the bean.
         */
        private String[] imgPaths;
        private int topFlag;
        private int essenceFlag;
        private String headPic;
        private String userName;
        private String launchTime;
        /**
         * scanCount and answerCount are plain int counters that default to 0.
         */
        private int scanCount;
        private int answerCount;
        /**
         * replyPrivilege is an int flag; this class compares it to nothing and leaves the check to
         * callers.
         */
        private int replyPrivilege;
        private List<ClassifyRelationsBean> classifyRelations;

        public int getId() {
            return id;
        }

        public String getQuestionTitle() {
            return questionTitle;
        }

        public String getQuestionDesc() {
            return questionDesc;
        }

        public String[] getImgPaths() {
            return imgPaths;
        }

        public int getTopFlag() {
            return topFlag;
        }

        public int getEssenceFlag() {
            return essenceFlag;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getUserName() {
            return userName;
        }

        public String getLaunchTime() {
            return launchTime;
        }

        public int getScanCount() {
            return scanCount;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public int getReplyPrivilege() {
            return replyPrivilege;
        }

        public List<ClassifyRelationsBean> getClassifyRelations() {
            return classifyRelations;
        }

        /**
         * Each relation carries only secondeName and no id, so from this bean alone it cannot be
         * matched back to a QaClassifiesBean entry.
         */
        public static class ClassifyRelationsBean {
            private String secondeName;

            public String getSecondeName() {
                return secondeName;
            }
        }
    }
}
