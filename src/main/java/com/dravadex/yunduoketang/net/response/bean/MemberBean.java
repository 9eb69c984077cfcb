/*
 * Membership level record: id, level name, icon url, discount, and an int openWay.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 会员等级及折扣（十分制）
 */
public class MemberBean {
    private int memberId;
    private String memberLevel;
    private String ico;
    /**
     * On a ten-point scale 8.5 means 85 percent, so a price of 100 becomes 100 * 8.5 / 10 = 85.
     */
    private double memberDiscount;
    private int openWay;

    public int getMemberId() {
        return memberId;
    }

    public String getMemberLevel() {
        return memberLevel;
    }

    public String getIco() {
        return ico;
    }

    public double getMemberDiscount() {
        return memberDiscount;
    }

    public int getOpenWay() {
        return openWay;
    }
}
