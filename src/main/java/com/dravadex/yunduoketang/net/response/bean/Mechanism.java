/*
 * Company record with its default school and its branch school list; the getSchool(int) overload
 * picks one branch by id and falls back to another.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.dravadex.yunduoketang.database.bean.Company;
import com.dravadex.yunduoketang.database.bean.School;

import java.util.List;

/**
 * 机构（网校）及其分校
 */
public class Mechanism {
    private Company company;
    private int schoolId;
    private School defaultSchool;
    private List<School> school;

    public Company getCompany() {
        return company;
    }

    public int getSchoolId() {
        return schoolId;
    }

    public School getDefaultSchool() {
        return defaultSchool;
    }

    public List<School> getSchool() {
        return school;
    }

    public void setSchool(List<School> school) {
        this.school = school;
    }

    /**
     * 按id取分校，没有时取第一个
     */
    public School getSchool(int schoolId) {
        // Only a null or empty list gives null.
        if (school == null || school.isEmpty()) {
            return null;
        }
        for (School s : school) {
            // Skips null entries and entries with no id; the boxed id is unboxed for the == test,
            // so id 5 matches schoolId 5.
            if (s != null && s.getId() != null && s.getId() == schoolId) {
                return s;
            }
        }
        // With no match, for example schoolId 9 against ids 3 and 5, the first school is returned
        // instead of null.
        return school.get(0);
    }
}
