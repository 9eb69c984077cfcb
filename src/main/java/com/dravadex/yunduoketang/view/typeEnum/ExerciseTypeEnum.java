/*
 * Gives each exercise type a label and an integer code, and resolves a type from a string, falling
 * back to the chapter type.
 */
package com.dravadex.yunduoketang.view.typeEnum;

public enum ExerciseTypeEnum {
    EXERCISE_TYPE_15("EXERCISE_TYPE_15", "快速做题", 1),
    EXERCISE_TYPE_CHAPTER("EXERCISE_TYPE_CHAPTER", "章节练习", 0),
    EXERCISE_TYPE_EXAM("EXERCISE_TYPE_EXAM", "考试题", 3),//考试
    EXERCISE_TYPE_PAPER("EXERCISE_TYPE_PAPER", "模拟真题", 2);

    private int code;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    private String name;
    private String desc;

    /**
     * Codes don't follow declaration order: chapter is 0, quick is 1, paper 2, exam 3.
     */
    ExerciseTypeEnum(String name, String desc, int code) {
        this.name = name;
        this.desc = desc;
        this.code = code;
    }

    /**
     * 通过名字找 枚举类型
     */
    public static ExerciseTypeEnum getTypeEnumByName(String name) {
        for (ExerciseTypeEnum exerciseTypeEnum : ExerciseTypeEnum.values()) {
            // Matches the constant's built-in name(), not the name field, ignoring case; a null
            // argument matches nothing, so it falls through to the fallback.
            if (exerciseTypeEnum.name().equalsIgnoreCase(name)) {
                return exerciseTypeEnum;
            }
        }
        return ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER;
    }
}
