/*
 * Gives each booking-slot error an int code and display text; 0 (TYPE_NORMAL) means no error, and
 * the cart views compare against that value.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 一对一预约时段的错误类型, type 存入 TeacherHourBean.errorType
 */
public enum MeetErrorTypeEnum {
    TYPE_NORMAL(0, "正常"),
    TYPE_MEETED(1, "已被预约"),
    TYPE_DEL_MEETED(2, "预约已取消"),
    TYPE_OTHER(3, "其他");

    private int type;
    private String desc;

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    MeetErrorTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }
}
