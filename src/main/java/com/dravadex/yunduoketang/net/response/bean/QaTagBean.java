/*
 * Wraps a list of question tags, each DataBean holding id, classifyName and itemId.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 问答标签
 */
public class QaTagBean extends BaseYunduoApi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String classifyName;
        private int itemId;

        public int getId() {
            return id;
        }

        /**
         * Only id and classifyName have setters, so itemId keeps the value the response gave, or 0
         * if none was set.
         */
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
