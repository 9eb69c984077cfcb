/*
 * Data of the create-order call; it wraps only the created OrderBean.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 创建订单返回
 */
public class AppCreateOrderBean {
    private OrderBean order;

    public OrderBean getOrder() {
        return order;
    }
}
