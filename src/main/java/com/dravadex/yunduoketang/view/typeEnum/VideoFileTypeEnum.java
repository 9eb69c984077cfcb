/*
 * Maps lower-case courseware type codes such as "video" or "ppt" to enum constants with labels,
 * using a case-insensitive lookup.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 课件文件类型
 */
public enum VideoFileTypeEnum {
    FILE_TYPE_VIDEO("video", "视频"),
    FILE_TYPE_FLASH("flash", "动画"),
    FILE_TYPE_AUDIO("audio", "音频"),
    FILE_TYPE_PPT("ppt", "PPT"),
    FILE_TYPE_DOC("doc", "文档"),
    FILE_TYPE_TEST("test", "测试"),
    FILE_TYPE_OTHER("other", "其他");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    VideoFileTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型
     */
    public static VideoFileTypeEnum getTypeEnumByName(String name) {
        // Example: "PPT" matches FILE_TYPE_PPT here, but "tests" matches nothing in the loop and
        // reaches the check below, which gives FILE_TYPE_TEST; any other string, null included,
        // gives FILE_TYPE_OTHER.
        for (VideoFileTypeEnum fileTypeEnum : VideoFileTypeEnum.values()) {
            if (fileTypeEnum.getName().equalsIgnoreCase(name)) {
                return fileTypeEnum;
            }
        }
        // "tests" 也是测试
        return "tests".equalsIgnoreCase(name) ? FILE_TYPE_TEST : FILE_TYPE_OTHER;
    }
}
