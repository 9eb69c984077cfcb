/*
 * Shows a chat list for a given nickname: newInstance stores the nickname, initView inflates the
 * layout, prepares ChatResource and builds an OnChatAdapter from that nickname, and initChat later
 * passes a peer id to that adapter.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.widget.ListView;

import com.gensee.rtlib.ChatResource;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.zs.chat.adapter.OnChatAdapter;

public class ZSChatFragment extends BaseFragment{
    private ListView mContextListView;
    private OnChatAdapter mOnChatAdapter;
    String nickName;

    public static ZSChatFragment newInstance(String nickName){
        ZSChatFragment mutVideoChatFragment = new ZSChatFragment();
        mutVideoChatFragment.nickName = nickName;
        return mutVideoChatFragment;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isResume) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mutvideo_chat);
        ChatResource.initChatResource(context);
        mContextListView = (ListView) mContentView.findViewById(R.id.chat_context_listview);
        mOnChatAdapter = new OnChatAdapter(context,nickName);
        mContextListView.setAdapter(mOnChatAdapter);
    }

    @Override
    protected void setListener() {

    }

    /**
     * Call this only after initView, since it uses the adapter and list created there; once the
     * adapter is initialised, the list jumps to its last row.
     */
    public void initChat(long peerId){
        mOnChatAdapter.init(peerId);
        mContextListView.setSelection(mOnChatAdapter.getCount() - 1);

    }
}
