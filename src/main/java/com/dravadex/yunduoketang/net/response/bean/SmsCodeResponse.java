/*
 * Wraps the SMS code response: data holds the code and a uuid as strings, and data itself may be
 * null.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 短信验证码
 */
public class SmsCodeResponse extends BaseYunduoApi {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String smsCode;
        private String uuid;

        public String getSmsCode() {
            return smsCode;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
