/*
 * Names the platforms a video can be stored on, each with a short code and a display label, and
 * getTypeEnumByName resolves a code to its platform.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 视频存储平台
 */
public enum VideoStorageTypeEnum {
    VIDEO_STORAGE_TYPE_BLVS("blvs", "保利威视"),
    VIDEO_STORAGE_TYPE_CC("cc", "CC视频"),
    VIDEO_STORAGE_TYPE_BJY("bjy", "百家云"),
    VIDEO_STORAGE_TYPE_SCORM("scorm", "SCORM课件"),
    VIDEO_STORAGE_TYPE_OTHER("other", "网页视频");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    VideoStorageTypeEnum(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型, 找不到时为网页视频
     */
    public static VideoStorageTypeEnum getTypeEnumByName(String name) {
        for (VideoStorageTypeEnum storageTypeEnum : VideoStorageTypeEnum.values()) {
            if (storageTypeEnum.getName().equalsIgnoreCase(name)) {
                return storageTypeEnum;
            }
        }
        // Because of this fallback the lookup never returns null, so code that switches on the
        // result always gets a constant it can handle.
        return VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_OTHER;
    }
}
