/*
 * Runs a live classroom screen on top of RtSdk. play() turns the intent extras into an InitParam
 * for RtComp, and onInited hands the resolved parameters to RtSdk.initWithParam. onInit then
 * registers this activity as the SDK's video, audio, chat, vote, Q&A, on-demand and screen-share
 * listener and joins the room, and onRoomJoin dismisses the loading dialog. Remote video and
 * shared-screen frames are drawn into one GSYDVideoView, which trades places with the document
 * view between the top GSVideoGroupView and the first pager tab, while rostrum and asker room data
 * decide whose video shows and when the local camera and microphone open. Callbacks that touch
 * views are moved to the main thread through an Observable observed on the main scheduler,
 * runOnUiThread or the WeakReferenceHandler, and the RtSdk held in a static field is shared by all
 * instances of this activity.
 */
package com.gensee.rtdemo;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gensee.callback.IAsCallBack;
import com.gensee.callback.IAudioCallBack;
import com.gensee.callback.IChatCallBack;
import com.gensee.callback.ILodCallBack;
import com.gensee.callback.IQACallback;
import com.gensee.callback.IRoomCallBack;
import com.gensee.callback.IVideoCallBack;
import com.gensee.callback.IVoteCallBack;
import com.gensee.card.Card;
import com.gensee.common.ServiceType;
import com.gensee.entity.ChatMsg;
import com.gensee.entity.InitParam;
import com.gensee.net.RtComp;
import com.gensee.qa.QaQuestion;
import com.gensee.room.RtSdk;
import com.gensee.routine.LiveodItem;
import com.gensee.routine.State;
import com.gensee.routine.UserInfo;
import com.gensee.rtdemo.card.CardAnswerBean;
import com.gensee.rtdemo.dialog.CardDialog;
import com.gensee.rtdemo.dialog.ResultCardDialog;
import com.gensee.rtdemo.dialog.RollCallDialog;
import com.gensee.taskret.OnTaskRet;
import com.gensee.utils.GenseeLog;
import com.gensee.view.ChatEditText;
import com.gensee.view.LocalVideoView;
import com.gensee.vote.VoteGroup;
import com.orhanobut.logger.Logger;
import com.sunedu.dev.R;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.adapter.BasePagerAdapter;
import com.dravadex.yunduoketang.view.dialog.ConfirmDialog;
import com.dravadex.yunduoketang.view.dialog.IDCSOptionDialog;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.fragment.ZSChatFragment;
import com.dravadex.yunduoketang.view.fragment.ZSDocFragment;
import com.dravadex.yunduoketang.view.fragment.ZSQaFragment;
import com.dravadex.yunduoketang.view.popup.RtMenuPopup;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;
import com.dravadex.yunduoketang.view.widget.gs.GSVideoGroupView;
import com.dravadex.yunduoketang.view.widget.gs.GSYDDocViewGx;
import com.dravadex.yunduoketang.view.widget.gs.GSYDVideoView;
import com.dravadex.yunduoketang.view.zs.chat.PrivateChatManager;
import com.dravadex.yunduoketang.view.zs.chat.PrivateChatMessage;
import com.dravadex.yunduoketang.view.zs.chat.PublicChatManager;
import com.dravadex.yunduoketang.view.zs.chat.PublicChatMessage;
import com.dravadex.yunduoketang.view.zs.chat.adapter.GridViewAvatarAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import razerdp.basepopup.BasePopupWindow;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 直播界面
 *
 */
