/*
 * Holds one order as read-only fields: the order number, the commodity's id, type and name, the
 * prices, the payment type and status, and three time strings.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 订单：commdityType为COMMODITY_CLASS/COMMODITY_PACKAGE/MEMBER/INTEGRAL；payStatus为支付成功/汇款中/支付失败/未支付
 */
public class OrderBean {
    private int id;
    private String orderNum;
    private String commodityId;
    private String commdityType;
    private String commodityName;
    /**
     * realPrice is a primitive double and reads 0.0 when unset, while payPrice is a Double and may
     * be null; unbox payPrice only after a null check.
     */
    private double realPrice;
    private Double payPrice;
    private String payType;
    private String payStatus;
    /**
     * orderTime, payTime and payTimeStr are all plain strings; nothing here relates payTime to
     * payTimeStr.
     */
    private String orderTime;
    private String payTime;
    private String payTimeStr;

    public int getId() {
        return id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommdityType() {
        return commdityType;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public double getRealPrice() {
        return realPrice;
    }

    public Double getPayPrice() {
        return payPrice;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPayTimeStr() {
        return payTimeStr;
    }
}
