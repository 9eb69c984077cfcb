/*
 * Wraps the question-classification response: data holds a DataBean whose qcList holds QcListBean
 * entries. QcListBean has setters for id and classifyName but none for itemId, so callers can
 * change the first two while itemId keeps the received value, or 0 if none was set.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 问答分类
 */
public class QaClassifiesBean extends BaseYunduoApi {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<QcListBean> qcList;

        public List<QcListBean> getQcList() {
            return qcList;
        }

        /**
         * QcListBean has the same fields and setters as QaTagBean.DataBean, but the two are
         * separate types, so one cannot be passed where the other is expected.
         */
        public static class QcListBean {
            private int id;
            private String classifyName;
            private int itemId;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(String classifyName) {
                this.classifyName = classifyName;
            }

            public int getItemId() {
                return itemId;
            }
        }
    }
}
