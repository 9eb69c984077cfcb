/*
 * The user's message list: flag and msg come from BaseYunduoApi, and data is a list of DataBean
 * entries, each with id, title, content, creation time and read flag.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.util.List;

/**
 * 我的消息
 */
public class MsgBean extends BaseYunduoApi {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * readFlag为"0"表示未读
     */
    public static class DataBean {
        private long id;
        private String title;
        private String content;
        private String createTime;
        /**
         * A String, so test it with "0".equals(readFlag); comparing it with the int 0 is not
         * possible.
         */
        private String readFlag;

        public long getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReadFlag() {
            return readFlag;
        }
    }
}
