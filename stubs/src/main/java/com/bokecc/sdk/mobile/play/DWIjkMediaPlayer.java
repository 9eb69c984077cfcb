// Plain stand-in for the CC (bokecc) video SDK player (com.bokecc.sdk.mobile.play.DWIjkMediaPlayer).
// No media is decoded: a video (online by id, or a local file that must exist) is a one-minute
// clock. prepareAsync reports the size, full buffering and onPrepared; the clock reports
// onCompletion at the end.
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;

import com.bokecc.sdk.mobile.exception.DreamwinException;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class DWIjkMediaPlayer implements IMediaPlayer {
    public static final int NORMAL_DEFINITION = 10;
    public static final long DURATION = 60000;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPrepared;
    private OnCompletionListener onCompletion;
    private OnBufferingUpdateListener onBuffering;
    private OnVideoSizeChangedListener onSize;
    private OnErrorListener onError;
    private OnInfoListener onInfo;
    private OnDreamWinErrorListener onDreamWinError;
    private String videoId, path;
    private boolean prepared, playing;
    private long position, startedAt;
    private float speed = 1f;
    private final Runnable completion = new Runnable() {
        @Override
        public void run() {
            position = DURATION;
            playing = false;
            if (onCompletion != null) onCompletion.onCompletion(DWIjkMediaPlayer.this);
        }
    };

    public void setVideoPlayInfo(String videoId, String userId, String apiKey, Context context) { this.videoId = videoId; }
    public void setDRMVideoPath(String path, Context context) { this.path = path; }
    public void setDRMServerPort(int port) { }
    public void setDefaultDefinition(int definition) { }
    /**
     * Surface requests are ignored by this stub, so no frame is ever drawn; IjkMediaPlayer renders
     * decoded video to the given surface.
     */
    public void setSurface(Surface surface) { }
    public void setScreenOnWhilePlaying(boolean on) { }

    public void prepareAsync() {
        main.post(new Runnable() {
            @Override
            public void run() {
                boolean ok = path != null ? new File(path).exists() : !TextUtils.isEmpty(videoId);
                if (!ok) {
                    if (onDreamWinError != null) onDreamWinError.onPlayError(new DreamwinException("no video: " + (path != null ? path : videoId)));
                    if (onError != null) onError.onError(DWIjkMediaPlayer.this, 1, 0);
                    return;
                }
                prepared = true;
                // This stub reports a fixed 640x360 size and full buffering at once for any
                // source, while a real player reports the decoded video's own size and buffering
                // as it loads.
                if (onSize != null) onSize.onVideoSizeChanged(DWIjkMediaPlayer.this, 640, 360, 1, 1);
                if (onBuffering != null) onBuffering.onBufferingUpdate(DWIjkMediaPlayer.this, 100);
                if (onPrepared != null) onPrepared.onPrepared(DWIjkMediaPlayer.this);
            }
        });
    }

    public void start() {
        if (!prepared || playing) return;
        if (position >= DURATION) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        main.postDelayed(completion, (long) ((DURATION - position) / speed));
    }

    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        main.removeCallbacks(completion);
    }

    public void stop() { pause(); prepared = false; }
    public void reset() { stop(); position = 0; videoId = null; path = null; }
    public void release() { reset(); }
    public boolean isPlaying() { return playing; }
    public long getDuration() { return prepared ? DURATION : 0; }

    public long getCurrentPosition() {
        return playing ? Math.min(DURATION, position + (long) ((SystemClock.uptimeMillis() - startedAt) * speed)) : position;
    }

    @Override
    public void seekTo(long msec) {
        boolean was = playing;
        pause();
        position = Math.max(0, Math.min(DURATION, msec));
        if (was) start();
    }

    public void setSpeed(float speed) {
        boolean was = playing;
        pause();
        this.speed = speed > 0 ? speed : 1f;
        if (was) start();
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPrepared = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletion = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBuffering = l; }
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener l) { onSize = l; }
    public void setOnErrorListener(OnErrorListener l) { onError = l; }
    /**
     * The info listener is stored but never called here, whereas IjkMediaPlayer sends info events
     * such as rendering start.
     */
    public void setOnInfoListener(OnInfoListener l) { onInfo = l; }
    public void setOnDreamWinErrorListener(OnDreamWinErrorListener l) { onDreamWinError = l; }
}
