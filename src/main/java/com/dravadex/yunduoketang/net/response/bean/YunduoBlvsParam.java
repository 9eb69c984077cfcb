/*
 * Holds three string ids for a Polyv live channel: the channel, the live user and the chat user,
 * each null when not set.
 */
package com.dravadex.yunduoketang.net.response.bean;

/**
 * 保利威直播参数
 */
public class YunduoBlvsParam {
    private String channelId;
    private String blvsUserId;
    private String chatUserId;

    public String getChannelId() {
        return channelId;
    }

    public String getBlvsUserId() {
        return blvsUserId;
    }

    public String getChatUserId() {
        return chatUserId;
    }
}
