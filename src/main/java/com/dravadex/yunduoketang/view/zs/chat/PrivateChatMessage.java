/*
 * Data holder that adds sender and receiver ids to a public chat message, so OnChatAdapter can
 * list both kinds together and tell the private ones apart by type.
 */
package com.dravadex.yunduoketang.view.zs.chat;

/**
 * 直播私聊消息，多了发送人和接收人id
 */
public class PrivateChatMessage extends PublicChatMessage {
    private long sendUserId;
    private long receiveUserId;

    public long getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(long sendUserId) {
        this.sendUserId = sendUserId;
    }

    public long getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(long receiveUserId) {
        this.receiveUserId = receiveUserId;
    }
}
