// Plain stand-in for the Polyv VOD SDK video info (com.easefun.polyvsdk.Video).
// No Polyv server is reached: every vid is a one-minute video in three rates of 256 KB per rate
// step.
package com.easefun.polyvsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class Video {
    public interface OnVideoLoaded {
        void onloaded(Video video);
    }

    public static final long RATE_SIZE = 256 * 1024;
    private final String vid;

    private Video(String vid) { this.vid = vid; }

    public static void loadVideo(final String vid, final OnVideoLoaded callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { callback.onloaded(TextUtils.isEmpty(vid) ? null : new Video(vid)); }
        });
    }

    public int getDfNum() { return 3; }

    public String getDuration() { return "00:01:00"; }

    public long getFileSizeMatchVideoType(int bitrate) { return RATE_SIZE * Math.max(1, bitrate); }
}
