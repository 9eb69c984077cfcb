/*
 * Plays one CC video in landscape with a play/pause icon, a seek bar, elapsed and total time
 * labels and a playback-speed menu. onCreate builds a DWIjkMediaPlayer, points it at either the
 * downloaded file or the online video by id and account, and starts asynchronous preparation. The
 * surface is attached whenever the TextureView reports one. onPrepared marks the player ready,
 * shows the duration, applies the chosen speed and starts playback. After that, progressRunnable
 * refreshes the labels once a second. isPrepared guards the calls that seek, toggle or change the
 * player's speed. onDestroy clears callbacks, closes the menu and releases the player.
 */
package com.dravadex.yunduoketang.view.activity.cc;

import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * CC视频播放（可倍速），extras：videoId、title、isLocalPlay（true时播放已下载到本地的文件）
 */
public class SpeedIjkMediaPlayActivity extends BaseActivity implements TextureView.SurfaceTextureListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnErrorListener,
        OnDreamWinErrorListener, View.OnClickListener {
    /**
     * Values are parsed with Float.parseFloat for setSpeed and shown with an "x" suffix on the
     * speed label.
     */
    private final String[] speedArray = {"0.5", "1.0", "1.2", "1.5", "2.0"};
    /**
     * speedArray下标，1为"1.0"
     */
    private int currentSpeed = 1;
    private DWIjkMediaPlayer player;
    /**
     * Set only in onPrepared; until then, seeks and play toggles are ignored.
     */
    private boolean isPrepared;
    private ImageView ivPlay;
    private TextView playDuration, videoDuration, tvSpeedPlay;
    private SeekBar skbProgress;
    private ProgressBar bufferProgressBar;
    private PopMenu speedMenu;
    /**
     * Created with the activity on the main thread, so posted runnables update the views on that
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * 每秒刷新播放时间和进度条
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Reposts itself, so the loop runs until removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_speed_ijk_media_play);
        String videoId = getIntent().getStringExtra("videoId");
        ((TextView) findViewById(R.id.videoIdText)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.backPlayList).setOnClickListener(this);
        ivPlay = (ImageView) findViewById(R.id.iv_play_cc);
        ivPlay.setOnClickListener(this);
        tvSpeedPlay = (TextView) findViewById(R.id.tv_speed_play);
        tvSpeedPlay.setOnClickListener(this);
        playDuration = (TextView) findViewById(R.id.playDuration);
        videoDuration = (TextView) findViewById(R.id.videoDuration);
        playDuration.setText(ParamsUtil.millsecondsToStr(0));
        videoDuration.setText(ParamsUtil.millsecondsToStr(0));
        bufferProgressBar = (ProgressBar) findViewById(R.id.bufferProgressBar);
        skbProgress = (SeekBar) findViewById(R.id.skbProgress);
        skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isPrepared) {
                    // The target time scales the bar's fraction onto the duration in long
                    // arithmetic; for example, duration 600000 ms at progress 250 of 1000 seeks to
                    // 150000 ms.
                    player.seekTo(player.getDuration() * seekBar.getProgress() / seekBar.getMax());
                    updateProgress();
                }
            }
        });
        ((TextureView) findViewById(R.id.playerSurfaceView)).setSurfaceTextureListener(this);

        player = new DWIjkMediaPlayer();
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
        player.setOnDreamWinErrorListener(this);
        YunApplation application = (YunApplation) getApplication();
        player.setDRMServerPort(application.getDrmServerPort());
        if (getIntent().getBooleanExtra("isLocalPlay", false)) {
            //本地文件播放传入文件路径
            player.setDRMVideoPath(MediaUtil.createFile(videoId).getAbsolutePath(), this);
        } else {
            player.setVideoPlayInfo(videoId, ConfigUtil.USERID, ConfigUtil.API_KEY, this);
        }
        // The application's DRM server, if any, is reset before preparation begins.
        if (application.getDRMServer() != null) {
            application.getDRMServer().reset();
        }
        player.prepareAsync();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        isPrepared = true;
        bufferProgressBar.setVisibility(View.GONE);
        videoDuration.setText(ParamsUtil.millsecondsToStr((int) player.getDuration()));
        // A speed picked before preparation finished was only stored, so it is applied here.
        player.setSpeed(Float.parseFloat(speedArray[currentSpeed]));
        play(true);
    }

    private void play(boolean start) {
        if (start) {
            player.start();
            // The first refresh runs right away; later ones follow from the runnable's own
            // reposts.
            handler.post(progressRunnable);
        } else {
            player.pause();
            handler.removeCallbacks(progressRunnable);
        }
        ivPlay.setImageResource(start ? R.drawable.smallstop_ic : R.drawable.smallbegin_ic);
    }

    private void updateProgress() {
        // A zero duration would divide by zero below, so nothing is drawn until the player reports
        // a positive length.
        if (player == null || !isPrepared || player.getDuration() <= 0) {
            return;
        }
        playDuration.setText(ParamsUtil.millsecondsToStr((int) player.getCurrentPosition()));
        // For example, max 1000 and position 30000 ms of 120000 ms give progress 250.
        skbProgress.setProgress((int) (skbProgress.getMax() * player.getCurrentPosition() / player.getDuration()));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backPlayList:
                finish();
                break;
            case R.id.iv_play_cc:
                if (isPrepared) {
                    play(!player.isPlaying());
                }
                break;
            case R.id.tv_speed_play:
                // A new menu is built on each tap and opens with the current speed checked.
                speedMenu = new PopMenu(this, R.drawable.popup, currentSpeed, 360);
                speedMenu.addItems(speedArray);
                speedMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
                    @Override
                    public void onItemClick(int index) {
                        currentSpeed = index;
                        tvSpeedPlay.setText(speedArray[index] + "x");
                        if (isPrepared) {
                            player.setSpeed(Float.parseFloat(speedArray[index]));
                        }
                    }
                });
                speedMenu.showAsDropDown(v);
                break;
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        // Stops the refresh loop, draws the final position once and swaps to the play icon.
        handler.removeCallbacks(progressRunnable);
        updateProgress();
        ivPlay.setImageResource(R.drawable.smallbegin_ic);
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        bufferProgressBar.setVisibility(View.GONE);
        ToastUtil.showStringToast(this, "视频播放失败");
        // Hides the buffering spinner, shows a toast and reports the error as handled.
        return true;
    }

    @Override
    public void onPlayError(DreamwinException e) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isPrepared && player.isPlaying()) {
            // Playback pauses when the activity leaves the foreground and does not resume
            // automatically on return.
            play(false);
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, including progressRunnable, so no refresh
        // touches the released player.
        handler.removeCallbacksAndMessages(null);
        if (speedMenu != null) {
            speedMenu.dismiss();
        }
        player.release();
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Each time the TextureView gets a texture, a new Surface wraps it and becomes the
        // player's output.
        player.setSurface(new Surface(surfaceTexture));
        player.setScreenOnWhilePlaying(true);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
