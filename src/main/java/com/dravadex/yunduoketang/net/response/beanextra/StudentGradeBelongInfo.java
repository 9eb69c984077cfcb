/*
 * Pairs two SelectInfoBean values, grade and gradeClass, in a Serializable holder with plain
 * accessors. Either can be null until set, and nothing checks that they match.
 */
package com.dravadex.yunduoketang.net.response.beanextra;

import java.io.Serializable;

public class StudentGradeBelongInfo implements Serializable {

    private SelectInfoBean grade;
    private SelectInfoBean gradeClass;

    public SelectInfoBean getGrade() {
        return grade;
    }

    public void setGrade(SelectInfoBean grade) {
        this.grade = grade;
    }

    public SelectInfoBean getGradeClass() {
        return gradeClass;
    }

    public void setGradeClass(SelectInfoBean gradeClass) {
        this.gradeClass = gradeClass;
    }
}
