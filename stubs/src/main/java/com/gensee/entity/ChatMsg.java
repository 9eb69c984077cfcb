// Plain stand-in for the Gensee RtSDK chat message (com.gensee.entity.ChatMsg): type 0 public, 2 private.
package com.gensee.entity;

public class ChatMsg {
    private String id, content, richText, sender;
    private long senderId, receiverId;
    private int senderRole, chatMsgType;

    public ChatMsg() {
    }

    public ChatMsg(int type, long senderId, String sender, int senderRole, String content, String richText) {
        this.chatMsgType = type;
        this.senderId = senderId;
        this.sender = sender;
        this.senderRole = senderRole;
        this.content = content;
        this.richText = richText;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getRichText() { return richText; }
    public void setRichText(String richText) { this.richText = richText; }
    public String getSender() { return sender; }
    public long getSenderId() { return senderId; }
    public int getSenderRole() { return senderRole; }
    public int getChatMsgType() { return chatMsgType; }
    public long getReceiverId() { return receiverId; }
    public void setReceiverId(long receiverId) { this.receiverId = receiverId; }
}
