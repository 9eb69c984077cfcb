/*
 * Adds setters for selection, favourite and purchase state, plus a protocol check, to the
 * inherited package fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 课程包（列表、详情、收藏）
 */
public class CoursePackageBean extends CoursePackageNewBean {
    public void setChose(boolean chose) {
        this.chose = chose;
    }

    public void setHasColl(int hasColl) {
        this.hasColl = hasColl;
    }

    public void setHasBuy(int hasBuy) {
        this.hasBuy = hasBuy;
    }

    /**
     * 需要签协议且已同意时显示协议（与课程的 isShowProtocol 相同）
     */
    public boolean isShowProtocol() {
        // For example, protocolIsAgree 1 with protocolId 0 gives false.
        return protocolIsAgree == 1 && protocolId > 0;
    }
}
