/*
 * Runs a course detail screen: a header player area, a pager of tab fragments under a sliding tab
 * strip, and a bottom view filled from the presenter. A chosen lecture is played by one of four
 * back ends (CC on a TextureView, BLVS, BJY, or a web page). Each start path hides the other
 * surfaces, and playingType records which back end is active. Lifecycle, orientation, back-key and
 * completion handling all branch on playingType. Progress is submitted through flagStudyLength
 * before a lecture switch and on pause. A saved study length becomes a one-shot seek that the
 * newly chosen player applies once it reports prepared.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baijiahulian.common.networkv2.HttpException;
import com.baijiahulian.player.BJPlayerView;
import com.baijiahulian.player.OnPlayerViewListener;
import com.baijiahulian.player.bean.SectionItem;
import com.baijiahulian.player.bean.VideoItem;
import com.baijiahulian.player.playerview.BJBottomViewPresenter;
import com.baijiahulian.player.playerview.BJCenterViewPresenter;
import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;
import com.bokecc.sdk.mobile.play.OnDreamWinErrorListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.player.PolyvPlayerLightView;
import com.easefun.polyvsdk.player.PolyvPlayerMediaController;
import com.easefun.polyvsdk.player.PolyvPlayerProgressView;
import com.easefun.polyvsdk.player.PolyvPlayerVolumeView;
import com.easefun.polyvsdk.util.PolyvErrorMessageUtils;
import com.easefun.polyvsdk.util.PolyvScreenUtils;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureLeftUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightDownListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureRightUpListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeLeftListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoStatusListener;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.cc.ConfigUtil;
import com.dravadex.yunduoketang.view.activity.cc.DataSet;
import com.dravadex.yunduoketang.view.activity.cc.ParamsUtil;
import com.dravadex.yunduoketang.view.activity.cc.PopMenu;
import com.dravadex.yunduoketang.view.activity.cc.VerticalSeekBar;
import com.dravadex.yunduoketang.view.activity.presenter.MeetDetailPresenter;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.fragment.ScrollBaseFragment;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.MeetCourseDetailBottomView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.OnFlingOverListener;
import ru.noties.scrollable.ScrollableLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The activity itself is the CC player's listener for buffering, info, prepared, error and size
 * events, and it also owns the TextureView surface, so all CC callbacks below arrive on this
 * instance.
 */
