/*
 * Describes one option in the region, school, grade and class pickers: id, name, schoolname,
 * municipality flag and a checked mark. checked has both a getter and a setter, so a picker can
 * record the chosen option on the bean itself, while ismunicipality can only be read.
 */
package com.dravadex.yunduoketang.net.response.beanextra;

import java.io.Serializable;

/**
 * 省、市、区县、学校、年级、班级的选项；ismunicipality为1是直辖市
 */
public class SelectInfoBean implements Serializable {
    private int id;
    private String name;
    private String schoolname;
    private int ismunicipality;
    /**
     * checked defaults to false and is serialized with the other fields, so an option that is
     * passed on keeps its mark.
     */
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    public int getIsmunicipality() {
        return ismunicipality;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
