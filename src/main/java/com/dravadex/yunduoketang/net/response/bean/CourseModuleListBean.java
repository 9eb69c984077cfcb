/*
 * One home page course module: its id, name and sequence, two display settings, a list of category
 * items and a list of courses. Only the nested ItemsBean has setters and is Serializable, so it
 * can be edited and passed through Java serialization apart from the module.
 */
package com.dravadex.yunduoketang.net.response.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页课程模块
 */
public class CourseModuleListBean {
    private int moduleId;
    private String moduleName;
    private int sequence;
    /**
     * Both are plain ints whose meaning this class does not define; they stay 0 unless set from
     * the response.
     */
    private int displayClassification;
    private int itemOneId;
    private List<ItemsBean> items;
    private ArrayList<CourseBean> courses;

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleName() {
        return moduleName;
    }

    public int getSequence() {
        return sequence;
    }

    public int getDisplayClassification() {
        return displayClassification;
    }

    public int getItemOneId() {
        return itemOneId;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public ArrayList<CourseBean> getCourses() {
        return courses;
    }

    /**
     * Category entry inside a module: an int id and a name, each with a setter.
     */
    public static class ItemsBean implements Serializable {
        private int id;
        private String itemName;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
    }
}