public class MutiVideoActivity extends BaseActivity implements RtComp.Callback, IRoomCallBack, IAudioCallBack,
        IChatCallBack, IAsCallBack, IVideoCallBack, ILodCallBack, View.OnClickListener, View.OnTouchListener, GridViewAvatarAdapter.SelectAvatarInterface,
        OnTaskRet, IVoteCallBack,IQACallback {

    /**
     * Intent extra names read by play() and initView(); whoever starts this activity must put its
     * values under exactly these keys.
     */
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_LIVEROMM = "liveromm";

    public static final String KEY_NICK = "nick";
    public static final String KEY_PASSWORD = "passWord";
    public static final String KEY_UID = "uid";
    public static final String KEY_K = "k";
    public static final String KEY_TITLE = "title";
    /**
     * play() switches on this extra: "training" and "webcast" pick their own service types and any
     * other string falls back to meeting; a String switch on null throws NullPointerException, so
     * the extra must be present.
     */
    public static final String KEY_TYPE = "type";

    /**
     * Both views are created in initView(); initViewByMode() places one in the top group view and
     * the other in the document tab, so neither is ever bound from the layout.
     */
    GSYDDocViewGx ydDocViewGx;
    GSYDVideoView ydVideoView;
    private static final String TAG = "MutiVideoActivity";
    @BindView(R.id.localvideoview)
    LocalVideoView localvideoview;
    @BindView(R.id.rl_all)
    RelativeLayout rl_all;
    /**
     * Static, so it outlives a single activity instance and is shared by all of them; always reach
     * it through getRtSdkInstance(), which creates it lazily.
     */
    private static RtSdk rtSdk;
    private ProgressDialog progressDialog;
    @BindView(R.id.tab_magic_indicator)
    SlidingTabLayout mTabMagicIndicator;
    @BindView(R.id.vp_content)
    NoScrollViewPager mVpContent;
    /**
     * Order is fixed by initTab(): index 0 document, 1 chat, 2 Q&A; initViewByMode() and the
     * MESSAGE_CHAT handler cast entries by these indices.
     */
    ArrayList<Fragment> tabFragments = new ArrayList<>();
    private String[] mNameString;
    private List<UserInfo> mlList;
    @BindView(R.id.li_tab_all)
    View li_tab_all;
    @BindView(R.id.zs_chatView)
    LinearLayout charView;
    RtMenuPopup rtMenuPopup;
    @BindView(R.id.cb_tab_menu)
    CheckBox cb_tab_menu;
    GSVideoGroupView gs_vgv;
    /**
     * what codes for the WeakReferenceHandler: the first re-attaches the video group after a
     * rotation settles, the second refreshes the chat fragment.
     */
    public static final int MESSAGE_CHANGESCREEN_SCUESS =10000;
    public static final int MESSAGE_CHAT =10001;

    /**
     * True between onVideoJoin and onVideoLeave for the fixed id 9151314442816847872L; while true,
     * onVideoDataRender forwards only that id's frames.
     */
    private boolean isLodPlaying = false;
    /**
     * Id of the last non-rostrum video shown by onVideoJoin, 0 when none; menu item 0 and a new
     * rostrum speaker use it to hide that video.
     */
    private long activeId = 0;

    /**
     * Chooses which of the two content views sits in the top GSVideoGroupView; the other goes into
     * the document tab.
     */
    public enum ShowMode {
        MODE_TOP_VIDEO,
        MODE_TOP_DOC
    }
    @BindView(R.id.rl_top_gs_vgv)
    RelativeLayout rl_top_gs_vgv;
    @BindView(R.id.rl_gs_vgv)
    RelativeLayout rl_gs_vgv;

    private static final int CHAT_UPDATE = 100;

    ShowMode mode = ShowMode.MODE_TOP_VIDEO;

    /**
     * The three flags are combined by chatEnable() and qAEnable(), which onClick() checks before
     * sending from the chat or Q&A tab.
     */
    boolean mChatEnable = true;
    boolean mChatMode = true;
    boolean mQaEnable = true;

    boolean isCameraOpen = false;
    public boolean isCardPublish;

    /**
     * Chat is allowed only when the room has chat switched on and the chat mode is not 0.
     */
    public boolean chatEnable() {
        return mChatEnable && mChatMode;
    }

    /**
     * Questions need both the Q&A setting and room chat to be on, so disabling chat also blocks
     * Q&A sending.
     */
    public boolean qAEnable() {
        return mQaEnable && mChatEnable;
    }

    @Override
    public void onChatEnable(boolean enable) {
        mChatEnable = enable;
        Logger.t(TAG).d("onChatEnable" + enable);
    }

    /**
     * A mode of 0 turns chat mode off; every other value, negative ones included, turns it on.
     */
    @Override
    public void onChatMode(int mode) {
        Logger.t(TAG).d("onChatMode mode = " + mode);

        if (mode == 0) {
            mChatMode = false;
        } else {
            mChatMode = true;
        }
    }

    /**
     * Only the third flag is stored in mQaEnable, exactly as onQaSettingUpdate does; the first two
     * arguments only reach the log line through their signature.
     */
    public void setMQaEnable(boolean qaShow, boolean qaAll, boolean qaAnom) {
        Logger.t(TAG).d("onQaSettingUpdate = " + qaAnom);
        mQaEnable = qaAnom;
    }

    @Override
    public void onQaSettingUpdate(boolean qaShow, boolean qaAll, boolean qaAnom) {
        Logger.t(TAG).d("onQaSettingUpdate = " + qaAnom);
        mQaEnable = qaAnom;
    }

    /**
     * Flips between the two modes and returns the new value, so menu item 1 can pass it straight
     * to initViewByMode().
     */
    private ShowMode changeShowMode() {
        if (mode == ShowMode.MODE_TOP_VIDEO) {
            mode = ShowMode.MODE_TOP_DOC;
        } else {
            mode = ShowMode.MODE_TOP_VIDEO;
        }

        return mode;
    }

    /**
     * Puts one view in the top group view and the other in the document fragment. For MODE_TOP_DOC
     * the document view goes on top and the video view into tab 0. Needs tabFragments filled,
     * which is why initView() calls initTab() first.
     */
    private void initViewByMode(ShowMode mode) {
        this.mode = mode;
        switch (mode) {
            case MODE_TOP_VIDEO: {
                gs_vgv.setChildView(ydVideoView);
                ZSDocFragment fg = (ZSDocFragment) tabFragments.get(0);
                if (CheckUtil.isNotEmpty(fg)){
                    fg.setChildView(ydDocViewGx);
                }
            }
            break;
            case MODE_TOP_DOC: {
                gs_vgv.setChildView(ydDocViewGx);
                ZSDocFragment fg = (ZSDocFragment) tabFragments.get(0);
                if (CheckUtil.isNotEmpty(fg)){
                    fg.setChildView(ydVideoView);
                }
            }
            break;
        }
    }

    private ConfirmDialog mUpdateDialog;

    /**
     * The confirm dialog is built once and reused; confirming calls finish(), and onDestroy() then
     * leaves the room.
     */
    private void showExitDialog() {
        if (CheckUtil.isEmpty(mUpdateDialog)) {
            mUpdateDialog = new ConfirmDialog(this);
            mUpdateDialog.setCanBackCancel(true);
            mUpdateDialog.setText("确定退出直播吗？");
            mUpdateDialog.setOnclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mUpdateDialog.show();
    }

    /**
     * Shows the menu popup anchored to the tab bar; the checkbox is unchecked again by the dismiss
     * listener set in setListener().
     */
    @OnClick({R.id.cb_tab_menu})
    protected void viewClick(View v) {
        switch (v.getId()) {
            case R.id.cb_tab_menu:
                getRtMenuPopup().showPopupWindow(li_tab_all);
                break;
        }
    }

    IDCSOptionDialog optionDialog;

    /**
     * Created on first use and then reused for later menu item 4 taps.
     */
    public IDCSOptionDialog getOptionDialog() {
        if (CheckUtil.isEmpty(optionDialog)) {
            optionDialog = new IDCSOptionDialog(this);
        }
        return optionDialog;
    }

    /**
     * Lazily built with rtMenuPopupListener, so the first call must come after setListener()
     * assigns that field or the popup gets a null listener.
     */
    private RtMenuPopup getRtMenuPopup() {
        if (CheckUtil.isEmpty(rtMenuPopup)) {
            rtMenuPopup = new RtMenuPopup(this, rtMenuPopupListener);
        }
        return rtMenuPopup;
    }

    /**
     * Lazy creation on the static field means every instance of this activity and every callback
     * share one RtSdk.
     */
    public RtSdk getRtSdkInstance() {
        if (CheckUtil.isEmpty(rtSdk)) {
            rtSdk = new RtSdk();
        }
        return rtSdk;
    }

    /**
     * Order matters: ButterKnife binds views before initView() uses them, initView() creates
     * gs_vgv before setListener() attaches to it, and play() starts the SDK connection whose
     * callbacks need the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and keep-screen-on are window flags, so they are set on the window before the
        // content view is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_rtvideos);
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this);
        initView();
        play();
        setListener();
    }
    RtMenuPopup.RtMenuPopupListener rtMenuPopupListener;
    /**
     * Assigning rtMenuPopupListener before the getRtMenuPopup() call below makes sure the popup is
     * created with this listener, not null.
     */
    private void setListener(){
        rtMenuPopupListener = new RtMenuPopup.RtMenuPopupListener() {
            @Override
            public void onItemClick(int position, boolean isCheck) {
                // Menu positions: 0 hides or shows remote video, 1 swaps video and document, 2
                // raises the hand, 3 rotates the screen, 4 opens the option dialog; any other
                // position only shows a not-available toast.
                switch (position) {
                    case 0: {
                        // A checked item hides both the current presenter video and the fixed-id
                        // stream if it is playing; unchecking shows them again with the same ids.
                        if (isCheck) {
                            if (activeId != 0) {
                                ydVideoView.unDisplayVideo(getRtSdkInstance(), activeId);
                            }
                            if (isLodPlaying) {
                                ydVideoView.unDisplayVideo(getRtSdkInstance(), 9151314442816847872L);
                            }
                        } else {
                            if (activeId != 0) {
                                ydVideoView.displayVideo(getRtSdkInstance(), activeId);
                            }
                            if (isLodPlaying) {
                                ydVideoView.displayVideo(getRtSdkInstance(), 9151314442816847872L);
                            }
                        }
                    }
                    break;
                    case 1: {
                        initViewByMode(changeShowMode());
                    }
                    break;
                    case 2: {
                        //申请举手
                        getRtSdkInstance().roomHandup("",new OnTaskRet() {
                            @Override
                            public void onTaskRet(boolean isSuccess, int desc, String msg) {

                            }
                        });
                    }
                    break;
                    case 3: {
                        changedScreenOrientation();
                    }
                    break;
                    case 4:{
                        getOptionDialog().show();
                    }break;
                    default: {
                        ToastUtil.showStringToast(MutiVideoActivity.this, "该功能暂未开放");
                    }
                    break;
                }
            }

            @Override
            public void onHanddown() {
                // Lowers the hand with no result callback.
                getRtSdkInstance().roomHanddown(false,null);
            }
        };
        // Keeps the menu checkbox in sync: however the popup closes, the box goes back to
        // unchecked.
        getRtMenuPopup().setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cb_tab_menu.setChecked(false);
            }
        });
        // The group view's back button goes through onBackPressed(), so in landscape it rotates
        // back first; its close button shuts the local camera.
        gs_vgv.setListener(new GSVideoGroupView.VideoGroupViewListener() {
            @Override
            public void goBack(View view) {
                onBackPressed();
            }
            @Override
            public void goCloseVideo() {
                closeLocalVideo();
            }
        });
    }

    /**
     * Pixel sizes read once from dimension resources; changedScreenOrientation() swaps width and
     * height for landscape.
     */
    int zs_localvideoview_with;
    int zs_localvideoview_height;
    int zs_localvideo_top_margin;
    int zs_li_tab_all_height;
    int screenWidth;
    int screenHeight;
    /**
     * Builds the video, document and group views in code, sizes the top area, then sets up chat,
     * tabs and the local camera preview before applying the default mode.
     */
    private void initView() {
        zs_localvideoview_with = (int) getResources().getDimension(R.dimen.zs_localvideoview_with);
        zs_localvideoview_height = (int) getResources().getDimension(R.dimen.zs_localvideoview_height);
        zs_localvideo_top_margin = (int) getResources().getDimension(R.dimen.zs_localvideo_top_margin);
        zs_li_tab_all_height = (int) getResources().getDimension(R.dimen.zs_li_tab_all_height);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        ydVideoView = new GSYDVideoView(this);
        ydDocViewGx = new GSYDDocViewGx(this);
        gs_vgv = new GSVideoGroupView(this);
        ydVideoView.setLayoutParams(layoutParams);
        ydDocViewGx.setLayoutParams(layoutParams);
        gs_vgv.setLayoutParams(layoutParams);
        Bundle bundle = getIntent().getExtras();
        rollCallDialog = new RollCallDialog();
        String title= BundleUtil.getStringFormBundle(bundle,KEY_TITLE);
        String nick= BundleUtil.getStringFormBundle(bundle,KEY_NICK);

        gs_vgv.setTitle(title);
        screenWidth = ScreenUtils.getScreenWidth(this);
        screenHeight = ScreenUtils.getScreenHeight(this);
        // Top area height is three quarters of the screen width (4:3), e.g. a 1080 px wide screen
        // gives 1080 * 3 / 4 = 810 px.
        initSize(screenWidth,(int) (screenWidth * 3 * 1.0 / 4));

        rl_gs_vgv.addView(gs_vgv);
        initChatView();
        initTab(nick);
        // The local camera is encoded at 320x240 with hardware encoding switched on.
        localvideoview.setVideoSize(320, 240);
        localvideoview.setHardEncode (true);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) localvideoview.getLayoutParams();
        layoutParams1.width = zs_localvideoview_with;
        layoutParams1.height = zs_localvideoview_height;
        // Places the preview just below the 4:3 video area and the tab bar: with 1080 px width the
        // top margin is top_margin + tab_height + 810, and the right margin reuses top_margin as
        // an inset.
        layoutParams1.setMargins(0, zs_localvideo_top_margin+ zs_li_tab_all_height + ((int) (screenWidth * 3 * 1.0 / 4)), zs_localvideo_top_margin, 0);
        localvideoview.setLayoutParams(layoutParams1);
        localvideoview.setOrientation(1);
        // The SDK renders the local camera into this view, so it must be registered before the
        // camera can be opened.
        getRtSdkInstance().setLocalVideoView(localvideoview);
        // The surface stays see-through until onVideoCameraOpened switches it to OPAQUE;
        // onVideoCameraClosed switches it back.
        localvideoview.getHolder().setFormat(PixelFormat.TRANSPARENT);
        // Puts this SurfaceView above the window and other surfaces so the small preview is not
        // hidden behind the remote video.
        localvideoview.setZOrderOnTop(true);
        initViewByMode(ShowMode.MODE_TOP_VIDEO);
    }

    /**
     * Edits the existing layout params in place without calling setLayoutParams; in initView()
     * this runs before the first layout pass, so the new size is picked up.
     */
    public void initSize(int width, int height) {
        ViewGroup.LayoutParams pra = rl_gs_vgv.getLayoutParams();
        if (pra.width != width) {
            pra.width = width;
        }
        if (pra.height != height) {
            pra.height = height;
        }
    }

    /**
     * Toggles between portrait and landscape. The guard blocks another toggle until the handler
     * gets MESSAGE_CHANGESCREEN_SCUESS after the configuration change. gs_vgv is detached here and
     * re-attached by the handler to the container matching the new orientation.
     */
    private void changedScreenOrientation(){
        if (!isValidChangeScreen){
            return;
        }
        isValidChangeScreen=false;
        int currentScreenType = getRequestedOrientation();

        // Detaching now lets the handler add gs_vgv to the other container; adding a view that
        // still has a parent would throw IllegalStateException.
        ViewGroup vp = (ViewGroup) gs_vgv.getParent();
        if (CheckUtil.isNotEmpty(vp)){
            vp.removeView(gs_vgv);
        }

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) localvideoview.getLayoutParams();
        switch (currentScreenType) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: {
                // Landscape to portrait: the pager returns to its previous page and the preview
                // goes back below the video area, using the measured height of rl_gs_vgv.
                mVpContent.backPrePostion();
                layoutParams1.width = zs_localvideoview_with;
                layoutParams1.height = zs_localvideoview_height;
                layoutParams1.setMargins(0, zs_localvideo_top_margin+ zs_li_tab_all_height + rl_gs_vgv.getHeight(), zs_localvideo_top_margin, 0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                localvideoview.setOrientation(1);
            }
            break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT: {
                // Portrait to landscape: the pager jumps to index 2 (Q&A), the preview's width and
                // height are swapped and it is pinned top-right by the margin.
                mVpContent.setCurrentPostion(2);
                layoutParams1.width = zs_localvideoview_height;
                layoutParams1.height = zs_localvideoview_with;
                layoutParams1.setMargins(0, zs_localvideo_top_margin, zs_localvideo_top_margin, 0);
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                localvideoview.setOrientation(2);
              }
            break;
        }
        localvideoview.setLayoutParams(layoutParams1);
    }

    /**
     * Cleared when a rotation starts and set again only by the delayed handler message, so rapid
     * taps cannot start two rotations.
     */
    boolean isValidChangeScreen = true;
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        handler.sendEmptyMessageDelayed(MESSAGE_CHANGESCREEN_SCUESS,500);
    }

    /**
     * Creates the document, chat and Q&A fragments in that order; the tab listener hides the chat
     * input bar on tab 0 and shows it on the others.
     */
    private void initTab(String nick) {
        String[] tabString = {
                StringUtils.getStringByKey(this, R.string.doc),
                StringUtils.getStringByKey(this, R.string.chat),
                StringUtils.getStringByKey(this, R.string.mv_qa)};
        tabFragments.add(ZSDocFragment.newInstance());
        tabFragments.add(ZSChatFragment.newInstance(nick));
        tabFragments.add(ZSQaFragment.newInstance(nick,getRtSdkInstance()));
        mVpContent.setAdapter(new BasePagerAdapter(getSupportFragmentManager(), tabFragments));
        mTabMagicIndicator.setViewPager(mVpContent, tabString);
        mTabMagicIndicator.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                if (i == 0) {
                    charView.setVisibility(View.GONE);
                } else {
                    charView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    /**
     * Wires the send button to onClick() and registers the chat callback early; onInit() registers
     * it again after the SDK is initialised.
     */
    private void initChatView() {
        mSendmsgButton = (Button) findViewById(R.id.chat_sendmsg);
        mChatEditText = (ChatEditText) findViewById(R.id.chat_edittext);
        mSendmsgButton.setOnClickListener(this);
        getRtSdkInstance().setChatCallback(this);
    }

    /**
     * Reads the intent extras into an InitParam and starts RtComp; the result arrives in onInited
     * or onErr. The progress dialog shown here is dismissed by onErr, a failed join task or
     * onRoomJoin.
     */
    private void play() {
        String domain = getIntent().getStringExtra(KEY_ADDRESS);
        String number = getIntent().getStringExtra(KEY_LIVEROMM);
        String nick = getIntent().getStringExtra(KEY_NICK);
        String password = getIntent().getStringExtra(KEY_PASSWORD);
        String type = getIntent().getStringExtra(KEY_TYPE);
        long userid = getIntent().getLongExtra(KEY_UID, 0);
        String k = getIntent().getStringExtra(KEY_K);
        // With no uid extra, the id becomes 1000000000 plus the stored user id, e.g. stored id 42
        // gives 1000000042.
        if (userid == 0) {
            userid = 1000000000L + Setting.getInstance(this).getUserId();
        }

        RtComp rtcomp = new RtComp(this, this);
        InitParam initParam = new InitParam();
        initParam.setDomain(domain);
        initParam.setNumber(number);
        initParam.setK(k);
        initParam.setUserId(userid);
        initParam.setLoginAccount("");
        initParam.setLoginPwd("");
        initParam.setNickName(nick);
        initParam.setJoinPwd(password);

        // 根据发起会议时选择的直播类型，选择对应的类型
        switch (type) {
            case "training":   //培训
                initParam.setServiceType(ServiceType.ST_TRAINING);
                break;
            case "webcast":    //直播
                initParam.setServiceType(ServiceType.ST_CASTLINE);
                break;
            default:
                initParam.setServiceType(ServiceType.ST_MEETING);
                break;
        }

        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        rtcomp.initWithGensee(initParam);

    }


    /**
     * Holds the parameters from onInited so onJoin can re-initialise after a failed join;
     * onRoomLeave clears it to stop that retry.
     */
    private String rtParam;

    @Override
    public void onInited(String params) {
        rtParam = params;

        // Initialises the SDK with an empty first argument; its result comes back in onInit.
        getRtSdkInstance().initWithParam("", params, this);
    }

    /**
     * Ends the loading dialog and shows a toast matched to the known init error codes; any other
     * code is shown in the toast text.
     */
    @Override
    public void onErr(int code) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        GenseeLog.d(TAG, "onErr = " + code);
        switch (code) {
            case 0: {
                toast("直播间不存在");
            }
            break;
            case 4: {
                toast("口令错误");
            }
            break;
            case -101: {
                toast("连接超时，请重试");
            }
            break;
            case -100: {
                toast("domain不正确");
            }
            break;
            case -106: {

                toast("请选择正确服务类型（webcast meeting training）");
            }
            break;
            case -107: {
                toast("initParam 不正确");
            }
            break;
            case -104:{
                toast("请检查网络");
            }break;
            default: {
                toast("初始化错误，错误码：" + code + ",请查对");
            }
            break;
        }
    }

    /**
     * On success, starts the document view on the main thread, registers every SDK callback and
     * joins; registering before join lets events caused by joining reach this activity. Join
     * success continues in onRoomJoin.
     */
    @Override
    public void onInit(boolean success) {

        GenseeLog.d(TAG, "OnInit = " + success);
        if (success) {
            // just(1) is only a carrier: observeOn moves the action to the main thread, where the
            // document view may be touched.
            Observable.just(1).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer integer) {

                            ydDocViewGx.initGSDocViewGx(getRtSdkInstance());
                        }
                    });

            getRtSdkInstance().setVideoCallBack(this);
            getRtSdkInstance().setAudioCallback(this);
            getRtSdkInstance().setLodCallBack(this);
            getRtSdkInstance().setChatCallback(this);
            getRtSdkInstance().setVoteCallback(this);
            getRtSdkInstance().setQACallback(this);
            getRtSdkInstance().setAsCallBack(this);
            getRtSdkInstance().join(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int desc, String msg) {
                    GenseeLog.i("join ret = " + ret);
                    // Only a failed join task is handled here; success leaves the dialog up until
                    // onRoomJoin dismisses it.
                    if (!ret) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        toast("加入失败");
                    }
                }
            });

        }
    }

    /**
     * Posted with runOnUiThread so SDK callbacks off the main thread can show toasts; the
     * application context keeps the toast from holding the activity.
     */
    private void toast(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showStringToast(getApplicationContext(), msg);
            }
        });

    }


    /**
     * Clears rtParam so a later onJoin failure does not re-initialise, shows a toast per known
     * reason, then releases the SDK and finishes.
     */
    @Override
    public void onRoomLeave(int reason) {
        GenseeLog.d(TAG, "onRoomLeave = " + reason);
        rtParam = null;

        switch (reason) {
            case 0:
                toast("已经退出直播（课堂）");
                break;
            case 1:
                toast("被踢出直播（课堂）");
                break;
            case 2:
                toast("超时，直播(课堂已过期)");
                break;
            case 3:
                toast("直播（课堂）已经关闭");
                break;
            default:
                break;
        }
        release();
    }

    /**
     * Clears self before releasing, then finishes on the UI thread once the SDK reports the
     * release done, whatever its result.
     */
    private void release() {
        self = null;
        release(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean ret, int desc, String msg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onRoomReconnecting() {
        toast("正在重连中");
    }

    /**
     * Only the local user's audio level drives the spectrum in the group view; levels for other
     * users are dropped on the main thread.
     */
    @Override
    public void onAudioLevel(final int level, final long userId) {
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (userId == getRtSdkInstance().getSelfUserInfo().getId())
                            gs_vgv.addSpectrum(level);
                    }
                });
    }

    /**
     * -1000 means no private recipient: sends go to public chat and incoming public messages
     * refresh the chat tab; any other value is the private receiver id.
     */
    private long mUserID = -1000;

    /**
     * 聊天
     *
     * @param chatMsg 聊天信息
     */
    @Override
    public void onChatMessage(ChatMsg chatMsg) {
        if (chatMsg == null) {
            return;
        }
        int type = chatMsg.getChatMsgType();
        long senderId = chatMsg.getSenderId();
        String senderName = chatMsg.getSender();
        int senderRole = chatMsg.getSenderRole();
        String content = chatMsg.getContent();
        String richText = chatMsg.getRichText();
        String msgId = chatMsg.getId();

        // 0：公聊，2：私聊
        switch (type) {
            case 0: {
                onChatWithPublic(senderId, senderName, senderRole, content, richText, msgId);
            }
            break;
            case 2: {
                onChatWithPersion(senderId, senderName, senderRole, content, richText, msgId);
            }
            break;

            default:
                break;
        }

    }

    /**
     * Builds a private message stamped with the local arrival time, stores it through
     * PublicChatManager and always refreshes the chat tab.
     */
    public void onChatWithPersion(long senderId, String senderName, int senderRole, String content, String richText, String msgId) {
        PrivateChatMessage privateChatMessage = new PrivateChatMessage();
        privateChatMessage.setText(content);
        privateChatMessage.setTime(Calendar.getInstance().getTimeInMillis());

        privateChatMessage.setSendUserId(senderId);
        privateChatMessage.setRich(richText);
        privateChatMessage.setSendUserName(senderName);
        privateChatMessage.setId(msgId);

        PublicChatManager.getIns().addMsg(privateChatMessage);
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }

    /**
     * Stores the public message with the local time; the chat tab is refreshed only while no
     * private recipient is selected (mUserID == -1000).
     */
    public void onChatWithPublic(long senderId, String senderName, int senderRole, String content, String richText, String msgId) {
        PublicChatMessage publicChatMessage = new PublicChatMessage();
        publicChatMessage.setText(content);
        publicChatMessage.setRich(richText);
        publicChatMessage.setSendUserName(senderName);
        publicChatMessage.setId(msgId);
        publicChatMessage.setTime(Calendar.getInstance().getTimeInMillis());

        PublicChatManager.getIns().addMsg(publicChatMessage);
        if (mUserID == -1000) {
            handler.sendEmptyMessage(MESSAGE_CHAT);
        }
    }

    /**
     * While screen sharing runs, hasDesktop stops onVideoDataRender from drawing camera frames, so
     * only onAsData frames reach the video view; -100 is the id passed for the shared screen.
     */
    @Override
    public void onAsBegin(long userId) {
        hasDesktop = true;
        ydVideoView.displayVideo(getRtSdkInstance(), -100);
    }

    /**
     * Clears the flag so camera frames are drawn again and removes the -100 display.
     */
    @Override
    public void onAsEnd() {
        hasDesktop = false;
        ydVideoView.unDisplayVideo(getRtSdkInstance(), -100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        leaveCast();
    }

    /**
     * Leaves the room without a result callback and empties the public chat store so a new session
     * starts with no old messages.
     */
    private void leaveCast() {
        getRtSdkInstance().leave(false, null);
        PublicChatManager.getIns().clearAll();
    }

    /**
     * Forwarded so the video view can react to the room's publish state.
     */
    @Override
    public void onRoomPublish(State state) {
        ydVideoView.onRoomPublish(state);
    }

    @Override
    public void onRoomLock(boolean locked) {

    }

    @Override
    public void onRoomBroadcastMsg(String msg) {

    }

    @Override
    public void onRoomUserJoin(UserInfo user) {

    }

    @Override
    public void onRoomUserLeave(UserInfo user) {

    }

    @Override
    public void onRoomUserUpdate(UserInfo user) {

    }

    @Override
    public void onRoomHandup(long userId, String userName) {

    }

    /**
     * Set only by a successful onRoomJoin and cleared by release(); the camera callbacks and
     * openLocalVideo() call self.getId(), so they rely on it being set.
     */
    private UserInfo self ;

    /**
     * 打开本地摄像头，摄像头已打开且在讲台上时激活自己的视频
     */
    private void openLocalVideo() {
        if (isCameraOpen) {
            if (CheckUtil.isNotEmpty(saveAskerKey)
                    && saveAskerKey.equalsIgnoreCase("user.rostrum")) {
                getRtSdkInstance().videoActive(self.getId(), true, null);
            }
        } else {
            getRtMenuPopup().stopCountDownView(false);
            getRtSdkInstance().videoOpenCamera(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean success, int retCode, String errInfo) {
                }
            });
        }
    }

    /**
     * The result is ignored; flags, preview format and microphone are updated in
     * onVideoCameraClosed.
     */
    private void closeLocalVideo() {

        getRtSdkInstance().videoCloseCamera(new OnTaskRet() {
            @Override
            public void onTaskRet(boolean success, int retCode, String errInfo) {
            }
        });

    }

    /**
     * jtActiveId is the user on the rostrum (0 for none); saveAskerKey holds "user.rostrum" while
     * self is on it; selfUseraskerPostion is the asker key assigned to self.
     */
    long jtActiveId = 0;
    String saveAskerKey;
    String selfUseraskerPostion;

    /**
     * Runs on the main thread. An asker key equal to self opens the camera, and a value of 0 or
     * less on that same key closes it. "user.rostrum" above 0 swaps the displayed speaker, and 0
     * clears it; negative rostrum values change nothing.
     */
    @Override
    public void onRoomData(final String key, final long value) {
        Logger.t("=====onRoomData").d(key+";"+value);
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        // contains() matches any key with that text, so each numbered asker slot
                        // is handled, and the key is remembered so only the slot that opened the
                        // camera can close it.
                        if (key.contains("user.asker")) {
                            if (value > 0) {
                                if (getRtSdkInstance().getSelfUserInfo().getId() == value) {
                                    selfUseraskerPostion = key;
                                    openLocalVideo();
                                }
                            } else {
                                if (key.equals(selfUseraskerPostion)) {
                                    selfUseraskerPostion = null;
                                    closeLocalVideo();
                                }
                            }
                        } else if (key.equalsIgnoreCase("user.rostrum")) {
                            // Example: the rostrum goes from user A to user B, neither being self.
                            // activeId and A are undisplayed, jtActiveId becomes B and B is
                            // displayed. If A was self, the local camera is closed as well.
                            if (value > 0) {
                                //先移除之前已打开的讲师
                                if (activeId != 0){
                                    ydVideoView.unDisplayVideo(getRtSdkInstance(),activeId);
                                }

                                long lastSk = 0;
                                //1、如果存在讲台视频先关闭
                                if (jtActiveId != 0) {
                                    lastSk = jtActiveId;
                                    ydVideoView.unDisplayVideo(getRtSdkInstance(), jtActiveId);
                                    jtActiveId = 0;
                                }
                                jtActiveId = value;

                                //2、打开讲台视频
                                if (getRtSdkInstance().getSelfUserInfo().getId() == value) {
                                    saveAskerKey = key;
                                    openLocalVideo();
                                } else {
                                    ydVideoView.displayVideo(getRtSdkInstance(), jtActiveId);
                                    if (lastSk > 0) {
                                        if (getRtSdkInstance().getSelfUserInfo().getId() == lastSk) {
                                            closeLocalVideo();
                                        }
                                    }
                                }
                            } else if (value == 0) {
                                // On release, the rostrum speaker's video is removed and
                                // jtActiveId reset only when that speaker is someone else; for
                                // self only the camera is closed.
                                saveAskerKey = null;
                                if (jtActiveId > 0) {
                                    //1 老师放麦
                                    if (getRtSdkInstance().getSelfUserInfo().getId() == jtActiveId) {
                                        closeLocalVideo();
                                    } else {
                                        ydVideoView.unDisplayVideo(getRtSdkInstance(), jtActiveId);
                                        jtActiveId = 0;
                                    }
                                }
                            }
                        }
                    }
                });
    }

    private RollCallDialog rollCallDialog;

    /**
     * Reuses the single dialog created in initView(), setting the countdown and SDK each time
     * before showing it through the framework fragment manager.
     */
    @Override
    public void onRoomRollcall(int time) {
        rollCallDialog.setTime(time);
        rollCallDialog.setMSdk(getRtSdkInstance());
        rollCallDialog.show(getFragmentManager(), "rollCallDialog");
    }

    @Override
    public void onRoomRollcallAck(long userId) {

    }

    @Override
    public void onRoomPhoneServiceStatus(boolean start) {

    }

    @Override
    public void onRoomPhoneCallingStatus(String phoneCode, int status, int time) {

    }

    @Override
    public void onRoomRecord(State state) {

    }

    /**
     * Only a hand-down for the local user stops the menu's countdown view.
     */
    @Override
    public void onRoomHanddown(long userId) {
        if (getRtSdkInstance().getSelfUserInfo().getId() == userId) {
            getRtMenuPopup().stopCountDownView(false);
        }
    }

    /**
     * On the main thread, marks the camera open, makes the preview opaque, shows the close button,
     * activates own video if on the rostrum and then opens the microphone.
     */
    @Override
    public void onVideoCameraOpened() {
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        isCameraOpen = true;
                        localvideoview.getHolder().setFormat(PixelFormat.OPAQUE);
                        gs_vgv.showTele_close();
                        if (CheckUtil.isNotEmpty(saveAskerKey)
                                && saveAskerKey.equalsIgnoreCase("user.rostrum")) {
                            getRtSdkInstance().videoActive(self.getId(), true, null);
                        }
                        getRtSdkInstance().audioOpenMic(null);
                    }
                });
    }

    /**
     * Reverses onVideoCameraOpened: preview back to transparent, close button hidden, own video
     * deactivated and microphone closed.
     */
    @Override
    public void onVideoCameraClosed() {
        Observable.just(1).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        isCameraOpen = false;
                        localvideoview.getHolder().setFormat(PixelFormat.TRANSPARENT);
                        gs_vgv.hideTele_close();
                        getRtSdkInstance().videoActive(self.getId(), false, null);
                        getRtSdkInstance().audioCloseMic(null);
                    }
                });
    }

    @Override
    public void onVideoCameraAvailiable(boolean opened) {

    }

    @Override
    public void onVideoActived(UserInfo user, boolean actived) {

    }

    @Override
    public void onVideoDisplay(UserInfo user) {

    }

    @Override
    public void onVideoJoinConfirm(boolean success) {

    }

    /**
     * True between onAsBegin and onAsEnd; read by onVideoDataRender.
     */
    private boolean hasDesktop = false;

    /**
     * The fixed id 9151314442816847872L is always displayed and marks the stream as playing. Any
     * other non-student user becomes activeId while nobody holds the rostrum, and the rostrum
     * speaker is displayed when his video joins. Example: with jtActiveId 0, teacher 5 joins and
     * is shown; with jtActiveId 7, student 7 joins and is shown.
     */
    @Override
    public void onVideoJoin(UserInfo user) {
        if (user == null) {
            return;
        }
        long id = user.getId();
        Logger.t("-----onVideoJoin").d(id+"");
        if (9151314442816847872L == id) {
            isLodPlaying = true;
            ydVideoView.displayVideo(getRtSdkInstance(), id);
        }

        if (jtActiveId== 0 && (!user.isStudentRole())) {
            activeId =id;
            ydVideoView.displayVideo(getRtSdkInstance(), id);
        } else if (jtActiveId== id && id > 0) {
            activeId =id;
            ydVideoView.displayVideo(getRtSdkInstance(), id);
        }
    }

    /**
     * Undisplays any leaving video; only the fixed id also clears the playing flag.
     */
    @Override
    public void onVideoLeave(long userId) {
        Logger.t("-----onVideoLeave").d(userId+"");
        ydVideoView.unDisplayVideo(getRtSdkInstance(), userId);
        if (9151314442816847872L == userId) {
            isLodPlaying = false;
        }

    }

    @Override
    public void onVideoUndisplay(long userId) {

    }

    /**
     * With the fixed-id stream playing, only its frames are drawn; otherwise all frames are drawn
     * unless screen sharing is active, so several displayed users all feed the same view.
     */
    @Override
    public void onVideoDataRender(long userId, int videoWidth, int videoHeight, int broadcastWidth, float framerate, byte[] pBuffer) {

        if (isLodPlaying) {
            if (9151314442816847872L == userId)
                ydVideoView.onReceiveFrame(pBuffer, videoWidth, videoHeight);
        } else {
            if (!hasDesktop)
                ydVideoView.onReceiveFrame(pBuffer, videoWidth, videoHeight);
        }
    }

    /**
     * Shared-screen frames go into the same view as camera frames, with no id or flag check.
     */
    @Override
    public void onAsData(byte[] argb, int width, int height) {
        ydVideoView.onReceiveFrame(argb, width, height);
    }

    /**
     * 加入房间结果
     *
     * @param ret true:成功
     */
    @Override
    public void onJoin(boolean ret) {
        if (!ret) {
            release(new OnTaskRet() {
                @Override
                public void onTaskRet(boolean ret, int desc, String msg) {

                    if (rtParam != null) {
                        getRtSdkInstance().initWithParam("", rtParam, MutiVideoActivity.this);
                    }

                }
            });
        }
    }

    /**
     * Dismisses the loading dialog, stores self on code 0 and shows a toast for each known
     * failure; any non-zero code, unknown ones included, releases the SDK and finishes.
     */
    @Override
    public void onRoomJoin(int code, UserInfo self, boolean recording) {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        GenseeLog.d(TAG, "onRoomJoin = " + code + " self " + this.self);
        switch (code) {
            case 0: {
                this.self = self;
                toast("加入成功");
            }
            break;
            case -1: {
                toast("加入参数错误");
            }
            break;
            case 2: {
                toast("直播间（课堂）被锁定");
            }
            break;
            case 3: {
                toast("组织者已经加入（老师已经加入）");
            }
            break;
            case 4: {
                toast("人数已满");
            }
            break;
            case 5: {
                toast("音频编码不匹配");
            }
            break;
            default: {

            }
            break;
        }
        if (code != 0) {
            release();
        }

    }

    /**
     * The listener is called by the SDK when release ends; the no-argument release() uses it to
     * finish the activity.
     */
    private void release(OnTaskRet listener) {
        getRtSdkInstance().release(listener);
    }

    private Button mSendmsgButton;
    private ChatEditText mChatEditText;

    /**
     * 发送聊天消息或提问
     *
     * @param v 被点击的控件
     */
    @Override
    public void onClick(View v) {
        String contentString = mChatEditText.getChatText();
        String richString = mChatEditText.getRichText();
        switch (v.getId()) {
            case R.id.chat_sendmsg:
                int currentItem = mTabMagicIndicator.getCurrentTab();
                boolean isOver = false;

                if (currentItem == 1) {
                    isOver = !chatEnable();
                } else if (currentItem == 2) {
                    isOver = !qAEnable();
                }
                if (isOver) {
                    ToastUtil.showToast(mCtx, R.string.chat_uneable);
                    hideKeyboard(mChatEditText);
                    return;
                }

                // The same UUID is used for the sent message and its local echo, so both carry one
                // id.
                final String chatedId = UUID.randomUUID().toString();
                ChatMsg chatMsg = new ChatMsg();
                chatMsg.setId(chatedId);
                chatMsg.setContent(contentString);
                chatMsg.setRichText(richString);
                if (mVpContent.getCurrentItem() == 1) {
                    // Public sends are echoed into the local list only after the SDK reports
                    // success and self info is available; private sends echo through
                    // onChatToPersion.
                    if (mUserID == -1000) {
                        getRtSdkInstance()
                                .chatWithPublic(chatMsg,
                                        new OnTaskRet() {
                                            @Override
                                            public void onTaskRet(boolean ret, int desc, String msg) {
                                                UserInfo userInfo = getRtSdkInstance().getSelfUserInfo();
                                                if (userInfo != null && ret) {
                                                    onChatWithPublic(userInfo.getId(), userInfo.getName(), userInfo.getRole(), contentString, richString, chatedId);
                                                }
                                            }
                                        });
                    } else {
                        chatMsg.setReceiverId(mUserID);
                        getRtSdkInstance()
                                .chatWithPersion(
                                        chatMsg,
                                        new OnTaskRet() {

                                            @Override
                                            public void onTaskRet(boolean ret, int desc, String msg) {
                                                UserInfo userInfo = getRtSdkInstance().getSelfUserInfo();
                                                if (userInfo != null && ret) {
                                                    onChatToPersion(userInfo.getId(),mUserID, contentString, richString);
                                                }
                                            }

                                        });
                    }
                } else if (mVpContent.getCurrentItem() == 2) {
                    // Questions go out with no result callback and no local echo; the Q&A fragment
                    // gets its own SDK reference from initTab().
                    getRtSdkInstance().qaAddQuestion(contentString, null);
                }

                // The input is cleared as soon as the request is made, before any send result
                // comes back.
                mChatEditText.setText("");
                hideKeyboard(mChatEditText);
                break;
        }
    }
    /**
     * Files the outgoing private message under the receiver id, names it after self and refreshes
     * the chat tab.
     */
    public void onChatToPersion(long senderId,long recerid, String content, String richText) {
        PrivateChatMessage privateChatMessage = new PrivateChatMessage();
        privateChatMessage.setText(content);
        privateChatMessage.setTime(Calendar.getInstance().getTimeInMillis());
        privateChatMessage.setSendUserId(senderId);
        privateChatMessage.setRich(richText);
        privateChatMessage.setReceiveUserId(recerid);
        privateChatMessage.setSendUserName(getRtSdkInstance().getSelfUserInfo().getName());
        PrivateChatManager.getIns().addMsg(recerid,privateChatMessage);
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }

    /**
     * Returning false never consumes the touch, so normal handling continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    /**
     * In landscape, back first rotates to portrait; in portrait it opens the exit dialog unless it
     * is already showing.
     */
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            changedScreenOrientation();
        } else {
            if (CheckUtil.isEmpty(mUpdateDialog) || (!mUpdateDialog.isShowing())) {
                showExitDialog();
            }
        }
    }

    /**
     * MESSAGE_CHANGESCREEN_SCUESS re-enables rotation and attaches gs_vgv to the top container in
     * landscape or the inline container in portrait, then fixes its z-order. MESSAGE_CHAT asks the
     * chat tab at index 1 to redraw for mUserID.
     */
    WeakReferenceHandler handler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object object) {
            switch (msg.what) {
                case MESSAGE_CHANGESCREEN_SCUESS: {
                    isValidChangeScreen=true;
                    switch (getRequestedOrientation()){
                        case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:{
                            rl_top_gs_vgv.addView(gs_vgv);
                        }
                        break;
                        case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:{
                            rl_gs_vgv.addView(gs_vgv);
                        }
                        break;
                    }
                    gs_vgv.setZOrder();
                }
                break;
                case MESSAGE_CHAT: {
                    ZSChatFragment chatFragment = (ZSChatFragment) tabFragments.get(1);
                    if (CheckUtil.isNotEmpty(chatFragment)) {
                        chatFragment.initChat(mUserID);
                    }
                }
                break;
            }
        }
    };

    /**
     * Gives RtComp the activity as its context.
     */
    @Override
    public Context onGetContext() {
        return this;
    }

    @Override
    public void OnUpgradeNotify(String s) {

    }

    @Override
    public void onChatJoinConfirm(boolean b) {

    }

    @Override
    public void onChatCensor(long l, String s) {

    }

    /**
     * Used as the activity-level task result listener; every result, success or not, only
     * refreshes the chat tab.
     */
    @Override
    public void onTaskRet(boolean ret, int retCode, String description) {
        handler.sendEmptyMessage(MESSAGE_CHAT);
    }

    /**
     * Puts the picked avatar tag into the chat input; the drawable is not used here.
     */
    @Override
    public void selectAvatar(String strImageTag, Drawable avatar) {
        mChatEditText.insertAvatar(strImageTag, 0);
    }

    @Override
    public ServiceType getServiceType() {
        return null;
    }

    @Override
    public void onNetworkReport(byte b) {

    }

    @Override
    public void onNetworkBandwidth(int i, int i1) {

    }

    @Override
    public void onAudioMicAvailable(boolean b) {

    }

    @Override
    public void onAudioJoinConfirm(boolean b) {

    }

    @Override
    public void onAudioMicClosed() {

    }

    @Override
    public void onAudioMicOpened() {

    }

    @Override
    public void onAudioSpeakerOpened() {

    }

    @Override
    public void onAudioSpeakerClosed() {

    }

    @Override
    public void onAsJoinConfirm(boolean success) {

    }

    @Override
    public void onVoteAdd(VoteGroup voteGroup) {

    }

    @Override
    public void onVoteJoinConfirm(boolean success) {

    }

    @Override
    public void onVoteDel(VoteGroup voteGroup) {

    }

    @Override
    public void onVoteDeadline(VoteGroup voteGroup) {

    }

    @Override
    public void onVoteSubmit(VoteGroup voteGroup) {

    }

    @Override
    public void onVotePublishResult(VoteGroup voteGroup) {

    }

    @Override
    public void onVotePublish(VoteGroup voteGroup) {

    }

    @Override
    public void onVotePostUrl(String s, long l) {

    }

    @Override
    public void onQaJoinConfirm(int i) {

    }

    @Override
    public void onQaQuestion(QaQuestion qaQuestion, int i) {

    }

    @Override
    public void onLodAdd(LiveodItem liveodItem) {

    }

    @Override
    public void onLodRemove(String s) {

    }


    @Override
    public void onLodStart(LiveodItem liveodItem) {

    }

    @Override
    public void onLodStop(LiveodItem liveodItem) {

    }

    @Override
    public void onLodPlaying(LiveodItem liveodItem) {

    }

    @Override
    public void onLodPause(LiveodItem liveodItem) {

    }

    @Override
    public void onLodSkip(LiveodItem liveodItem) {

    }

    @Override
    public void onLodFailed(String s) {

    }

    /**
     * Marks a card as open, removes any existing "cardDialog" fragment in the same transaction,
     * adds it to the back stack and shows a new CardDialog, then passes the item texts and card
     * type.
     */
    @Override
    public void onCardPublish(Card card) { isCardPublish=true;
        card.getItemIds();
        String[] items = card.getItemTexts();
        int type = card.getType();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("cardDialog");

        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);

        cardDialog = CardDialog.newInstance(getRtSdkInstance());
        cardDialog.show(fragmentTransaction, "cardDialog");
        cardDialog.setItemTexts(items);
        cardDialog.setType(type);
    }

    @Override
    public void onCardSubmit(long l, int[] ints) {

    }

    @Override
    public int onSettingQuery(String s, int i) {
        return 0;
    }

    @Override
    public String onSettingQuery(String s) {
        return null;
    }

    @Override
    public void onSettingSet(String s, int i) {

    }

    @Override
    public void onSettingSet(String s, String s1) {

    }

    @Override
    public void onLottery(byte b, String s) {

    }

    @Override
    public void onFreeMode(boolean b) {

    }

    /**
     * Selection kept on the activity and exposed through the accessors below.
     */
    public Set<Integer> mySelected;

    /**
     * Lets other code clear or set the open-card flag read by showCard().
     */
    public void setCardPublish(boolean cardPublish) {
        isCardPublish = cardPublish;
    }
    public Set<Integer> getMySelected() {
        return mySelected;
    }

    public void setMySelected(Set<Integer> selected) {
        mySelected = selected;
    }
