/*
 * Holds a course agreement's id, title, content, status and useTime, and is Serializable, so the
 * whole agreement can be passed as one object.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;

/**
 * 课程协议
 */
public class ProtocalBean implements Serializable {
    /**
     * id is a long here, unlike the int ids of sibling beans such as OrderBean.
     */
    private long id;
    private String title;
    private String content;
    private int status;
    private int useTime;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public int getUseTime() {
        return useTime;
    }
}
