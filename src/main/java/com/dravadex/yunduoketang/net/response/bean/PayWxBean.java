/*
 * Carries the WeChat pay parameters that WeixinPay copies one by one into a PayReq.
 */
package com.dravadex.yunduoketang.net.response.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数（package字段对应packageValue）
 */
public class PayWxBean {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageValue and Gson's SerializedName maps
     * the JSON key package onto it.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * timestamp stays a string; WeixinPay assigns it straight to PayReq.timeStamp with no
     * conversion.
     */
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
