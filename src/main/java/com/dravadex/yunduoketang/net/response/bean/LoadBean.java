/*
 * Launch data: a forceUpdate flag, a url, and video account settings grouped by service.
 * VideoAccount holds one config object for each of the two services, BLVSConfing and CCConfing,
 * and each holds the credential strings its service uses. Every field has only a getter, so the
 * values can only come from the deserialized response.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 启动信息：强制更新、启动图、视频账号
 */
public class LoadBean {
    /**
     * An int flag rather than a boolean; it stays 0 unless the response sets it.
     */
    private int forceUpdate;
    private String url;
    private VideoAccount videoAccount;

    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getUrl() {
        return url;
    }

    public VideoAccount getVideoAccount() {
        return videoAccount;
    }

    /**
     * Holds both service configurations; a service not set by the response leaves its field null.
     */
    public static class VideoAccount {
        private BLVSConfing blvs;
        private CCConfing cc;

        public BLVSConfing getBlvs() {
            return blvs;
        }

        public CCConfing getCc() {
            return cc;
        }
    }

    /**
     * Credential set for one service: app id, app secret and three SDK strings. Each SDK string
     * has a matching field with the private_ prefix, kept as its own separate value.
     */
    public static class BLVSConfing {
        private String appId;
        private String appSecret;
        private String sdkSecretKey;
        private String sdkPramsKey;
        private String sdkScretStr;
        private String private_sdkSecretKey;
        private String private_sdkPramsKey;
        private String private_sdkScretStr;

        public String getAppId() {
            return appId;
        }

        public String getAppSecret() {
            return appSecret;
        }

        public String getSdkSecretKey() {
            return sdkSecretKey;
        }

        public String getSdkPramsKey() {
            return sdkPramsKey;
        }

        public String getSdkScretStr() {
            return sdkScretStr;
        }

        public String getPrivate_sdkSecretKey() {
            return private_sdkSecretKey;
        }

        public String getPrivate_sdkPramsKey() {
            return private_sdkPramsKey;
        }

        public String getPrivate_sdkScretStr() {
            return private_sdkScretStr;
        }
    }

    /**
     * Credential set for the other service: a user id and an API key, each paired with a private_
     * prefixed field.
     */
    public static class CCConfing {
        private String ccUserId;
        private String ccApiKey;
        private String private_ccUserId;
        private String private_ccApiKey;

        public String getCcUserId() {
            return ccUserId;
        }

        public String getCcApiKey() {
            return ccApiKey;
        }

        public String getPrivate_ccUserId() {
            return private_ccUserId;
        }

        public String getPrivate_ccApiKey() {
            return private_ccApiKey;
        }
    }
}
