/*
 * Describes one home-page question bank entry with its id, access flag, name, icon string and the
 * Subject beans under it.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.Subject;

import java.util.ArrayList;

/**
 * 首页题库：allowUse为0无权限
 */
public class TikuListBean {
    private int id;
    private int allowUse;
    private String tikuName;
    private String iconUrl;
    /**
     * getSubject returns this list itself, which may be null, so callers must check it before
     * iterating.
     */
    private ArrayList<Subject> subject;

    public int getId() {
        return id;
    }

    public int getAllowUse() {
        return allowUse;
    }

    public ArrayList<Subject> getSubject() {
        return subject;
    }

    public String getTikuName() {
        return tikuName;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
