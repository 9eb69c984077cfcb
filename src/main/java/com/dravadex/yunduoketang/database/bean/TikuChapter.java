/*
 * Plain holder for one chapter row of a question bank: local id, remote id, name, order, delete
 * flag and the company, category and subject ids. Every numeric field is primitive, so none can be
 * null, and the empty constructor leaves them at 0 with the two Strings null. The class holds the
 * values only and does no sorting or filtering.
 */
package com.dravadex.yunduoketang.database.bean;

/**
 * 题库章
 */
/**
 * Entity mapped to table "TIKU_CHAPTER".
 */
public class TikuChapter {

    /**
     * Primitive long, unlike the Long id in most other holders here, so an unsaved chapter reads 0
     * instead of null.
     */
    private long id;
    /**
     * Separate from id: id is the local key, while remote_id is stored as given, with no link kept
     * between the two.
     */
    private int remote_id;
    private String chapter_name;
    /**
     * Only stored here; ordering chapters by this value is left to whoever queries or sorts them.
     */
    private int chapter_order;
    /**
     * Kept as a String, so comparing it with a number needs a conversion; this class attaches no
     * meaning to its value.
     */
    private String del_flag;
    private int company_id;
    private int tiku_category_id;
    private int tiku_subject_id;

    /**
     * The last three int parameters (company_id, tiku_category_id, tiku_subject_id) share a type,
     * so swapping them compiles silently.
     */
    public TikuChapter(long id, int remote_id, String chapter_name, int chapter_order, String del_flag, int company_id, int tiku_category_id, int tiku_subject_id) {
        this.id = id;
        this.remote_id = remote_id;
        this.chapter_name = chapter_name;
        this.chapter_order = chapter_order;
        this.del_flag = del_flag;
        this.company_id = company_id;
        this.tiku_category_id = tiku_category_id;
        this.tiku_subject_id = tiku_subject_id;
    }

    public TikuChapter() {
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

    public String getChapter_name() {
        return this.chapter_name;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public int getChapter_order() {
        return this.chapter_order;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public String getDel_flag() {
        return this.del_flag;
    }

    public void setDel_flag(String del_flag) {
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
}
