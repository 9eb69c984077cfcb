/*
 * Holds a user id string and an API key string through plain setters and getters with no checks;
 * both start null.
 */
package com.dravadex.yunduoketang.net.response.bean;

public class YunduoCC {
    private String ccUserId;
    private String ccApiKey;

    public void setCcApiKey(String ccApiKey) {
        this.ccApiKey = ccApiKey;
    }

    public void setCcUserId(String ccUserId) {
        this.ccUserId = ccUserId;
    }



    public String getCcUserId() {
        return ccUserId;
    }

    public String getCcApiKey() {
        return ccApiKey;
    }
}
