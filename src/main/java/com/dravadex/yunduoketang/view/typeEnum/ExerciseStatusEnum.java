/*
 * Pairs the two exercise-record status codes with display text: the code string is held in name
 * and the label in desc.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 做题记录状态
 */
public enum ExerciseStatusEnum {
    EXERCISE_STATUS_ING("EXERCISE_STATUS_ING", "进行中"),
    EXERCISE_STATUS_FINISH("EXERCISE_STATUS_FINISH", "已完成");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    ExerciseStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
