/*
 * Maps the teaching-method codes used in the timetable to enum constants with display text, and
 * getTypeEnumByName turns a code string back into its constant.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课表中课程的授课方式
 */
public enum CourseTypeEnum {
    TEACH_METHOD_LIVE("TEACH_METHOD_LIVE", "直播"),
    TEACH_METHOD_MEET("TEACH_METHOD_MEET", "一对一"),
    TEACH_METHOD_FACE("TEACH_METHOD_FACE", "面授");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    CourseTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型, 找不到时为 null
     */
    public static CourseTypeEnum getTypeEnumByName(String name) {
        for (CourseTypeEnum courseTypeEnum : CourseTypeEnum.values()) {
            // Case is ignored, so "teach_method_live" also matches; a null or unknown name matches
            // nothing and the method returns null.
            if (courseTypeEnum.getName().equalsIgnoreCase(name)) {
                return courseTypeEnum;
            }
        }
        return null;
    }
}