//============卡片控制======
    private CardDialog cardDialog;
    private ResultCardDialog resultCardDialog;
    /**
     * Badge that reopens the open card when tapped.
     */
    @BindView(R.id.iv_card)
    ImageView iv_card;

    /**
     * Closes the card UI, packs the item count, per-item counts and item ids into a bean and shows
     * the result dialog.
     */
    @Override
    public void onCardResultPublish(int type, int itemCount, int[] num,
                                    int[] itemId) {
        isCardPublish = false;
        hideCard();
        CardAnswerBean cardAnswerBean = new CardAnswerBean();
        cardAnswerBean.setI1(itemCount);
        cardAnswerBean.setInts(num);
        cardAnswerBean.setInts1(itemId);
        resultCardDialog = ResultCardDialog.newInstance();
        resultCardDialog.setCardAnswer(cardAnswerBean);
        resultCardDialog.show(getSupportFragmentManager(), "resultCardDialog");
    }

    /**
     * Clears the flag, hides the card and dismisses the result dialog if one was shown.
     */
    @Override
    public void onCardEnd() {
        isCardPublish = false;
        hideCard();
        if (resultCardDialog != null)
            resultCardDialog.dismiss();
    }

    /**
     * Hides the badge and shows the stored card dialog again under the same tag.
     */
    @OnClick(R.id.iv_card)
    void answerCard() {
        iv_card.setVisibility(View.GONE);
        if (cardDialog != null) {
            cardDialog.show(getSupportFragmentManager(), "cardDialog");
        }
    }
    /**
     * INVISIBLE rather than GONE keeps the badge's layout space when no card is open.
     */
    public void showCard() {
        if (isCardPublish) {
            iv_card.setVisibility(View.VISIBLE);
        } else {
            iv_card.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * The dialog is dismissed directly, while the badge change is posted to the UI thread because
     * card callbacks may arrive off it.
     */
    public void hideCard() {
        if (cardDialog != null) {
            cardDialog.dismiss();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                iv_card.setVisibility(View.INVISIBLE);
            }
        });
    }
}
