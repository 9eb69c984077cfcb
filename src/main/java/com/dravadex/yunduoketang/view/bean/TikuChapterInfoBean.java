/*
 * Chapter row for an expandable list, carrying a chapter's name, order, ids, delete flag, topic
 * count and its sections. It extends the adapter library's expandable item typed on TikuSection
 * and reports item type 0 and level 0. TikuChapter2TikuChapterInfoBean builds an instance from a
 * database TikuChapter.
 */
package com.dravadex.yunduoketang.view.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.database.bean.TikuChapter;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.util.JsonUtil;

import java.util.List;

public class TikuChapterInfoBean extends AbstractExpandableItem<TikuSection> implements MultiItemEntity {
    String chapter_name;
    /**
     * Topic count is separate from the other chapter fields and is set through its own setter.
     */
    int topic_num;

    public void setTopic_num(int topic_num) {
        this.topic_num = topic_num;
    }

    public int getTopic_num() {
        return topic_num;
    }

    int company_id;
    String del_flag;
    int chapter_order;
    long id;
    int remote_id;
    int tiku_category_id;
    int tiku_subject_id;
    /**
     * Sections are kept in this field, next to whatever child list the expandable base class
     * holds.
     */
    List<TikuSection> sections;

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }

    public void setDel_flag(String del_flag) {
        this.del_flag = del_flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRemote_id(int remote_id) {
        this.remote_id = remote_id;
    }

    public void setSections(List<TikuSection> sections) {
        this.sections = sections;
    }

    public void setTiku_category_id(int tiku_category_id) {
        this.tiku_category_id = tiku_category_id;
    }

    public void setTiku_subject_id(int tiku_subject_id) {
        this.tiku_subject_id = tiku_subject_id;
    }

    public long getId() {
        return id;
    }

    public int getRemote_id() {
        return remote_id;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getTiku_category_id() {
        return tiku_category_id;
    }

    public String getDel_flag() {
        return del_flag;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getTiku_subject_id() {
        return tiku_subject_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public List<TikuSection> getSections() {
        return sections;
    }

    /**
     * Converts by writing the chapter to JSON with JsonUtil and parsing that JSON back as this
     * class, rather than copying fields one by one; the result depends on how JsonUtil maps names
     * on both sides.
     */
    public static TikuChapterInfoBean TikuChapter2TikuChapterInfoBean(TikuChapter chapter) {
        String data = JsonUtil.bean2Json(chapter);
        return JsonUtil.json2Bean(data, TikuChapterInfoBean.class);
    }

    /**
     * Every chapter reports the same view type, 0, so the list draws all chapters with one layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * Level 0 puts chapters at the top of the expandable hierarchy.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
