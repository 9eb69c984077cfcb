/*
 * Holds the public chat messages in one shared list, in the order addMsg receives them. Reads
 * return a copy, so a screen's list does not change under it, and clearAll empties the store.
 */
package com.dravadex.yunduoketang.view.zs.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * 公聊消息列表（收到的私聊也放在这里显示），退出直播时清空
 */
public class PublicChatManager {
    private static final PublicChatManager ins = new PublicChatManager();
    private final List<PublicChatMessage> msgList = new ArrayList<PublicChatMessage>();

    public static PublicChatManager getIns() {
        return ins;
    }

    public synchronized void addMsg(PublicChatMessage msg) {
        msgList.add(msg);
    }

    /**
     * 当前全部消息的副本，按收到的顺序
     */
    public synchronized List<PublicChatMessage> getMsgList() {
        return new ArrayList<PublicChatMessage>(msgList);
    }

    public synchronized void clearAll() {
        msgList.clear();
    }
}
