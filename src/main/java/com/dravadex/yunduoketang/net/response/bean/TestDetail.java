/*
 * Holds the categoryId and subjectId of a test inside a course, both ints defaulting to 0.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 课程中的测试
 */
public class TestDetail {
    private int categoryId;
    private int subjectId;

    public int getCategoryId() {
        return categoryId;
    }

    public int getSubjectId() {
        return subjectId;
    }
}
