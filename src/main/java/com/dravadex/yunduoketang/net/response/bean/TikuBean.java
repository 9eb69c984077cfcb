/*
 * Holds one question bank's data: ids for the two item levels, name, description, icon, access
 * flags, a sets string and a list of Subject entries, each with a plain getter and setter. It
 * implements Serializable so an instance can be written out whole. That also requires each Subject
 * in the list to be serializable.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.Subject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * a field changes that id and makes older serialized copies fail to load.
 */
public class TikuBean implements Serializable{

    private long tikuId;
    private int itemOneId;
    private int itemSecondId;
    private String tikuName;
    private String tikuDesc;
    private String iconUrl;
    private int allowUse;
    private String sets;
    int nologinTopicFlag;
    int nologinTopicNum;

    public void setAllowUse(int allowUse) {
        this.allowUse = allowUse;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setItemOneId(int itemOneId) {
        this.itemOneId = itemOneId;
    }

    public void setItemSecondId(int itemSecondId) {
        this.itemSecondId = itemSecondId;
    }

    public void setNologinTopicFlag(int nologinTopicFlag) {
        this.nologinTopicFlag = nologinTopicFlag;
    }

    public void setNologinTopicNum(int nologinTopicNum) {
        this.nologinTopicNum = nologinTopicNum;
    }

    public void setSets(String sets) {
        this.sets = sets;
    }

    public void setSubject(ArrayList<Subject> subject) {
        this.subject = subject;
    }

    public void setTikuDesc(String tikuDesc) {
        this.tikuDesc = tikuDesc;
    }

    public void setTikuId(long tikuId) {
        this.tikuId = tikuId;
    }

    public void setTikuName(String tikuName) {
        this.tikuName = tikuName;
    }

    public long getTikuId() {
        return tikuId;
    }

    public int getItemOneId() {
        return itemOneId;
    }

    public int getItemSecondId() {
        return itemSecondId;
    }

    public String getTikuName() {
        return tikuName;
    }

    public String getTikuDesc() {
        return tikuDesc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAllowUse() {
        return allowUse;
    }

    public String getSets() {
        return sets;
    }

    public int getNologinTopicFlag() {
        return nologinTopicFlag;
    }

    public int getNologinTopicNum() {
        return nologinTopicNum;
    }

    public ArrayList<Subject> getSubject() {
        return subject;
    }

    /**
     * The setter stores the caller's list itself, so later changes to that list show through
     * getSubject.
     */
    private ArrayList<Subject> subject;






}