public class MeetCourseDetailActivity extends BaseActivity implements IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        TextureView.SurfaceTextureListener, OnDreamWinErrorListener {


    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button mMenu;
    @BindView(R.id.header)
    FrameLayout header;
    @BindView(R.id.web_parent)
    FrameLayout webParent;
    @BindView(R.id.detail_show_view)
    FrameLayout mShowLayout;
    @BindView(R.id.tool_bar_double_layout)
    FrameLayout toolBar;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tabs)
    SlidingTabLayout slidingtablayout;
    @BindView(R.id.detail_show_image)
    ImageView mShow;
    @BindView(R.id.video_web)
    X5WebView videoWeb;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.meetbottomview)
    MeetCourseDetailBottomView meetbottomview;
    @BindView(R.id.scrollable_layout)
    ScrollableLayout scrollableLayout;
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.li_live_hint)
    View li_live_hint;
    @BindView(R.id.tv_live_state)
    TextView tv_live_state;
    @BindView(R.id.tv_live_time)
    TextView tv_live_time;

    /**
     * Built in initView from the injected NetManager and DaoSession; loading, study submission,
     * live and video clicks, and tab state are delegated to it.
     */
    MeetDetailPresenter presenter;

    BasePagerAdapter pagerAdapter;
    public long classTypeId;
    public CourseBean mCourseDetail;
    /**
     * Set in initView and by CourseStateChangeEvent; refreshData clears it after one reload, so a
     * reload happens at most once per flag, at the next onResume.
     */
    boolean isRefreshData = false;

    /**
     * The lecture currently flagged as playing, or null when none is; initLiveInfo shows the live
     * hint only while this is null.
     */
    private YunduoLecture mPlayingBean;

    /**
     * 当前播放类型
     */
    private static final int CC = 0;
    /**
     * CC is 0, WEB 2, BLVS 3 and BJY 4; the switches in play, playOver and flagStudyLength rely on
     * these values being distinct.
     */
    private static final int WEB = 2;
    private static final int BLVS = 3;
    private static final int BJY = 4;
    /**
     * Starts as PLAY_TYPE_DEFAULT (-1), meaning no back end is active, and play resets it to that
     * before starting another lecture.
     */
    private int playingType = PLAY_TYPE_DEFAULT;
    private static final int PLAY_TYPE_DEFAULT = -1;
    /**
     * Portrait height of the header and the CC and BJY player areas; it is first read from a
     * dimension resource, then recomputed from the cover image's aspect ratio in setCourseDetail.
     */
    int voide_height;
    int meet_tab_height;
    /**
     * Pending one-shot seek taken from the lecture's study length; the prepared callbacks treat
     * seekToPosition as seconds, multiplying it by 1000 for the millisecond seeks.
     */
    boolean isSeektoValid = false;
    int seekToPosition = 0;
    boolean onlyShowOneItem = true;

    private Calendar mCalendar;
    private int mX, mY, mZ;

    public boolean isOnlyShowOneItem() {
        return onlyShowOneItem;
    }

    public void changeOnlyShowOneItem() {
        onlyShowOneItem = !onlyShowOneItem;
    }

    public CourseBean getmCourseDetail() {
        return mCourseDetail;
    }

    /**
     * Clears the pending seek; each prepared callback calls this after seeking, so a later
     * re-prepare of the same lecture does not jump back to the study position.
     */
    private void initSeektoInfo() {
        isSeektoValid = false;
        seekToPosition = 0;
    }

    /**
     * Arms the pending seek; it only takes effect if the value is above zero when the player
     * reports prepared.
     */
    private void setSeektoInfoByPosition(int currentPosition) {
        isSeektoValid = true;
        seekToPosition = currentPosition;
    }

    public NetManager getMNetManager() {
        return mNetManager;
    }

    public MeetDetailPresenter getPresenter() {
        return presenter;
    }

    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    /**
     * Keeps the screen on for as long as this activity's window is shown; ButterKnife.bind must
     * run before initView because initView uses the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_meet_course_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Fills mNetManager and mDaoSession from the application's component; initView passes both to
     * the presenter, so injection must be done by then.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        YunApplation application = (YunApplation) getApplication();
        application.getAppComponent().inject(this);
    }


    LinearLayout li_bjy;
    BJPlayerView playerView;

    /**
     * Inflates the BJY player view once and keeps it in playerView; changeBjyViewVisibility later
     * detaches and re-attaches this same instance instead of inflating a new one.
     */
    void initBJYView() {
        li_bjy = (LinearLayout) findViewById(R.id.li_bjy);
        playerView = (BJPlayerView) View.inflate(this, R.layout.bjy_playview, null);
        li_bjy.addView(playerView);
        playerView.setBottomPresenter(new BJBottomViewPresenter(playerView.getBottomView()));
        playerView.setCenterPresenter(new BJCenterViewPresenter(playerView.getCenterView()));
        playerView.setHeadTailPlayMethod(0);
        playerView.setVideoEdgePaddingColor(Color.argb(0xff, 0xff, 0xff, 0xff));

        playerView.setOnPlayerViewListener(new OnPlayerViewListener() {
            @Override
            public void onPlayCompleted(BJPlayerView bjPlayerView, VideoItem videoItem, SectionItem sectionItem) {
                playOver();
            }

            @Override
            public void onPause(BJPlayerView bjPlayerView) {

            }

            @Override
            public void onPlay(BJPlayerView bjPlayerView) {

            }

            @Override
            public void onCaton(BJPlayerView bjPlayerView) {

            }

            @Override
            public void onSeekComplete(BJPlayerView bjPlayerView, int i) {

            }

            @Override
            public void onUpdatePosition(BJPlayerView bjPlayerView, int i) {

            }

            // Applies the pending seek as is, since the BJY player works in seconds, then clears
            // it so only the first preparation seeks.
            @Override
            public void onVideoPrepared(BJPlayerView bjPlayerView) {
                if (isSeektoValid && seekToPosition > 0) {
                    bjPlayerView.seekVideo(seekToPosition);
                }
                initSeektoInfo();
            }

            @Override
            public void onVideoInfoInitialized(BJPlayerView bjPlayerView, HttpException e) {

            }

            @Override
            public void onVideoDefinition(BJPlayerView bjPlayerView, int definition) {

            }

            @Override
            public void onSpeedUp(BJPlayerView bjPlayerView, float v) {

            }

            @Override
            public void onError(BJPlayerView bjPlayerView, int i) {

            }
        });
    }

    /**
     * Used on pause for BLVS so that a swipe in progress does not leave the progress, volume or
     * light overlays visible when the screen comes back.
     */
    private void clearGestureInfo() {
        blvs_videoView.clearGestureInfo();
        blvs_progressView.hide();
        blvs_volumeView.hide();
        blvs_lightView.hide();
    }

    private RelativeLayout blvs_viewLayout = null;
    private PolyvVideoView blvs_videoView = null;
    private PolyvPlayerMediaController blvs_mediaController = null;
    private PolyvPlayerLightView blvs_lightView = null;
    private PolyvPlayerVolumeView blvs_volumeView = null;
    private PolyvPlayerProgressView blvs_progressView = null;
    private ProgressBar blvs_loadingProgress = null;
    /**
     * Target position in milliseconds while a horizontal swipe is under way; 0 means no swipe is
     * active, and -1 marks a rewind clamped at the start.
     */
    private int blvs_fastForwardPos = 0;
    /**
     * Written in onStop and read in onResume to decide whether the BLVS video view gets
     * onActivityResume.
     */
    private boolean blvs_isPlay = false;

    /**
     * Binds the BLVS views, attaches the media controller and buffering indicator to the video
     * view, and registers prepared, completion, status, error and gesture listeners.
     */
    private void initBlvsView() {
        blvs_viewLayout = (RelativeLayout) findViewById(R.id.view_layout);
        blvs_videoView = (PolyvVideoView) findViewById(R.id.polyv_video_view);
        blvs_mediaController = (PolyvPlayerMediaController) findViewById(R.id.polyv_player_media_controller);
        blvs_lightView = (PolyvPlayerLightView) findViewById(R.id.polyv_player_light_view);
        blvs_volumeView = (PolyvPlayerVolumeView) findViewById(R.id.polyv_player_volume_view);
        blvs_progressView = (PolyvPlayerProgressView) findViewById(R.id.polyv_player_progress_view);
        blvs_loadingProgress = (ProgressBar) findViewById(R.id.loading_progress);
        blvs_mediaController.initConfig(blvs_viewLayout);
        blvs_videoView.setMediaController(blvs_mediaController);
        blvs_videoView.setPlayerBufferingIndicator(blvs_loadingProgress);
        blvs_videoView.setOpenAd(true);
        blvs_videoView.setOpenTeaser(true);
        blvs_videoView.setOpenQuestion(true);
        blvs_videoView.setOpenSRT(true);
        blvs_videoView.setOpenPreload(true, 2); // 参数2：预加载等级
        blvs_videoView.setAutoContinue(true);
        blvs_videoView.setNeedGestureDetector(true);
        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Preparation can finish after the user has switched to another back end; in that
                // case the BLVS view is released instead of being left to play behind the active
                // one.
                if (playingType == BLVS) {
                    blvs_mediaController.preparedView();
                    if (isSeektoValid && seekToPosition > 0) {
                        blvs_videoView.seekTo(seekToPosition * 1000);
                    }
                    initSeektoInfo();
                } else {
                    blvs_videoView.release();
                }
            }
        });
        blvs_videoView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onPlay() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onCompletion() {
                playOver();
            }
        });
        blvs_videoView.setOnVideoStatusListener(new IPolyvOnVideoStatusListener() {
            @Override
            public void onStatus(int statusCode) {
                // Status codes below 60 are shown to the user as a toast; all others are only
                // logged.
                if (statusCode < 60) {
                    Toast.makeText(mCtx, "状态错误 " + statusCode, Toast.LENGTH_SHORT).show();
                } else {
                    Log.d(TAG, String.format("状态正常 %d", statusCode));
                }
            }
        });
        blvs_videoView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int errorCode) {
                // Builds the message from the SDK's lookup text plus the raw code, shown in a
                // dialog that its only button dismisses.
                String errorMessage = PolyvErrorMessageUtils.getPlayErrorMessage(errorCode) + "(error code " + errorCode + ")";
                AlertDialog.Builder dialog = new AlertDialog.Builder(mCtx);
                dialog.setTitle("错误");
                dialog.setMessage(errorMessage);
                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                return true;
            }
        });
        ((PolyvVideoViewListenerEvent) blvs_videoView).setOnErrorListener(new IPolyvOnErrorListener2() {
            @Override
            public boolean onError() {
                // Any generic playback failure shows the same fixed toast, whatever the cause.
                Toast.makeText(mCtx, "当前视频无法播放，请向管理员反馈(error code 20001)", Toast.LENGTH_SHORT).show();
                return true;
            }
        });
        blvs_videoView.setOnGestureLeftUpListener(new IPolyvOnGestureLeftUpListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {

            }
        });
        blvs_videoView.setOnGestureLeftDownListener(new IPolyvOnGestureLeftDownListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {

            }
        });
        blvs_videoView.setOnGestureRightUpListener(new IPolyvOnGestureRightUpListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {

            }
        });
        blvs_videoView.setOnGestureRightDownListener(new IPolyvOnGestureRightDownListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {

            }
        });
        blvs_videoView.setOnGestureSwipeLeftListener(new IPolyvOnGestureSwipeLeftListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {
                // On the first callback of a swipe the sentinel 0 is replaced by the current
                // position; each later callback before the finger lifts moves the target back by
                // 10000 ms.
                if (blvs_fastForwardPos == 0)
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();
                if (handleFinish) {
                    if (blvs_fastForwardPos < 0) {
                        blvs_fastForwardPos = 0;
                    }
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    blvs_fastForwardPos = 0;
                } else {
                    // 每次快退10秒
                    blvs_fastForwardPos -= 10000;
                    // The target is clamped to -1 rather than 0, because 0 would make the next
                    // callback re-read the current position. Example: from 25000 the callbacks
                    // give 15000, 5000, then -1; on release it becomes 0 and the player seeks
                    // there.
                    if (blvs_fastForwardPos <= 0) {
                        blvs_fastForwardPos = -1;
                    }
                }
                blvs_progressView.setVisibility(View.VISIBLE);
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), handleFinish, false);
            }
        });
        blvs_videoView.setOnGestureSwipeRightListener(new IPolyvOnGestureSwipeRightListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {
                // Same scheme for a forward swipe: capture the start position once, add 10000 ms
                // per callback, and clamp to the duration. Example: at 55000 in a 60000 ms video,
                // one step gives 60000.
                if (blvs_fastForwardPos == 0)
                    blvs_fastForwardPos = blvs_videoView.getCurrentPosition();

                if (handleFinish) {
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                    blvs_videoView.seekTo(blvs_fastForwardPos);
                    if (blvs_videoView.isCompletedState()) {
                        blvs_videoView.start();
                    }
                    blvs_fastForwardPos = 0;
                } else {
                    // 每次快进10秒，不超过总时长
                    blvs_fastForwardPos += 10000;
                    // Clamping here keeps the overlay from showing a target past the end while the
                    // swipe is still under way.
                    if (blvs_fastForwardPos > blvs_videoView.getDuration()) {
                        blvs_fastForwardPos = blvs_videoView.getDuration();
                    }
                }
                blvs_progressView.setVisibility(View.VISIBLE);
                blvs_progressView.setViewProgressValue(blvs_fastForwardPos, blvs_videoView.getDuration(), handleFinish, true);
            }
        });
        // A tap toggles the BLVS controller, but only while the view is in a playback state.
        blvs_videoView.setOnGestureClickListener(new IPolyvOnGestureClickListener() {
            @Override
            public void callback(boolean left, boolean handleFinish) {
                // 单击手势: 显示/隐藏控制栏
                if (blvs_videoView.isInPlaybackState() && blvs_mediaController != null) {
                    if (blvs_mediaController.isShowing())
                        blvs_mediaController.hide();
                    else
                        blvs_mediaController.show();
                }
            }
        });
        // Hides the seek overlay left visible by a swipe once the finger lifts anywhere on the
        // scrolling layout; returning false lets the layout still handle the touch.
        scrollableLayout.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (blvs_progressView.getVisibility() == View.VISIBLE) {
                        blvs_progressView.setVisibility(View.INVISIBLE);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Hides the BJY, web, cover and CC surfaces, and loads an empty URL so a page left in the web
     * view stops. It then starts BLVS at the automatic bit rate with startNow false.
     */
    private void play_blvs(String vid) {
        changeBjyViewVisibility(View.GONE);
        blvs_viewLayout.setVisibility(View.VISIBLE);
        webParent.setVisibility(View.GONE);
        videoWeb.loadUrl("");
        mShowLayout.setVisibility(View.GONE);
        rlPlay.setVisibility(View.GONE);
        play(vid, PolyvBitRate.ziDong.getNum(), false);
    }

    /**
     * An empty vid is ignored. Otherwise the previous BLVS session is released and the controller
     * and loading indicator hidden before the new vid is set.
     */
    public void play(String vid, int bitRate, boolean startNow) {
        if (TextUtils.isEmpty(vid)) {
            return;
        }
        blvs_videoView.release();
        blvs_mediaController.hide();
        blvs_loadingProgress.setVisibility(View.GONE);
        blvs_videoView.setVid(vid, bitRate, startNow);
    }

    /**
     * Hiding pauses the BJY player and detaches it from li_bjy. Showing re-attaches it only when
     * li_bjy has no child, because the same view is reused and adding it twice would fail.
     */
    private void changeBjyViewVisibility(int visibility) {
        li_bjy.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (li_bjy.getChildCount() == 0) {
                li_bjy.addView(playerView);
            }

        } else {
            playerView.pauseVideo();
            if (li_bjy.getChildCount() >= 1) {
                li_bjy.removeAllViews();
            }
        }
    }


    /**
     * Portrait brings back the bottom view, tabs and pager, and restores the header to
     * voide_height. Landscape hides them and lets the header fill the screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏显示
            meetbottomview.setVisibility(View.VISIBLE);
            slidingtablayout.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            header.getLayoutParams().height = voide_height;
        } else {//横屏全屏显示
            meetbottomview.setVisibility(View.GONE);
            slidingtablayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            header.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }

        // For BJY the container height follows the orientation, and the change is forwarded so the
        // player view can adjust its own layout.
        if (playingType == BJY) {
            if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                li_bjy.getLayoutParams().height = voide_height;
            } else {
                li_bjy.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            if (playerView != null)
                playerView.onConfigurationChanged(newConfig);
        }


        // Hiding and then re-showing the controls makes setLayoutVisibility apply the rules for
        // the new orientation and restart the five-second auto-hide. The lock is cleared, then the
        // player area and texture are resized.
        if (playingType == CC) {
            if (isPrepared) {
                setLayoutVisibility(View.GONE, false);
                setLayoutVisibility(View.VISIBLE, true);
            }

            lockView.setSelected(false);
            if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                ivFullscreen.setImageResource(R.drawable.fullscreen_close);
                rlPlay.getLayoutParams().height = voide_height;
            } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                ivFullscreen.setImageResource(R.drawable.fullscreen_open);
                rlPlay.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            setSurfaceViewLayout();
        }


        // Portrait shows the status bar and toolbar; landscape hides both.
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            PolyvScreenUtils.setDecorVisible(this);
            toolBar.setVisibility(View.VISIBLE);
            scrollableLayout.setSelfUpdateScroll(false);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            PolyvScreenUtils.hideStatusBar(this);
            toolBar.setVisibility(View.GONE);
            scrollableLayout.setSelfUpdateScroll(true);
        }

        // The base call runs last, after all player areas have been resized.
        super.onConfigurationChanged(newConfig);
    }


    /******************************************************************************************************/

    //  播放定时器，循环更新进度条信息
    private Timer timer = new Timer();
    /**
     * Created once in initCCView and reused for every CC lecture; stopPlay releases it and sets it
     * to null.
     */
    private DWIjkMediaPlayer player;


    //  保存视频id
    private String videoId;
    //  当前播放的位置
    private int currentPlayPosition;
    //  上次播放的位置
    private int lastPlayPosition;
    //  线程任务
    private TimerTask timerTask;
    //  gesture 检测
    private GestureDetector detector;
    //  dialog
    private Dialog dialog;
    //  当前拖动虚拟条的位移
    private float scrollTotalDistance;
    //  当前音量
    private int currentVolume;
    //  窗口管理工具类
    private WindowManager wm;
    //  最大音量
    private int maxVolume;
    //  音频工具类
    private AudioManager audioManager;
    //  画面销毁时保存的播放位置
    int currentPosition;
    //  播放状态
    private Boolean isPlaying;
    //  播放的视频是否准备就绪
    private boolean isPrepared;
    //  播放的路径
    private String path;
    /**
     * Chooses between a local DRM file path and online play info; initPlayInfo sets it to false
     * before preparing.
     */
    private boolean isLocalPlay;
    //  views
    ImageView ivCenterPlay, ivPlay, lockView;
    /**
     * Its icon is updated in onConfigurationChanged to match the orientation.
     */
    private ImageView ivFullscreen;
    TextView tvSpeedPlay;
    private PopMenu speedMenu;
    private TextView playDuration, videoDuration, videoIdText;
    private ImageView backPlayList;
    private SeekBar skbProgress;
    private RelativeLayout rlPlay;
    private LinearLayout playerTopLayout, volumeLayout, playerBottomLayout;
    private TextureView textureView;
    private Surface surface;
    /**
     * 播放控制全局Handler
     */
    private Handler playerHandler;

    private ProgressBar bufferProgressBar;

    private VerticalSeekBar volumeSeekBar;
    private YunApplation demoApplication;
    /**
     * Set when the activity pauses before CC preparation finishes, so onPrepared will not start
     * playback. onResume clears it and starts the player if it is ready.
     */
    private boolean isFreeze = false;
    private boolean isSurfaceDestroy = false;

    String webUrl;

    private int currentScreenSizeFlag = 1;
    private int defaultDefinition = DWIjkMediaPlayer.NORMAL_DEFINITION;


    /**
     * Index into speedArray, default 1, which is "1.0". onPrepared reapplies it, so a newly
     * prepared lecture keeps the chosen speed.
     */
    private int currentSpeed = 1;
    //  倍速播放速度列表
    private final String[] speedArray = {"0.5", "1.0", "1.2", "1.5", "2.0"};
    /**
     * True while the controls are shown with an auto-hide pending; a single tap hides or shows
     * them depending on it.
     */
    private boolean isDisplay = false;
    private long lastTimeStamp = 0;

    /**
     * 延迟隐藏控制层
     */
    private Runnable hidePlayRunnable = new Runnable() {
        // Posted 5000 ms after the last interaction; hiding through setLayoutVisibility(GONE,
        // false) also sets isDisplay to false.
        public void run() {
            setLayoutVisibility(View.GONE, false);
        }
    };

    //  全局点击监听器
    View.OnClickListener onClickListener = new View.OnClickListener() {
        // Every control click first restarts the five-second auto-hide, so the controls stay up
        // while they are used.
        @Override
        public void onClick(View view) {
            resetHideDelayed();
            switch (view.getId()) {
                case R.id.iv_play_cc:
                    //未prepare不能点击播放按钮
                    if (!isPrepared) {
                        return;
                    }
                    changePlayStatus();
                    break;
                case R.id.iv_center_play:
                    changePlayStatus();
                    break;
                // Requests the opposite orientation; the layout for the new orientation is set in
                // onConfigurationChanged.
                case R.id.iv_fullscreen:
                    if (isPortrait()) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
                // Locking fixes the landscape direction that matches the current rotation and
                // hides every control except the lock icon. While locked, onScroll ignores drags
                // and setLayoutVisibility keeps the bars hidden.
                case R.id.iv_lock:
                    if (lockView.isSelected()) {
                        lockView.setSelected(false);
                        setLayoutVisibility(View.VISIBLE, true);
                        toastInfo("已解开屏幕");
                    } else {
                        lockView.setSelected(true);
                        setLandScapeRequestOrientation();
                        setLayoutVisibility(View.GONE, true);
                        lockView.setVisibility(View.VISIBLE);
                        toastInfo("已锁定屏幕");
                    }
                    break;
                case R.id.tv_speed_play:
                    speedMenu.showAsDropDown(view);
                    break;
                // In portrait this leaves the screen; in landscape it only returns to portrait.
                case R.id.backPlayList:
                    if (isPortrait()) {
                        finish();
                    } else {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                    break;
            }
        }
    };

    private boolean networkConnected = true;
    /**
     * 拖动虚拟条时动作
     */
    SeekBar.OnSeekBarChangeListener onSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Holds the seek target in milliseconds: bar progress × duration / max. Example: max 100,
        // duration 600000 ms, bar at 25 gives 150000. getDuration returns a long, so the product
        // does not overflow int.
        int progress = 0;

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (networkConnected || isLocalPlay) {
                this.progress = (int) (progress * player.getDuration() / seekBar.getMax());
            }
        }

        // Dragging the bar cancels auto-hide; releasing it seeks to the computed target and
        // schedules hiding again after 5000 ms.
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            playerHandler.removeCallbacks(hidePlayRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (networkConnected || isLocalPlay) {
                player.seekTo(progress);
                playerHandler.postDelayed(hidePlayRunnable, 5000);
                return;
            }
        }
    };

    boolean isOnlyLandScape = false;

    /**
     * onError posts each error code here as msg.what; stopPlay removes pending messages and sets
     * this to null.
     */
    private Handler alertHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * 窗口尺寸调整
     */
    private RelativeLayout.LayoutParams getScreenSizeParams(int resolutionFlag) {
        // Portrait uses the full display width and two fifths of its height; otherwise the whole
        // display. Example: a 1080×1920 portrait display gives 1080×768, whatever the video's own
        // aspect ratio.
        RelativeLayout.LayoutParams params;

        currentScreenSizeFlag = resolutionFlag;

        if (isPortrait()) {
            params = new RelativeLayout.LayoutParams(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight() * 2 / 5);
        } else {
            // 全屏
            params = new RelativeLayout.LayoutParams(wm.getDefaultDisplay().getWidth(), wm.getDefaultDisplay().getHeight());
        }

        return params;
    }


    /**
     * 启动进度更新计时器
     */
    private void startPlayerTimerTask() {
        // Replaces any previous tick task with one that posts message 0 every 1000 ms from the
        // Timer thread; the Handler moves the update onto the main thread.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                playerHandler.sendEmptyMessage(0);
            }
        };

        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * 计时器初始化，进度处理
     */
    private void initTimerTask() {
        // Same tick as startPlayerTimerTask, but the task posts nothing while isPrepared is false,
        // so ticks stop once the surface is destroyed. onPrepared calls this.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isPrepared) {
                    return;
                }

                playerHandler.sendEmptyMessage(0);
            }
        };

        timer.schedule(timerTask, 0, 1000);
    }


    /**
     * 初始Media控制的Handler
     */
    private void initPlayHander() {
        // Created during onCreate, so its messages run on the main thread. Each tick moves the bar
        // to max × position / duration. Example: max 100, 30000 of 120000 ms gives 25. The
        // duration > 0 check avoids dividing by zero before preparation.
        playerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (player == null) {
                    return;
                }

                //得到当前的播放时间和总时间
                currentPlayPosition = (int) player.getCurrentPosition();
                int duration = (int) player.getDuration();
                if (duration > 0) {
                    //  计算得到当前进度条位置
                    long pos = skbProgress.getMax() * currentPlayPosition / duration;
                    playDuration.setText(ParamsUtil.millsecondsToStr((int) player.getCurrentPosition()));
                    skbProgress.setProgress((int) pos);
                }
            }
        };
    }

    /**
     * 播放视频设定，设置播放器监听并准备播放
     */
    @SuppressWarnings("deprecation")
    private void initPlayInfo(long id, String videoId) {
        // Clears readiness first so ticks, touches and control toggles are ignored until the new
        // lecture prepares, then stops and resets any previous CC session.
        isPrepared = false;
        if (CheckUtil.isNotEmpty(player)) {
            player.stop();
            player.reset();
        }


        // Hides the other surfaces and shows the CC area; making the TextureView visible is what
        // lets onSurfaceTextureAvailable fire if no surface exists yet.
        ivCenterPlay.setVisibility(View.GONE);
        ivPlay.setImageResource(R.drawable.smallstop_ic);

        webParent.setVisibility(View.GONE);
        videoWeb.loadUrl("");
        changeBjyViewVisibility(View.GONE);
        blvs_viewLayout.setVisibility(View.GONE);
        mShowLayout.setVisibility(View.GONE);
        rlPlay.setVisibility(View.VISIBLE);

        // timer is null only after stopPlay; in that case a new Timer and Handler are built before
        // ticks are scheduled again.
        if (timer == null) {
            timer = new Timer();
            initPlayHander();
            timer.schedule(timerTask, 0, 1000);
        }
        // Completion goes to playOver and errors to onError; the prepared and buffering listeners
        // are set in onSurfaceTextureAvailable instead.
        player.setOnDreamWinErrorListener(this);
        player.setOnErrorListener(this);
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                playOver();
            }
        });
        player.setOnVideoSizeChangedListener(this);
        player.setOnInfoListener(this);
        // 音量控制初始化
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // setVolumeControlStream above makes the hardware volume keys adjust media volume while
        // this screen is in front.
        getIntent();
        isOnlyLandScape = false;
        YunduoDownloadService.getInstance();
        YunduoDownloadService.getVideoState(id);
        isLocalPlay = false;
        // The DRM server port is passed on before the play info is set.
        player.setDRMServerPort(demoApplication.getDrmServerPort());
        // Online play passes the CC id with the account constants from ConfigUtil; the default
        // definition is applied only on that path.
        try {
            if (!isLocalPlay) {
                /**
                 * 设置播放信息，传入videoId、userId、apiKey
                 */
                player.setVideoPlayInfo(videoId, ConfigUtil.USERID, ConfigUtil.API_KEY, this);
                player.setDefaultDefinition(defaultDefinition);
            }
            // Prepares right away only when a surface already exists. Otherwise preparation is
            // deferred to onSurfaceTextureAvailable, which prepares because playingType is already
            // CC.
            if (CheckUtil.isNotEmpty(surface)) {
                try {
                    player.setSurface(surface);
                    if (isLocalPlay)
                        //如果本地文件播放传入filePath即可
                        player.setDRMVideoPath(path, this);
                    demoApplication.getDRMServer().reset();
                    //播放时必须调用prepare
                    player.prepareAsync();
                } catch (Exception e) {
                }
            }
        } catch (IllegalArgumentException e) {
            Log.e("player error", e.getMessage());
        } catch (SecurityException e) {
            Log.e("player error", e.getMessage());
        } catch (IllegalStateException e) {
            Log.e("player error", "" + e);
        }
    }


    /**
     * Player 初始化
     */
    private void initCCView() {
        // Runs once from initView; every CC lecture later reuses this player, detector, handler
        // and speed menu.
        player = new DWIjkMediaPlayer();

        wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);

        //  Gesture 控制
        detector = new GestureDetector(this, new MyGesture());

        rlPlay = (RelativeLayout) findViewById(R.id.rl_play);
        // Touches are consumed but ignored until the player is prepared. After that each touch
        // restarts the auto-hide and goes to MyGesture for taps and drags.
        rlPlay.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (!isPrepared) {
                    return true;
                }

                resetHideDelayed();
                detector.onTouchEvent(event);
                return true;
            }
        });
        rlPlay.setClickable(true);
        rlPlay.setLongClickable(true);
        rlPlay.setFocusable(true);
        textureView = (TextureView) findViewById(R.id.playerSurfaceView);
        bufferProgressBar = (ProgressBar) findViewById(R.id.bufferProgressBar);
        ivCenterPlay = (ImageView) findViewById(R.id.iv_center_play);
        ivCenterPlay.setOnClickListener(onClickListener);

        backPlayList = (ImageView) findViewById(R.id.backPlayList);
        videoIdText = (TextView) findViewById(R.id.videoIdText);
        playDuration = (TextView) findViewById(R.id.playDuration);
        videoDuration = (TextView) findViewById(R.id.videoDuration);
        playDuration.setText(ParamsUtil.millsecondsToStr(0));
        videoDuration.setText(ParamsUtil.millsecondsToStr(0));
        ivPlay = (ImageView) findViewById(R.id.iv_play_cc);
        ivPlay.setOnClickListener(onClickListener);
        tvSpeedPlay = (TextView) findViewById(R.id.tv_speed_play);
        tvSpeedPlay.setOnClickListener(onClickListener);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeSeekBar = (VerticalSeekBar) findViewById(R.id.volumeSeekBar);
        // The bar's maximum equals the stream's maximum volume, so one unit of progress is one
        // volume step.
        volumeSeekBar.setThumbOffset(2);
        volumeSeekBar.setMax(maxVolume);
        volumeSeekBar.setProgress(currentVolume);
        volumeSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        skbProgress = (SeekBar) findViewById(R.id.skbProgress);
        skbProgress.setOnSeekBarChangeListener(onSeekBarChangeListener);
        playerTopLayout = (LinearLayout) findViewById(R.id.playerTopLayout);
        volumeLayout = (LinearLayout) findViewById(R.id.volumeLayout);
        playerBottomLayout = (LinearLayout) findViewById(R.id.playerBottomLayout);
        ivFullscreen = (ImageView) findViewById(R.id.iv_fullscreen);
        ivFullscreen.setOnClickListener(onClickListener);
        backPlayList.setOnClickListener(onClickListener);
        // The activity receives the TextureView's surface callbacks, which attach, prepare and
        // release the CC surface.
        textureView.setSurfaceTextureListener(this);

        lockView = (ImageView) findViewById(R.id.iv_lock);
        lockView.setSelected(false);
        lockView.setOnClickListener(onClickListener);

        // The Handler must exist before any touch, because resetHideDelayed posts to it; the speed
        // menu needs tvSpeedPlay, which is bound above.
        initPlayHander();
        initSpeedSwitchMenu();
    }

    /**
     * 按当前屏幕方向设置画面尺寸并居中
     */
    private void setSurfaceViewLayout() {
        // Size comes from getScreenSizeParams, and the texture is centred inside rlPlay.
        RelativeLayout.LayoutParams params = getScreenSizeParams(currentScreenSizeFlag);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        textureView.setLayoutParams(params);
    }

    /**
     * 视频信息初始化，DWIjkMediaPlayer在 onPrepared 后才允许调用 getDuration 等获取视频信息
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        // Ticks are scheduled before isPrepared is set, so the first tick may be skipped. The
        // chosen speed is then reapplied to the new session.
        initTimerTask();
        isPrepared = true;
        player.setSpeed(Float.parseFloat(speedArray[currentSpeed]));
        // Starts unless the activity paused before preparation (isFreeze) or the user had paused;
        // isPlaying null means no earlier state, which counts as playing.
        if (!isFreeze && (isPlaying == null || isPlaying)) {
            player.start();
            ivPlay.setImageResource(R.drawable.smallstop_ic);
        }

        // Restores the position saved when the surface was destroyed, as happens when the activity
        // goes to the background.
        if (currentPosition > 0) {
            player.seekTo(currentPosition);
        }
        bufferProgressBar.setVisibility(View.GONE);
        setSurfaceViewLayout();
        videoDuration.setText(ParamsUtil.millsecondsToStr((int) player.getDuration()));

        // The study-length seek comes last, so it wins over the restored position. Example: a
        // study length of 90 seeks to 90000 ms.
        if (isSeektoValid && seekToPosition > 0) {
            mp.seekTo(seekToPosition * 1000);
        }
        initSeektoInfo();
    }


    /**
     * 当前缓冲更新
     */
    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        // The buffering percentage is used as is, so it lines up with the main progress only when
        // the bar's maximum is 100.
        skbProgress.setSecondaryProgress(percent);
    }

    /**
     * 倍速播放菜单初始化
     */
    private void initSpeedSwitchMenu() {
        // The popup lists speedArray with the current index selected. A choice is applied and
        // stored only when the player is prepared; before that, only the toast appears.
        tvSpeedPlay.setVisibility(View.VISIBLE);
        speedMenu = new PopMenu(this, R.drawable.popup, currentSpeed, 360);
        speedMenu.addItems(speedArray);
        speedMenu.setOnItemClickListener(new PopMenu.OnItemClickListener() {
            @Override
            public void onItemClick(int index) {
                toastInfo(speedArray[index] + "倍速度播放");
                if (isPrepared) {
                    player.setSpeed(Float.parseFloat(speedArray[index]));
                    currentSpeed = index;
                }
            }
        });
    }

    /**
     * 按当前旋转方向请求横屏
     */
    private void setLandScapeRequestOrientation() {
        // Rotation 90 maps to landscape and 270 to reverse landscape, so the requested orientation
        // matches how the device is held; at 0 or 180 nothing is requested.
        int rotation = wm.getDefaultDisplay().getRotation();
        if (rotation == Surface.ROTATION_90) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (rotation == Surface.ROTATION_270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    /**
     * toast提示
     */
    private void toastInfo(String info) {
        Toast.makeText(this, info, Toast.LENGTH_SHORT).show();
    }

    /**
     * For BJY the player view handles back first and the base handling runs when it does not
     * consume it. The orientation checks below then still run.
     */
    @Override
    public void onBackPressed() {

        if (playingType == BJY) {
            if (!playerView.onBackPressed()) {
                super.onBackPressed();
            }
        }

        // In landscape, back leaves fullscreen instead: BLVS through its controller, CC by
        // requesting portrait. Other back ends do nothing here in landscape.
        if (isPortrait()) {
            super.onBackPressed();
        } else {
            if (playingType == BLVS && blvs_mediaController != null) {
                blvs_mediaController.changeToPortrait();
                return;
            }

            if (playingType == CC) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Player 按键事件处理，主要处理音量调节
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // For the volume keys, volumeSeekBar is synced to the stream volume and the controls are
        // shown if prepared. The event still goes to the base class so the volume changes.
        int keyCode = event.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (currentVolume != volume) {
                currentVolume = volume;
                volumeSeekBar.setProgress(currentVolume);
            }
            if (isPrepared) {
                setLayoutVisibility(View.VISIBLE, true);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    /**
     * 设置控制层的显示，visibility为View.GONE则隐藏
     */
    private void setLayoutVisibility(int visibility, boolean isDisplay) {

        // Does nothing until the duration is known, so the controls never appear before
        // preparation.
        if (player == null || player.getDuration() <= 0) {
            return;
        }

        // Any pending hide is cancelled first; with isDisplay true, a fresh 5000 ms hide is
        // scheduled.
        playerHandler.removeCallbacks(hidePlayRunnable);
        this.isDisplay = isDisplay;

        if (visibility == View.GONE) {
            if (speedMenu != null) {
                speedMenu.dismiss();
            }
        }

        if (isDisplay) {
            playerHandler.postDelayed(hidePlayRunnable, 5000);
        }

        // Portrait never shows the top bar, lock or volume. Landscape always shows the top bar,
        // and the lock follows the requested visibility.
        if (isPortrait()) {
            playerTopLayout.setVisibility(View.GONE);
            lockView.setVisibility(View.GONE);
            volumeLayout.setVisibility(View.GONE);
        } else {
            playerTopLayout.setVisibility(View.VISIBLE);
            lockView.setVisibility(visibility);
            // While locked, the volume, speed and bottom bars are forced hidden even when showing
            // was requested.
            if (lockView.isSelected()) {
                visibility = View.GONE;
            }
            volumeLayout.setVisibility(visibility);
            tvSpeedPlay.setVisibility(visibility);
        }

        // The bottom bar follows the requested visibility in both orientations.
        playerBottomLayout.setVisibility(visibility);
    }

    /**
     * Wraps the texture in a Surface and attaches it to the player; the buffering and prepared
     * listeners are registered only here.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        try {
            surface = new Surface(surfaceTexture);
            player.setOnBufferingUpdateListener(this);
            player.setOnPreparedListener(this);
            player.setSurface(surface);
            player.setScreenOnWhilePlaying(true);

            //非CC播放时不在此准备播放
            if (playingType != CC) {
                // When CC is not active, only the surface is attached. This covers the TextureView
                // being created at startup before any CC lecture is chosen.
                return;
            }

            // A new surface after the old one was destroyed prepares again, and onPrepared then
            // restores currentPosition.
            try {
                if (isLocalPlay)
                    //如果本地文件播放传入filePath即可
                    player.setDRMVideoPath(path, this);
                demoApplication.getDRMServer().reset();

                //播放时必须调用prepare
                player.prepareAsync();
            } catch (Exception e) {
            }

            Log.e("videoPlayer", "surface created");
        } catch (Exception e) {
            Log.e("videoPlayer", "error", e);
            Log.e("videoPlayer", "surface created");
            return;
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    /**
     * When the view's surface goes away, the position is saved if prepared and the session is
     * stopped and reset. Returning true lets the TextureView release its SurfaceTexture.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player == null) {
            releaseSurface();
            return true;
        }
        // Reading the position only when prepared avoids storing a value from an unprepared
        // player.
        if (isPrepared) {
            currentPosition = (int) player.getCurrentPosition();
        }
        isPrepared = false;
        isSurfaceDestroy = true;
        player.stop();
        player.reset();
        releaseSurface();
        return true;
    }

    /**
     * Checking for null lets this run from several paths without releasing the same Surface twice.
     */
    private void releaseSurface() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    /**
     * 视频尺寸改变后的监听
     */
    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
        // The size depends only on the display and orientation, so a new video size only
        // re-centres the texture.
        setSurfaceViewLayout();
    }

    /**
     * 重置Media控制延迟Handler
     */
    private void resetHideDelayed() {
        // Restarts the 5000 ms countdown after which hidePlayRunnable hides the controls.
        playerHandler.removeCallbacks(hidePlayRunnable);
        playerHandler.postDelayed(hidePlayRunnable, 5000);
    }

    /**
     * 改变播放\暂停状态
     */
    private void changePlayStatus() {
        // The centre play icon is shown only while paused, and the small button shows the opposite
        // action.
        if (player.isPlaying()) {
            player.pause();
            ivCenterPlay.setVisibility(View.VISIBLE);
            ivPlay.setImageResource(R.drawable.smallbegin_ic);
        } else {
            player.start();
            ivCenterPlay.setVisibility(View.GONE);
            ivPlay.setImageResource(R.drawable.smallstop_ic);
        }
    }

    /**
     * 播放状态回调
     */
    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // The buffering spinner appears only if playback was running when buffering started, and
        // hides when buffering ends.
        switch (what) {
            case IMediaPlayer.MEDIA_INFO_BUFFERING_START:
                if (player.isPlaying())
                    bufferProgressBar.setVisibility(View.VISIBLE);
                break;
            case IMediaPlayer.MEDIA_INFO_BUFFERING_END:
                bufferProgressBar.setVisibility(View.GONE);
                break;
        }
        return false;
    }

    /**
     * ButterKnife routes the toolbar back and download buttons and the live hint here.
     */
    @OnClick({R.id.toolbar_left, R.id.toolbar_right, R.id.li_live_hint})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left:
                finish();
                break;
            case R.id.toolbar_right:
                presenter.cacheDownload();
                break;
            case R.id.li_live_hint:
                toLivePage();
                break;
        }
    }

    /**
     * Does nothing until initLiveInfo has found a live entry to open.
     */
    public void toLivePage() {
        if (CheckUtil.isNotEmpty(currentLiveFace)) {
            onLiveClick(currentLiveFace);
        }
    }

    /**
     * Updated only by initLiveInfo when a hint is shown; it keeps its last value otherwise.
     */
    LiveFace currentLiveFace;

    /**
     * Stores the detail, refreshes the live hint, bottom view and download button, and saves meet
     * data through SqlUtil before loading the cover.
     */
    public void setCourseDetail(CourseBean courseDetail) {
        this.mCourseDetail = courseDetail;
        CourseLiveFaceHintBean mCourseLiveFaceHint = initLiveInfo();
        meetbottomview.fillData(presenter.getSetBean(), mCourseLiveFaceHint);
        initYunduoDownLoadView();
        SqlUtil.updateMeetInfo(mDaoSession, mCourseDetail.getMeet_totalClassHour(), mCourseDetail.getMeet_lessonPlan());
        GlideApp.with(mCtx).asBitmap()
                .load(courseDetail.getCover())
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                        int bitmapWidth = resource.getWidth();
                        int bitmapHeight = resource.getHeight();
                        // Scales the header to the cover's aspect ratio at full screen width.
                        // Example: a 1280×720 cover on a 1080 px screen gives 720 × 1080 / 1280 =
                        // 607.
                        voide_height = bitmapHeight * ScreenUtils.getScreenWidth(mCtx) / bitmapWidth;
                        header.getLayoutParams().height = voide_height;
                        mShow.setImageBitmap(resource);
                    }
                });
    }

    /**
     * Returns the hint bean for the bottom view; it is null when the course is not bought (buy
     * flag not 1), and then the hint stays hidden.
     */
    private CourseLiveFaceHintBean initLiveInfo() {
        CourseLiveFaceHintBean mCourseLiveFaceHint = null;
        if (mCourseDetail.getBuyFlag() != null && mCourseDetail.getBuyFlag() == 1) {

            // The hint area is shown only while no lecture is playing; the presenter's bean can
            // still hide it below.
            if (CheckUtil.isEmpty(mPlayingBean)) {
                li_live_hint.setVisibility(View.VISIBLE);
            } else {
                li_live_hint.setVisibility(View.GONE);
            }
            //课程相关直播显示逻辑
            mCourseLiveFaceHint = presenter.getCourseLiveFaceHintBean();
            // Each text row is shown only when it has content, and the live entry is kept for
            // toLivePage.
            if (CheckUtil.isNotEmpty(mCourseLiveFaceHint) && mCourseLiveFaceHint.isShowHint()) {
                if (CheckUtil.isNotEmpty(mCourseLiveFaceHint.getLiveStateHint())) {
                    tv_live_state.setText(mCourseLiveFaceHint.getLiveStateHint());
                    tv_live_state.setVisibility(View.VISIBLE);
                } else {
                    tv_live_state.setVisibility(View.GONE);
                }
                if (CheckUtil.isNotEmpty(mCourseLiveFaceHint.getLiveTime())) {
                    tv_live_time.setText(mCourseLiveFaceHint.getLiveTime());
                    tv_live_time.setVisibility(View.VISIBLE);
                } else {
                    tv_live_time.setVisibility(View.GONE);
                }
                currentLiveFace = mCourseLiveFaceHint.getLiveFace();
            } else {
                li_live_hint.setVisibility(View.GONE);
            }
        } else {
            li_live_hint.setVisibility(View.GONE);
        }
        return mCourseLiveFaceHint;
    }

    /**
     * Only marks data as stale; the reload waits for onResume via refreshData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCourseStateChangeEvent(CourseStateChangeEvent event) {
        isRefreshData = true;
    }

    /**
     * Posted after a tab is selected in initData, so the live hint, bottom view and download
     * button are recomputed for the new tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTabChangeEvent(TabChangeEvent event) {
        CourseLiveFaceHintBean mCourseLiveFaceHint = initLiveInfo();
        meetbottomview.fillData(presenter.getSetBean(), mCourseLiveFaceHint);
        initYunduoDownLoadView();
    }

    /**
     * The download button's visibility depends entirely on the presenter.
     */
    private void initYunduoDownLoadView() {
        int showDownloadView = presenter.isShowDownLoadView() ? View.VISIBLE : View.GONE;
        mMenu.setVisibility(showDownloadView);
    }

    /**
     * With more than one title, the tab strip gets its height and each tab selection updates the
     * presenter's tag and posts TabChangeEvent.
     */
    public void initData(BasePagerAdapter basePagerAdapter) {
        this.pagerAdapter = basePagerAdapter;
        mViewPager.setAdapter(pagerAdapter);
        List<String> titles = pagerAdapter.getTitles();
        if (!CheckUtil.isEmpty(titles) && titles.size() > 1) {
            slidingtablayout.getLayoutParams().height = meet_tab_height;
            String[] arr = titles.toArray(new String[titles.size()]);
            slidingtablayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    presenter.setCurrentTabTag((Integer) basePagerAdapter.getOtherTagByPosition(position));
                    EventBus.getDefault().post(new TabChangeEvent());

                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            slidingtablayout.setViewPager(mViewPager, arr);
            // The first tab's tag is set directly, since setCurrentTab(0) is not relied on to fire
            // onTabSelect.
            presenter.setCurrentTabTag((Integer) basePagerAdapter.getOtherTagByPosition(0));
            slidingtablayout.setCurrentTab(0);
            slidingtablayout.notifyDataSetChanged();
        } else {
            // With one title or none, the strip collapses to height 0 and the tag falls back to
            // the detail string resource id.
            slidingtablayout.getLayoutParams().height = 0;
            presenter.setCurrentTabTag(R.string.meet_tab_detail);
        }


    }


    /**
     * Used by the scroll delegates below; the page comes from the adapter set in initData.
     */
    private Fragment getCurrentFragment() {
        return pagerAdapter.getItem(mViewPager.getCurrentItem());
    }

    public long getClassTypeId() {
        return classTypeId;
    }

    public void onLiveClick(LiveFace item) {
        presenter.onLiveClick(item);
    }

    public void onVideoClick(VideoCourseBean courseBean, YunduoLecture lecture, boolean isPlaying) {
        presenter.onVideoClick(courseBean, lecture, isPlaying);
    }

    /**
     * Switches playback to a newly chosen lecture. Progress of the current one is submitted first,
     * because flagStudyLength reads it from the still-running back end.
     */
    public void play(VideoCourseBean item, YunduoLecture mPlayingBean) {
        if (this.mPlayingBean != null) {
            //停止当前播放
            flagStudyLength();
            switch (playingType) {
                case CC:
                    if (player != null) {
                        player.stop();
                    }
                    break;
                case BLVS:
                    blvs_videoView.release();
                    break;
                case BJY:
                    playerView.pauseVideo();
                    break;
                case WEB:
                    if (videoWeb != null) {
                        videoWeb.loadUrl("");
                    }
                    break;
            }
            // Re-choosing the same lecture keeps its playing flag; another lecture's flag is
            // cleared.
            if (this.mPlayingBean != mPlayingBean) {
                this.mPlayingBean.setPlaying(false);
            }
            // Clearing the bean and type first means a failed or non-video start below leaves
            // nothing marked as playing.
            this.mPlayingBean = null;
            playingType = PLAY_TYPE_DEFAULT;
        }
        // Every choice is reported to the presenter, whatever the file type.
        videoPlay(mPlayingBean.getId());//记录已播放的视频课内容
        if ("video".equalsIgnoreCase(mPlayingBean.getFileType())) {
            // Scrolls the layout back to the top so the header player is in view.
            scrollableLayout.animateScroll(0).setDuration(250).start();

            this.mPlayingBean = mPlayingBean;
            this.mPlayingBean.setPlaying(true);
            presenter.refreshVideoStatus(this.mPlayingBean);
            initSeektoInfo();
            try {
                String videoLeanPercent = mPlayingBean.getVideoLeanPercent();
                // The study length becomes the resume seek only when the percent parses and is at
                // most 100. A null or non-numeric value is caught and no seek is armed.
                if (Double.parseDouble(videoLeanPercent) <= 100) {
                    setSeektoInfoByPosition(mPlayingBean.getStudyLength());
                    Logger.d("学习进度：" + mPlayingBean.getStudyLength());
                }
            } catch (Exception e) {
            }


            // The storage type picks the back end. SCORM opens a file view at the image host plus
            // '/' plus the web video id, drops the pending seek, and leaves playingType at the
            // default.
            if (mPlayingBean.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_SCORM.getName())) {
                String serverUrl = presenter.getVideoListResult().getImgHost() + '/' + mPlayingBean.getWebVideoId();
                initSeektoInfo();
                presenter.toFileDisplay(FileDisplayActivity.TYPE_SCROME, serverUrl);
            } else if (mPlayingBean.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BJY.getName())) {
                // playingType is set before parsing. A missing or non-numeric id, token or partner
                // id shows the configuration error toast instead of playing.
                try {
                    playingType = BJY;
                    long bjyVideoId = Long.parseLong(mPlayingBean.getVideoCcId());
                    String token = mPlayingBean.getBjyToken();
                    long mPartnerId = Long.parseLong(presenter.getVideoListResult().getBjy().getPartnerId());
                    initBJY(bjyVideoId, mPartnerId, token);
                } catch (Exception e) {
                    ToastUtil.showToast(mCtx, R.string.config_info_is_error);
                }
            } else if (mPlayingBean.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_BLVS.getName())) {
                playingType = BLVS;
                initBlvs(mPlayingBean.getWebVideoId());
            } else if (mPlayingBean.getStorageType().equals(VideoStorageTypeEnum.VIDEO_STORAGE_TYPE_CC.getName())) {
                playingType = CC;
                initPlayInfo(mPlayingBean.getId(), mPlayingBean.getVideoCcId());
            } else {
                // Any storage type not matched above is played as a web page from the lecture's
                // domain field.
                playingType = WEB;
                initWebPlay(mPlayingBean.getWebVideoDomain());
            }

        } else if ("flash".equalsIgnoreCase(mPlayingBean.getFileType())) {
            // Flash and test items only show a message. Like doc and ppt, they leave mPlayingBean
            // null after the previous lecture was stopped above.
            ToastUtil.showStringToast(mCtx, "暂不支持此类文件的播放");
        } else if ("doc".equalsIgnoreCase(mPlayingBean.getFileType()) || "ppt".equalsIgnoreCase(mPlayingBean.getFileType())) {
            presenter.getCourseVideoPath(mPlayingBean.getFileId(), FileDisplayActivity.TYPE_PPT_DOC);
        } else if ("tests".equalsIgnoreCase(mPlayingBean.getFileType()) || "test".equalsIgnoreCase(mPlayingBean.getFileType())) {
            ToastUtil.showToast(mCtx, R.string.bar_no_open);
        } else if ("audio".equalsIgnoreCase(mPlayingBean.getFileType())) {
            // Audio marks the lecture as playing and asks the presenter for its path; the header
            // scrolls into view.
            scrollableLayout.animateScroll(0).setDuration(250).start();

            presenter.getCourseVideoPath(mPlayingBean.getFileId(), FileDisplayActivity.TYPE_AUDIO);
            this.mPlayingBean = mPlayingBean;
            this.mPlayingBean.setPlaying(true);
            presenter.refreshVideoStatus(this.mPlayingBean);
        }
    }

    /**
     * Plays the given URL in the web view, the same path used for web lectures.
     */
    public void toPlayMp3(String result) {
        playingType = WEB;
        initWebPlay(result);
    }

    public void videoPlay(long fileId) {
        presenter.playVideo(fileId);
    }

    /**
     * Shows the BJY view and hides the others, then passes the partner, video id and token before
     * starting.
     */
    private void initBJY(long bjyVideoId, long mPartnerId, String token) {
        changeBjyViewVisibility(View.VISIBLE);
        blvs_viewLayout.setVisibility(View.GONE);
        webParent.setVisibility(View.GONE);
        videoWeb.loadUrl("");
        mShowLayout.setVisibility(View.GONE);
        rlPlay.setVisibility(View.GONE);
        playerView.initPartner(mPartnerId, 2);
        playerView.setVideoId(bjyVideoId, token);
        playerView.setCustomSectionList(null);
        playerView.playVideo();
    }

    private void initBlvs(String vid) {
        play_blvs(vid);
    }

    /**
     * webUrl is kept so that onResume can reload the page after onStop has blanked it.
     */
    private void initWebPlay(String url) {
        webUrl = url;
        blvs_viewLayout.setVisibility(View.GONE);
        changeBjyViewVisibility(View.GONE);
        webParent.setVisibility(View.VISIBLE);
        videoWeb.loadUrl(webUrl);
        mShowLayout.setVisibility(View.GONE);
        rlPlay.setVisibility(View.GONE);
    }

    /**
     * A finished lecture gets study status 3 and its progress is submitted, but only on the first
     * completion.
     */
    private void playOver() {
        if (CheckUtil.isNotEmpty(mPlayingBean) && mPlayingBean.getStudyStatus() != 3) {
            mPlayingBean.setStudyStatus(3);
            flagStudyLength();
        }

        switch (playingType) {
            case BLVS:
                break;
            case CC:

                // CC is rewound to 0 and paused, leaving the play icon for a replay; BLVS and BJY
                // keep their own end state.
                this.player.seekTo(0);
                skbProgress.setProgress(0);
                this.player.pause();
                ivPlay.setImageResource(R.mipmap.btn_play);
                break;
            case BJY:
                break;
        }
    }

    public void reSetDetailShowView() {
        webParent.setVisibility(View.GONE);
        videoWeb.loadUrl("");
        changeBjyViewVisibility(View.GONE);
        blvs_viewLayout.setVisibility(View.GONE);
        mShowLayout.setVisibility(View.VISIBLE);
        rlPlay.setVisibility(View.GONE);
    }

    /**
     * Position and duration are gathered in milliseconds from the active back end, then submitted;
     * the returned lecture refreshes the list status.
     */
    public void flagStudyLength() {
        if (mPlayingBean != null) {
            long postion = 0;
            long duration = 0;
            switch (playingType) {
                case CC:
                    postion = player.getCurrentPosition();
                    duration = player.getDuration();
                    break;
                case BJY:
                    // The BJY player reports seconds, so both values are scaled by 1000.
                    postion = playerView.getCurrentPosition() * 1000;
                    duration = playerView.getDuration() * 1000;
                    break;
                case BLVS:
                    postion = blvs_mediaController.getCurrentPosition();
                    duration = blvs_mediaController.getDuration();
                    break;
                // WEB has no position, so it submits 0 of 100. The default and SCORM cases submit
                // 0 of 0.
                case WEB:
                    duration = 100;
                default:
                    break;
            }

            // Clamping keeps the submitted position within the duration. Example: 61000 reported
            // for a 60000 ms video submits 60000.
            if (postion > duration) {
                postion = duration;
            }
            YunduoLecture lecture = presenter.submitStudy(postion, mPlayingBean);
            presenter.refreshVideoStatus(lecture);
        }
    }

    /**
     * Cancels the tick task and Timer, and removes and nulls both handlers before releasing the
     * player.
     */
    private void stopPlay() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (playerHandler != null) {
            playerHandler.removeCallbacksAndMessages(null);
            playerHandler = null;
        }

        if (alertHandler != null) {
            alertHandler.removeCallbacksAndMessages(null);
            alertHandler = null;
        }
        // A positive last position is stored through DataSet: updated when lastPlayPosition is
        // above 0, inserted otherwise.
        if (currentPlayPosition > 0) {
            if (lastPlayPosition > 0) {
                DataSet.updateVideoPosition(videoId, currentPlayPosition);
            } else {
                DataSet.insertVideoPosition(videoId, currentPlayPosition);
            }
        }
        if (player != null) {
            player.reset();
            player.release();
            player = null;
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Unregisters from EventBus, then tears down the BJY, BLVS, web and CC back ends in turn.
     * Exceptions from the BLVS and web steps are ignored so stopPlay still runs.
     */
    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        if (playerView != null) {
            playerView.onDestroy();
        }
        try {
            blvs_videoView.destroy();
            blvs_mediaController.disable();
        } catch (Exception e) {

        }
        try {
            videoWeb.loadUrl("");
        } catch (Exception e) {

        }
        // After the players are stopped, the presenter's dialog is dismissed if it is still
        // showing.
        stopPlay();
        if (presenter.mDialog.isShowing()) {
            presenter.mDialog.dismiss();
        }
    }

    @Override
    public void onPlayError(DreamwinException error) {

    }

    /**
     * Gesture handling for the CC area: a tap toggles the controls, and a drag seeks or changes
     * volume depending on its first direction.
     */
    private class MyGesture extends GestureDetector.SimpleOnGestureListener {
        /**
         * Null until the first scroll of a gesture decides the direction, which is then kept until
         * the next onDown.
         */
        private Boolean isVideo;
        private float scrollCurrentPosition, scrollCurrentVolume;


        /**
         * Records the starting position and volume, so each scroll step is measured from these
         * bases rather than added to the previous step.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            //  拖动虚拟条初始拖动距离
            scrollTotalDistance = 0;
            //  单击时设置拖动方向为null
            isVideo = null;
            // This is read on every down event, so it runs only once the rlPlay touch listener has
            // let touches through after preparation.
            scrollCurrentPosition = player.getCurrentPosition();
            scrollCurrentVolume = currentVolume;
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return super.onSingleTapUp(e);
        }

        /**
         * 单击显示/隐藏控制层
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Taps toggle on isDisplay, which setLayoutVisibility and hidePlayRunnable keep in
            // step with the controls.
            if (isDisplay) {
                setLayoutVisibility(View.GONE, false);
            } else {
                setLayoutVisibility(View.VISIBLE, true);
            }
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            super.onLongPress(e);
        }

        /**
         * 拖动虚拟条
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            //锁屏时禁止拖动调节
            if (lockView.isSelected()) {
                return true;
            }

            //第一次按下判断拖动方向
            if (isVideo == null) {
                // A mostly horizontal first step makes the whole drag a seek; otherwise it adjusts
                // volume.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    isVideo = true;
                } else {
                    isVideo = false;
                }
            }
            if (isVideo) {
                parseVideoScroll(distanceX);
            } else {
                parseAudioScroll(distanceY);
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }


        /**
         * 视频拖动处理
         */
        private void parseVideoScroll(float distanceX) {

            // Any drag brings the controls up, with an auto-hide pending.
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }

            // distanceX is the previous x minus the current x, so moving the finger right makes
            // the total negative and the position go forward.
            scrollTotalDistance += distanceX;
            float totalDuration = player.getDuration();
            // A drag across 75% of the display width spans the whole duration. Example: 1920 px
            // wide, 600000 ms video; 144 px to the right gives -144 × 600000 / 1440 = -60000,
            // which is 60 s forward.
            float deviationPosition = totalDuration * scrollTotalDistance / (wm.getDefaultDisplay().getWidth() * 0.75f);
            float currentPosition = scrollCurrentPosition - deviationPosition;
            // The target is clamped to [0, duration], and the player seeks on every scroll step.
            currentPosition = currentPosition < 0 ? 0 : currentPosition > totalDuration ? totalDuration : currentPosition;
            player.seekTo((int) currentPosition);
            playDuration.setText(ParamsUtil.millsecondsToStr((int) currentPosition));
            int temp = (int) (skbProgress.getMax() * currentPosition / totalDuration);
            skbProgress.setProgress(temp);
        }

        /**
         * 音量拖动处理
         */
        private void parseAudioScroll(float distanceY) {

            // Like seeking, volume drags show the controls first.
            if (!isDisplay) {
                setLayoutVisibility(View.VISIBLE, true);
            }

            // distanceY is the previous y minus the current y, so moving the finger up raises the
            // volume.
            scrollTotalDistance += distanceY;
            // A drag over 75% of the display height spans the full range. Example: 1080 px high,
            // max 15; 162 px up gives 15 × 162 / 810 = +3 steps.
            currentVolume = (int) (scrollCurrentVolume + maxVolume * scrollTotalDistance / (wm.getDefaultDisplay().getHeight() * 0.75f));
            if (currentVolume < 0) {
                currentVolume = 0;
            } else if (currentVolume > maxVolume) {
                currentVolume = maxVolume;
            }
            volumeSeekBar.setProgress(currentVolume);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            super.onShowPress(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return super.onDoubleTapEvent(e);
        }
    }

    /**
     * 音量条监听,音量调节
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        // Applies each change to the music stream with no flags, so no system volume panel
        // appears. Setting the same progress again does not call back, so this does not loop.
        @Override
        public void onProgressChanged(SeekBar seekBar, int volume, boolean fromUser) {
            // The volume keys and the drag gesture also go through here, because each sets the
            // bar's progress.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
            currentVolume = volume;
            volumeSeekBar.setProgress(currentVolume);
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            playerHandler.removeCallbacks(hidePlayRunnable);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            playerHandler.postDelayed(hidePlayRunnable, 5000);
        }
    };

    /**
     * 判断是否竖屏
     */
    private boolean isPortrait() {
        // Reads the orientation from the application context's configuration.
        Configuration mConfiguration = this.getApplicationContext().getResources().getConfiguration(); //获取设置的配置信息
        int ori = mConfiguration.orientation; //获取屏幕方向
        // Anything other than landscape, including an undefined orientation, counts as portrait.
        return ori != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * The error code is handed to alertHandler as msg.what; after stopPlay the handler is null and
     * nothing is posted.
     */
    @Override
    public boolean onError(IMediaPlayer player, int what, int extra) {
        Message message = new Message();
        message.what = what;
        if (alertHandler != null)
            alertHandler.sendMessage(message);
        return false;
    }

    /**
     * Progress is submitted before anything pauses, then the active back end is paused.
     */
    @Override
    public void onPause() {
        flagStudyLength();
        if (playingType == BJY && playerView != null) {
            playerView.onPause();
        }

        if (playingType == BLVS) {
            clearGestureInfo();
            blvs_mediaController.pause();
        }

        // For CC, whether it was playing is remembered for onResume. If it is not yet prepared,
        // isFreeze stops onPrepared from starting it.
        if (playingType == CC && CheckUtil.isNotEmpty(player)) {
            if (isPrepared) {
                if (player.isPlaying()) {
                    isPlaying = true;
                } else {
                    isPlaying = false;
                }
                player.pause();
            } else {
                isFreeze = true;
            }
        }

        super.onPause();
    }

    @Override
    protected void onStop() {
        if (playingType == BLVS) {
            // The stop result is overwritten, so whenever BLVS is active, onResume calls
            // onActivityResume.
            blvs_isPlay = blvs_videoView.onActivityStop();
            blvs_isPlay = true;
        }

        // Online CC playback asks for the landscape direction that matches the current rotation.
        if (playingType == CC && !isLocalPlay) {
            setLandScapeRequestOrientation();
        }

        // The web page is blanked so its media stops; onResume reloads webUrl.
        if (playingType == WEB) {
            try {
                videoWeb.loadUrl("");
            } catch (Exception e) {
            }
        }

        super.onStop();
    }

    /**
     * Registers for EventBus before anything can post. The teacher-hour table is cleared, then
     * sizes and the course id from the "COURSE_ID" extra (default 0) are read.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        getMDaoSession().getTeacherHourBeanDao().deleteAll();
        demoApplication = (YunApplation) getApplication();
        voide_height = (int) getResources().getDimension(R.dimen.voide_height);
        meet_tab_height = (int) getResources().getDimension(R.dimen.meet_tab_height);

        // The presenter is built after the id is read, and the refresh flag makes the first
        // onResume load data.
        classTypeId = getIntent().getLongExtra("COURSE_ID", 0);
        presenter = new MeetDetailPresenter(mNetManager, mDaoSession, MeetCourseDetailActivity.this);
        isRefreshData = true;
        initBJYView();
        initBlvsView();
        initCCView();
        // setCompoundDrawables uses each drawable's bounds, so both icons get their intrinsic size
        // first.
        Drawable backIcon = getResources().getDrawable(R.mipmap.fanhui);
        backIcon.setBounds(0, 0, backIcon.getMinimumWidth(), backIcon.getMinimumHeight());
        Drawable shareIcon = getResources().getDrawable(R.mipmap.download_icon);
        shareIcon.setBounds(0, 0, shareIcon.getMinimumWidth(), shareIcon.getMinimumHeight());
        mBack.setCompoundDrawables(backIcon, null, null, null);
        mMenu.setCompoundDrawables(null, null, shareIcon, null);
        // The download button stays hidden until initYunduoDownLoadView decides from the
        // presenter.
        mMenu.setVisibility(View.GONE);
        ((FrameLayout.LayoutParams) mMenu.getLayoutParams()).setMargins(0, 0, 26, 0);
        meetbottomview.setmNetManager(mNetManager);
        meetbottomview.setActivity(this);

        // Vertical scroll checks and leftover flings go to the current page when it is a
        // ScrollBaseFragment. Otherwise the layout is told the content cannot scroll.
        scrollableLayout.setDraggableView(slidingtablayout);
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int direction) {
                Fragment mCurrentFragment = getCurrentFragment();
                if (CheckUtil.isNotEmpty(mCurrentFragment) && mCurrentFragment instanceof ScrollBaseFragment) {
                    return ((ScrollBaseFragment) mCurrentFragment).canScrollVertically(direction);
                }
                return false;
            }
        });
        scrollableLayout.setOnFlingOverListener(new OnFlingOverListener() {
            @Override
            public void onFlingOver(int y, long duration) {
                Fragment mCurrentFragment = getCurrentFragment();
                if (CheckUtil.isNotEmpty(mCurrentFragment) && mCurrentFragment instanceof ScrollBaseFragment) {
                    ((ScrollBaseFragment) mCurrentFragment).onFlingOver(y, duration);
                }
            }
        });
        // Gives the download service the same DaoSession before any download can start.
        YunduoDownloadService.setmDaoSession(mDaoSession);
    }

    /**
     * Reloads data if it is stale, then resumes whichever back end was active when the activity
     * paused.
     */
    @Override
    protected void onResume() {
        super.onResume();

        refreshData();

        if (playingType == BLVS) {
            if (blvs_isPlay)
                blvs_videoView.onActivityResume();
            blvs_mediaController.resume();
        }

        if (playingType == BJY && playerView != null) {
            playerView.onResume();
        }
        // A CC session frozen before preparation starts here if it is ready by now; otherwise
        // onPrepared starts it once isFreeze is cleared. One paused while playing restarts only if
        // prepared.
        if (playingType == CC) {
            if (isFreeze) {
                isFreeze = false;
                if (isPrepared) {
                    player.start();
                }
            } else if (isPlaying != null && isPlaying && isPrepared) {
                player.start();
            }
        }

        // Reloads the page blanked in onStop.
        if (playingType == WEB && CheckUtil.isNotEmpty(webUrl)) {
            videoWeb.loadUrl(webUrl);
        }

        // The screen always comes back in portrait, whatever orientation it was left in.
        if (!isPortrait()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    /**
     * At most one reload per stale mark, as the flag is cleared right after the request.
     */
    public void refreshData() {
        if (isRefreshData) {
            presenter.getOnlineData();
            isRefreshData = false;
        }
    }

}
