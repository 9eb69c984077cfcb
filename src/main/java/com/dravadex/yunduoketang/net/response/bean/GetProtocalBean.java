/*
 * Carries a protocol agreement result. Lombok @Data supplies accessors, equals and hashCode, but
 * skips toString because one is written here that prints all four fields.
 */
package com.dravadex.yunduoketang.net.response.bean;

import lombok.Data;

@Data
public class GetProtocalBean {

    String type;
    int agree;
    long productId;
    ProtocalBean protocal;

    @Override
    public String toString() {
        return "GetProtocalBean(type=" + this.getType() + ", agree=" + this.getAgree() + ", productId=" + this.getProductId() + ", protocal=" + this.getProtocal() + ")";
    }
}
