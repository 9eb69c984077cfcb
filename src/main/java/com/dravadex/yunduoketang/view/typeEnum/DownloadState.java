/*
 * Lists the video download states, each with its code string and display text, and
 * getTypeEnumByName turns a stored code back into a state.
 */
package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 视频下载状态, name 存入 DownLoadVideo.state
 */
public enum DownloadState {
    NORMAL("NORMAL", "未下载"),
    WAITING("WAITING", "等待中"),
    DOWNLOGING("DOWNLOGING", "下载中"),
    PAUSEING("PAUSEING", "已暂停"),
    COMPLETED("COMPLETED", "已完成"),
    ERROR("ERROR", "下载失败");

    private String name;
    private String desc;

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    DownloadState(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }

    /**
     * 通过名字找 枚举类型, 找不到时为 NORMAL
     */
    public static DownloadState getTypeEnumByName(String name) {
        for (DownloadState downloadState : DownloadState.values()) {
            if (downloadState.getName().equalsIgnoreCase(name)) {
                return downloadState;
            }
        }
        // Unknown, empty or null names fall back to NORMAL, so a bad stored value shows as not
        // downloaded and never as null.
        return DownloadState.NORMAL;
    }
}
