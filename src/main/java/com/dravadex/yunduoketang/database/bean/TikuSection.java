/*
 * Holds one section record with ids, a name, an order, a del_flag and a topic count, and marks it
 * as an item for multi-type lists through MultiItemEntity. getItemType always returns 1, so an
 * adapter that picks layouts by item type treats every instance alike.
 */
package com.dravadex.yunduoketang.database.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TikuSection implements MultiItemEntity{
    /**
     * id is a primitive long kept apart from remote_id, and the no-argument constructor leaves
     * both at 0.
     */
    private long id;
    private int remote_id;
    int chapter_id;
    String section_name;
    int section_order;
    int del_flag;
    int company_id;
    int tiku_category_id;
    int tiku_subject_id;
    /**
     * topic_num is not a constructor parameter, so it is 0 after either constructor until
     * setTopic_num is called.
     */
    int topic_num;

    public int getTopic_num() {
        return topic_num;
    }

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    /**
     * Copies nine arguments in declared order with no checks; most are adjacent ints, so swapped
     * ids still compile.
     */
    public TikuSection(long id, int remote_id, int chapter_id, String section_name, int section_order, int del_flag, int company_id, int tiku_category_id, int tiku_subject_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.chapter_id = chapter_id;
        this.section_name = section_name;
        this.section_order = section_order;
        this.del_flag = del_flag;
        this.company_id = company_id;
        this.tiku_category_id = tiku_category_id;
        this.tiku_subject_id = tiku_subject_id;
    }

    public TikuSection() {
    }

    public long getId() {
        return this.id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getRemote_id() {
        return this.remote_id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public int getChapter_id() {
        return this.chapter_id;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSection_name() {
        return this.section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getSection_order() {
        return this.section_order;
    }

    public void setSection_order(int section_order) {
        this.section_order = section_order;
    }

    public int getDel_flag() {
        return this.del_flag;
    }

    public void setDel_flag(int del_flag) {
        this.del_flag = del_flag;
    }

    public int getCompany_id() {
        return this.company_id;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public int getTiku_category_id() {
        return this.tiku_category_id;
    }

    public void setTiku_category_id(int tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public int getTiku_subject_id() {
        return this.tiku_subject_id;
    }

    public void setTiku_subject_id(int tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }


    /**
     * Returns the constant 1 for every instance, regardless of field values. A multi-type adapter
     * uses this value to choose how the item is shown, so changing it changes the type of every
     * section at once.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
