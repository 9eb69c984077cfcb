package com.dravadex.yunduoketang.view.typeEnum;

/**
 * 列表编辑状态
 */
public enum EditStatusEnum {
    NORMAL,//正常
    EDITED//编辑中
}
