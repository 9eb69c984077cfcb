/*
 * Lists live chat messages. init takes a snapshot from PublicChatManager or, for one peer, from
 * PrivateChatManager and then refreshes the list. getView fills each row with the sender name, the
 * HH:mm:ss time and the text. Because the snapshot is a copy, newly added messages appear only
 * after init runs again.
 */
package com.dravadex.yunduoketang.view.zs.chat.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.zs.chat.PrivateChatManager;
import com.dravadex.yunduoketang.view.zs.chat.PrivateChatMessage;
import com.dravadex.yunduoketang.view.zs.chat.PublicChatManager;
import com.dravadex.yunduoketang.view.zs.chat.PublicChatMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 直播聊天列表：发送人、时间和内容，自己发的显示为"我"，收到的私聊标"[私聊]"
 */
public class OnChatAdapter extends BaseAdapter {
    private final Activity context;
    private final String nickName;
    private final SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    /**
     * Starts empty, so getCount is 0 and the list draws nothing before the first init.
     */
    private List<? extends PublicChatMessage> msgList = new ArrayList<PublicChatMessage>();

    public OnChatAdapter(Activity context, String nickName) {
        this.context = context;
        this.nickName = nickName;
    }

    /**
     * 重新读取消息：peerId为-1000时显示公聊，否则显示与该用户的私聊
     */
    public void init(long peerId) {
        msgList = peerId == -1000 ? PublicChatManager.getIns().getMsgList() : PrivateChatManager.getIns().getMsgList(peerId);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return msgList.size();
    }

    @Override
    public PublicChatMessage getItem(int position) {
        return msgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_zs_chat, parent, false);
        }
        PublicChatMessage msg = getItem(position);
        // A sender name equal to this user's nickName shows as 我. For example, with nickName Li, a
        // message from Li at 12:00:05 reads "我  12:00:05" and one from Wang reads "Wang
        // 12:00:05". The null check keeps a nameless message from throwing.
        String name = msg.getSendUserName() != null && msg.getSendUserName().equals(nickName) ? "我" : msg.getSendUserName();
        // Only PrivateChatMessage rows get the prefix, so a private message kept in the public
        // list still reads as [私聊] followed by its sender.
        if (msg instanceof PrivateChatMessage) {
            name = "[私聊]" + name;
        }
        ((TextView) convertView.findViewById(R.id.tv_chat_name)).setText(name + "  " + format.format(new Date(msg.getTime())));
        ((TextView) convertView.findViewById(R.id.tv_chat_content)).setText(msg.getText());
        return convertView;
    }
}
