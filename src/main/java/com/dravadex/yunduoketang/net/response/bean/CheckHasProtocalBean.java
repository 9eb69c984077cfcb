/*
 * Answer to whether a purchase needs a signed agreement: the int flag, the agreement object, and
 * the product it concerns.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 订单是否需要签协议：hasProtocal为1需要；productType 0课程 1课程包
 */
public class CheckHasProtocalBean {
    private int hasProtocal;
    private ProtocalBean protocol;
    /**
     * Read productId together with productType, since the same id field names either a course or a
     * package.
     */
    private long productId;
    private int productType;

    public int getHasProtocal() {
        return hasProtocal;
    }

    public ProtocalBean getProtocol() {
        return protocol;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }
}
