/*
 * Holds private chat messages in one shared instance, grouped by the other user's id. addMsg
 * appends and getMsgList returns a copy, and both lock on that instance.
 */
package com.dravadex.yunduoketang.view.zs.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 私聊消息，按对方用户id分组
 */
public class PrivateChatManager {
    private static final PrivateChatManager ins = new PrivateChatManager();
    private final Map<Long, List<PrivateChatMessage>> msgMap = new HashMap<Long, List<PrivateChatMessage>>();

    public static PrivateChatManager getIns() {
        return ins;
    }

    public synchronized void addMsg(long userId, PrivateChatMessage msg) {
        List<PrivateChatMessage> list = msgMap.get(userId);
        // The first message for an id creates that id's list, so an id that never received a
        // message has no entry and reads back as an empty list.
        if (list == null) {
            list = new ArrayList<PrivateChatMessage>();
            msgMap.put(userId, list);
        }
        list.add(msg);
    }

    /**
     * 与该用户的私聊消息副本，没有时为空列表
     */
    public synchronized List<PrivateChatMessage> getMsgList(long userId) {
        List<PrivateChatMessage> list = msgMap.get(userId);
        return list == null ? new ArrayList<PrivateChatMessage>() : new ArrayList<PrivateChatMessage>(list);
    }
}
