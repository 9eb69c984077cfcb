// Plain stand-in for the BaijiaYun (BJY) player view (com.baijiahulian.player.BJPlayerView).
// No media is decoded: a video is a one-minute clock (positions in seconds). playVideo reports
// info, prepared and play, the clock reports each second and the completion; pause, seek and the
// lifecycle calls report as the SDK does.
package com.baijiahulian.player;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.playerview.BJBottomViewPresenter;
import com.baijiahulian.player.playerview.BJCenterViewPresenter;

import java.util.List;

public class BJPlayerView extends FrameLayout {
    public static final int DURATION = 60;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPlayerViewListener listener;
    private final TextView bottomView, centerView;
    private long videoId;
    private int position;
    private boolean playing, resumePlay;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position++;
            bottomView.setText(position + "s / " + DURATION + "s");
            if (listener != null) listener.onUpdatePosition(BJPlayerView.this, position);
            if (position >= DURATION) {
                playing = false;
                if (listener != null) listener.onPlayCompleted(BJPlayerView.this, null, null);
            } else {
                main.postDelayed(this, 1000);
            }
        }
    };

    public BJPlayerView(Context context) { this(context, null); }

    public BJPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        centerView = new TextView(context);
        centerView.setText("百家云播放器（替身）");
        addView(centerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bottomView = new TextView(context);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public View getBottomView() { return bottomView; }
    public View getCenterView() { return centerView; }
    public void setBottomPresenter(BJBottomViewPresenter presenter) { }
    public void setCenterPresenter(BJCenterViewPresenter presenter) { }
    public void setOnPlayerViewListener(OnPlayerViewListener listener) { this.listener = listener; }
    public void setHeadTailPlayMethod(int method) { }
    public void setVideoEdgePaddingColor(int color) { setBackgroundColor(color); }
    public void initPartner(long partnerId, int deployType) { }
    public void setCustomSectionList(List<SectionItem> sections) { }

    public void setVideoId(long videoId, String token) {
        this.videoId = videoId;
        position = 0;
    }

    public void playVideo() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) return;
                if (videoId <= 0) { listener.onError(BJPlayerView.this, -1); return; }
                listener.onVideoInfoInitialized(BJPlayerView.this, null);
                listener.onVideoPrepared(BJPlayerView.this);
                play();
            }
        });
    }

    private void play() {
        if (playing || position >= DURATION) return;
        playing = true;
        main.postDelayed(tick, 1000);
        if (listener != null) listener.onPlay(this);
    }

    public void pauseVideo() {
        if (!playing) return;
        playing = false;
        main.removeCallbacks(tick);
        if (listener != null) listener.onPause(this);
    }

    public void seekVideo(int seconds) {
        position = Math.max(0, Math.min(DURATION, seconds));
        if (listener != null) listener.onSeekComplete(this, position);
    }

    public int getCurrentPosition() { return position; }
    public int getDuration() { return videoId > 0 ? DURATION : 0; }
    public void onPause() { resumePlay = playing; pauseVideo(); }
    public void onResume() { if (resumePlay) play(); }
    public void onDestroy() { playing = false; main.removeCallbacks(tick); }
    public boolean onBackPressed() { return false; }

    @Override
    public void onConfigurationChanged(Configuration newConfig) { super.onConfigurationChanged(newConfig); }
}
