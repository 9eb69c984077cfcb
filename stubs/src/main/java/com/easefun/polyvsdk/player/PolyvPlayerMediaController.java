// Plain stand-in for the Polyv demo app's media controller (com.easefun.polyvsdk.player.PolyvPlayerMediaController).
// A play/pause button over the video view.
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.PolyvVideoView;

public class PolyvPlayerMediaController extends FrameLayout {
    private PolyvVideoView videoView;
    private ViewGroup parentLayout;
    private boolean enabled = true;
    private final Button playPause;

    public PolyvPlayerMediaController(Context context) { this(context, null); }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        playPause = new Button(context);
        playPause.setText("播放/暂停");
        playPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) return;
                if (videoView.isPlaying()) videoView.pause();
                else videoView.start();
            }
        });
        addView(playPause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        setVisibility(GONE);
    }

    public void setMediaPlayer(PolyvVideoView videoView) { this.videoView = videoView; }
    public void initConfig(ViewGroup parentLayout) { this.parentLayout = parentLayout; }
    public void preparedView() { show(); }
    public void show() { if (enabled) setVisibility(VISIBLE); }
    public void hide() { setVisibility(GONE); }
    public boolean isShowing() { return getVisibility() == VISIBLE; }
    public void disable() { enabled = false; hide(); }
    /**
     * Empty in this stub, so nothing changes on screen; the demo's controller turns the screen to
     * portrait and lays its controls out for it.
     */
    public void changeToPortrait() { }
    public void pause() { if (videoView != null) videoView.pause(); }
    public void resume() { }
    public long getCurrentPosition() { return videoView == null ? 0 : videoView.getCurrentPosition(); }
    public long getDuration() { return videoView == null ? 0 : videoView.getDuration(); }
}
