/*
 * Pairs the two sale states of a course package with their code strings and labels, and maps a
 * code string back to its state.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课程包发布状态
 */
public enum PublishStatusEnum {
    CLASS_ON_SALE("CLASS_ON_SALE", "在售"),
    CLASS_STOP_SALE("CLASS_STOP_SALE", "停售");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    PublishStatusEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型, 找不到时为停售
     */
    public static PublishStatusEnum getTypeEnumByName(String name) {
        for (PublishStatusEnum publishStatusEnum : PublishStatusEnum.values()) {
            if (publishStatusEnum.getName().equalsIgnoreCase(name)) {
                return publishStatusEnum;
            }
        }
        // Any unmatched or null name counts as stopped, so an unknown status never shows a package
        // as on sale.
        return PublishStatusEnum.CLASS_STOP_SALE;
    }
}
