// Plain stand-in for the Gensee RtSDK vote and answer-card callback interface (com.gensee.callback.IVoteCallBack).
package com.gensee.callback;

import com.gensee.card.Card;
import com.gensee.vote.VoteGroup;

public interface IVoteCallBack {
    void onVoteJoinConfirm(boolean success);
    void onVoteAdd(VoteGroup group);
    void onVoteDel(VoteGroup group);
    void onVotePublish(VoteGroup group);
    void onVotePublishResult(VoteGroup group);
    void onVoteSubmit(VoteGroup group);
    void onVoteDeadline(VoteGroup group);
    void onVotePostUrl(String url, long userId);
    void onCardPublish(Card card);
    void onCardSubmit(long userId, int[] itemIds);
    void onCardResultPublish(int type, int itemCount, int[] counts, int[] itemIds);
    void onCardEnd();
}
