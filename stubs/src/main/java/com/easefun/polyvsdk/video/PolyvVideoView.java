// Plain stand-in for the Polyv VOD SDK video view (com.easefun.polyvsdk.video.PolyvVideoView). No media is decoded: a
// video is a one-minute clock. setVid reports status 60 and onPrepared (and plays if asked),
// start/pause report onPlay/onPause, the clock reports onCompletion at the end. A tap reports the
// click gesture, a horizontal fling the swipe gestures (a step, then the end).
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.easefun.polyvsdk.player.PolyvPlayerMediaController;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    public static final int DURATION = 60000;
    private static final int TICK = 1000;
    private int position;
    private boolean prepared, playing, completed, needGesture;
    private View bufferingIndicator;
    private final GestureDetector detector;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            position = Math.min(DURATION, position + TICK);
            if (position >= DURATION) {
                playing = false;
                completed = true;
                if (onPlayPause != null) onPlayPause.onCompletion();
            } else {
                postDelayed(this, TICK);
            }
        }
    };

    public PolyvVideoView(Context context) { this(context, null); }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) { return true; }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onClick != null) onClick.callback(true, true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) return false;
                if (vx < 0 && onSwipeLeft != null) { onSwipeLeft.callback(true, false); onSwipeLeft.callback(true, true); }
                if (vx > 0 && onSwipeRight != null) { onSwipeRight.callback(true, false); onSwipeRight.callback(true, true); }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return needGesture ? detector.onTouchEvent(event) : super.onTouchEvent(event);
    }

    public void setVid(String vid, int bitrate, final boolean startNow) {
        release();
        if (TextUtils.isEmpty(vid)) {
            if (onPlayError != null) onPlayError.onVideoPlayError(1);
            return;
        }
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        post(new Runnable() {
            @Override
            public void run() {
                prepared = true;
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
                if (onStatus != null) onStatus.onStatus(60);
                if (onPrepared != null) onPrepared.onPrepared();
                if (startNow) start();
            }
        });
    }

    public void start() {
        if (!prepared || playing) return;
        if (completed) { completed = false; position = 0; }
        playing = true;
        postDelayed(tick, TICK);
        if (onPlayPause != null) onPlayPause.onPlay();
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        removeCallbacks(tick);
        if (onPlayPause != null) onPlayPause.onPause();
    }

    public boolean isPlaying() { return playing; }

    public void seekTo(int ms) {
        position = Math.max(0, Math.min(DURATION, ms));
        completed = false;
    }

    public int getCurrentPosition() { return position; }
    public int getDuration() { return prepared ? DURATION : 0; }
    public boolean isInPlaybackState() { return prepared; }
    public boolean isCompletedState() { return completed; }

    /** Pauses; returns whether it was playing. */
    public boolean onActivityStop() {
        boolean was = playing;
        pause();
        return was;
    }

    public void onActivityResume() { start(); }

    public void release() {
        removeCallbacks(tick);
        prepared = playing = completed = false;
        position = 0;
    }

    public void destroy() { release(); }

    public void clearGestureInfo() { }

    public void setMediaController(PolyvPlayerMediaController controller) { controller.setMediaPlayer(this); }
    public void setPlayerBufferingIndicator(View view) { bufferingIndicator = view; }
    public void setNeedGestureDetector(boolean need) { needGesture = need; }
    public void setAutoContinue(boolean autoContinue) { }
    public void setOpenAd(boolean open) { }
    public void setOpenTeaser(boolean open) { }
    public void setOpenQuestion(boolean open) { }
    public void setOpenSRT(boolean open) { }
    public void setOpenPreload(boolean open, int level) { }
}
