/*
 * Holds the parameters for a BJY live room: room id, token, user role, number, avatar, sign and
 * partner id, all as strings.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 百家云直播参数
 */
public class YunduoBjy {
    private String roomId;
    /**
     * Every value is returned exactly as received; nothing here checks or transforms the token or
     * sign.
     */
    private String token;
    private String userRole;
    private String userNumber;
    private String userAvatar;
    private String sign;
    private String partnerId;

    public String getRoomId() {
        return roomId;
    }

    public String getToken() {
        return token;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerId() {
        return partnerId;
    }
}
