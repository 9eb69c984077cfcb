/*
 * Plain data holder for one chat message: id, plain text, a rich form, the sender's display name
 * and a time. OnChatAdapter shows the text, formats time as a millisecond timestamp and compares
 * sendUserName with the local nickname.
 */
package com.dravadex.yunduoketang.view.zs.chat;

/**
 * 直播公聊消息
 */
public class PublicChatMessage {
    private String id;
    private String text;
    private String rich;
    private String sendUserName;
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getRich() {
        return rich;
    }

    public void setRich(String rich) {
        this.rich = rich;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
