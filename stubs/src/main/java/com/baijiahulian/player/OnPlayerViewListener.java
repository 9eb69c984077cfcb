// Plain stand-in for the BaijiaYun (BJY) player listener (com.baijiahulian.player.OnPlayerViewListener).
package com.baijiahulian.player;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;

public interface OnPlayerViewListener {
    void onVideoInfoInitialized(BJPlayerView view, HttpException e);
    void onVideoPrepared(BJPlayerView view);
    void onPlay(BJPlayerView view);
    void onPause(BJPlayerView view);
    void onUpdatePosition(BJPlayerView view, int position);
    void onSeekComplete(BJPlayerView view, int position);
    void onPlayCompleted(BJPlayerView view, VideoItem video, SectionItem section);
    void onError(BJPlayerView view, int code);
    void onCaton(BJPlayerView view);
    void onSpeedUp(BJPlayerView view, float speed);
    void onVideoDefinition(BJPlayerView view, int definition);
}
