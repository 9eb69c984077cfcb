// Plain stand-in for the Polyv VOD SDK video view (com.easefun.polyvsdk.video.PolyvVideoView).
// No media is decoded: a video is a one-minute clock. setVid reports status 60, onPrepared and
// onPlay, start/pause report onPlay/onPause, the clock reports onCompletion at the end. A
// tap reports the click gesture, a horizontal fling the swipe gestures (a step, then the end).
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;

public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    public static final int DURATION = 60000;
    private static final int TICK = 1000;
    private final Handler main = new Handler(Looper.getMainLooper());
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
                main.postDelayed(this, TICK);
            }
        }
    };

    private final Runnable prepare = new Runnable() {
        @Override
        public void run() {
            prepared = true;
            if (bufferingIndicator != null) bufferingIndicator.setVisibility(GONE);
            if (onStatus != null) onStatus.onStatus(60);
            if (onPrepared != null) onPrepared.onPrepared();
            start();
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

    /** Plays the vid once prepared; with mustFromLocal only if its downloaded file exists. */
    public void setVid(String vid, int bitrate, boolean mustFromLocal) {
        release();
        int error = TextUtils.isEmpty(vid) ? 1 : mustFromLocal && !PolyvDownloaderManager.getPolyvDownloader(vid, bitrate).getFile().exists() ? 2 : 0;
        if (error != 0) {
            if (onPlayError != null) onPlayError.onVideoPlayError(error);
            return;
        }
        if (bufferingIndicator != null) bufferingIndicator.setVisibility(VISIBLE);
        main.post(prepare);
    }

    public void start() {
        if (!prepared || playing) return;
        if (completed) { completed = false; position = 0; }
        playing = true;
        main.postDelayed(tick, TICK);
        if (onPlayPause != null) onPlayPause.onPlay();
    }

    public void pause() {
        if (!playing) return;
        playing = false;
        main.removeCallbacks(tick);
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
        main.removeCallbacks(prepare);
        main.removeCallbacks(tick);
        prepared = playing = completed = false;
        position = 0;
    }

    public void destroy() { release(); }

    public void clearGestureInfo() { }

    public void setMediaController(PolyvPlayerMediaController controller) { controller.setMediaPlayer(this); }
    public void setPlayerBufferingIndicator(View view) { bufferingIndicator = view; }
    public void setNeedGestureDetector(boolean need) { needGesture = need; }
    /**
     * These switches ignore their arguments in this stub; in the Polyv SDK they turn on resuming
     * from the last position, ads, teasers, in-video questions, subtitles and preloading.
     */
    public void setAutoContinue(boolean autoContinue) { }
    public void setOpenAd(boolean open) { }
    public void setOpenTeaser(boolean open) { }
    public void setOpenQuestion(boolean open) { }
    public void setOpenSRT(boolean open) { }
    public void setOpenPreload(boolean open, int level) { }
}
