/*
 * Lists the cached videos of one course, read from the local database by course id, user id and
 * company id. From that list the user can play finished downloads, start or pause the others, and
 * select items to delete. The shared datas list is what the adapter shows: event refresh,
 * select-all, delete and mode switches each change or replace it and then push it back through
 * setNewData. The editStatusEnum mode decides whether tapping a row plays or downloads it, or
 * toggles its selection. The course detail is fetched once in the background and blocks playback
 * only once it has arrived, while all download control goes through the YunduoDownloadService
 * singleton.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.NetworkUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.adapter.CacheManageAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * initView reads mDaoSession, so the injected fields must already be filled through
 * createComponent by the time onCreate reaches initView.
 */
public class CacheManageActivity extends BaseActivity {

    @Inject
    DaoSession mDaoSession;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    NetManager mNetManager;

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.toolbar_right)
    Button toolbar_right;
    @BindView(R.id.favorite_chose_all)
    Button favorite_chose_all;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;
    @BindView(R.id.download_option_layout)
    LinearLayout download_option_layout;
    @BindView(R.id.favorite_option_layout)
    LinearLayout favorite_option_layout;
    /**
     * Title view inside the list header, found in initView; initViewByData fills it with the
     * course name of the first item.
     */
    TextView item_title;
    /**
     * Current mode, changed only through initViewByStatus: in NORMAL a tap plays or downloads, in
     * EDITED a tap toggles selection.
     */
    EditStatusEnum editStatusEnum;
    EventBus eventBus;
    /**
     * Runs on the main thread; flag 1000 reloads this course's videos from the database and
     * replaces datas, so later selection and deletion work on the reloaded rows. Nothing happens
     * until the adapter exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBaseEvent(BaseEvent event){
        if (event.getFlag() == 1000){
            //通知更新
            if (CheckUtil.isNotEmpty(adapter)){
                datas = SqlUtil.getCourseVideoListByKey(mDaoSession,courseid,Setting.getInstance(this).getUserId(),Setting.getInstance(this).getCompanyId());
                adapter.setNewData(datas);
            }
        }
    }

    CacheManageAdapter adapter;

    /**
     * Backing list shared with the adapter; whenever it is replaced it must also be passed to
     * setNewData so the two stay in step.
     */
    List<DownLoadVideo> datas;


    public DaoSession getmDaoSession() {
        return mDaoSession;
    }

    @OnClick(R.id.toolbar_left)
    void back(){
        finish();
    }
    /**
     * Toggles between NORMAL and EDITED and redraws the toolbar and option bars for the new mode.
     */
    @OnClick(R.id.toolbar_right)
    void option(){
        initViewByStatus(changeEditStatus());
    }
    /**
     * Value the next select-all tap applies to every item; it is reset to true on entering EDITED
     * and flips after each tap, so taps alternate between select all and clear all.
     */
    boolean allSelected = false;
    /**
     * Example: on entering edit mode allSelected is true, so the first tap marks each item
     * selected and flips the flag to false, and the second tap clears them all. The flag flips
     * even when the list is empty.
     */
    @OnClick(R.id.favorite_chose_all)
    void choseAll(){
        if (CheckUtil.isNotEmpty(datas)){
            for (int i = 0; i < datas.size(); i++) {
                datas.get(i).setSelected(allSelected);
            }
            adapter.setNewData(datas);
        }
        initAllSelectView(!allSelected);
    }

    /**
     * Stores the flag and sets the button label to match: all_chose while the next tap would
     * select, all_cancel while it would clear.
     */
    private void initAllSelectView(boolean selected) {
        this.allSelected = selected;
        if (this.allSelected){
            favorite_chose_all.setText(R.string.all_chose);
        }else {
            favorite_chose_all.setText(R.string.all_cancel);
        }
    }
    ExamDialog mExamDialog;
    /**
     * Asks for confirmation first; only the right-hand button deletes, the left one just closes
     * the dialog.
     */
    @OnClick(R.id.delete)
    void delete(){
        mExamDialog = new ExamDialog(CacheManageActivity.this).setGreenTitle("删除所选内容").setContent("确定删除所选内容吗？")
                .setLeft("取消").setLeftClick(new ExamDialog.LeftClick() {
                    @Override
                    public void clickLeft(ExamDialog dialog) {
                        dialog.dismiss();
                    }
                }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                    @Override
                    public void clickRight(ExamDialog dialog) {
                        dialog.dismiss();
                        if (CheckUtil.isNotEmpty(datas)){
                            // One pass splits datas into unselected items, kept on screen in their
                            // order, and selected items, handed to the download service for
                            // removal.
                            List<DownLoadVideo> newDatas = new ArrayList<>();
                            List<DownLoadVideo> deleteList = new ArrayList<>();
                            for (int i = 0; i < datas.size(); i++) {
                                if (!datas.get(i).getSelected()){
                                    newDatas.add(datas.get(i));
                                }else {
                                    deleteList.add(datas.get(i));
                                }
                            }
                            YunduoDownloadService.getInstance().deleteDownLoadVideoList(deleteList);
                            // Replacing datas instead of removing in place keeps the field and the
                            // adapter's data the same list after setNewData.
                            datas = newDatas;
                            adapter.setNewData(datas);
                        }
                        // Always returns to NORMAL mode, which also clears any selection left on
                        // the kept items.
                        initViewByStatus(EditStatusEnum.NORMAL);
                    }
                });
        mExamDialog.show();

    }
    /**
     * Stops all downloads at once and queues a second stop 200 ms later; removing any pending
     * message first means rapid taps leave one delayed stop, not several.
     */
    @OnClick(R.id.stop_all)
    void stopAll(){
        YunduoDownloadService.getInstance().stopAllDownLoadVideo();
        wHandler.removeMessages(MSG_STOP_ALL);
        wHandler.sendEmptyMessageDelayed(MSG_STOP_ALL,200);
    }
    @OnClick(R.id.start_all)
    void startAll(){
        // Cancels a queued delayed stop, which would otherwise halt the downloads this method is
        // about to start.
        wHandler.removeMessages(MSG_STOP_ALL);
        if (!NetworkUtils.isConnected(mCtx)) {
            ToastUtil.showToast(mCtx,R.string.network_unactive);
            return;
        }
        //提示
        if (NetworkUtils.isGSM(mCtx) && !YunApplation.downloadHint){
            YunApplation.downloadHint = true;
            new ExamDialog(mCtx).setGreenTitle(mCtx.getResources().getString(R.string.download_hint_title)).setContent(mCtx.getResources().getString(R.string.download_hint_content))
                    .setLeft("取消").setLeftClick(new ExamDialog.LeftClick() {
                @Override
                public void clickLeft(ExamDialog dialog) {
                    dialog.dismiss();
                }
            }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    YunduoDownloadService.getInstance().startAllDownLoadVideo();
                }
            }).show();
        }else {
            YunduoDownloadService.getInstance().startAllDownLoadVideo();
        }
    }
    public EditStatusEnum getEditStatusEnum() {
        return editStatusEnum;
    }
    /**
     * Course id from the COURSE_ID extra; it keys both the database query and the course-detail
     * request.
     */
    long courseid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cache_manage);
        ButterKnife.bind(this);
        initView();
    }
    @Override
    protected void onDestroy() {
        // Unregisters from EventBus so refresh events stop reaching a finished activity.
        if (CheckUtil.isNotEmpty(eventBus) && eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    /**
     * Filled asynchronously by getCourseDetail; stays null until a successful reply, and while
     * null it does not block playback.
     */
    CourseBean mCourseDetail;
    private void initView(){
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        courseid = BundleUtil.getLongFormBundle(getIntent().getExtras(),"COURSE_ID");
        mTitle.setText(R.string.cache_manage);
        Drawable drawable= getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);
        initDownloadConfig();
        View headView = View.inflate(mCtx,R.layout.item_cache_manage_head,null);
        item_title = (TextView) headView.findViewById(R.id.item_title);
        // datas must be loaded here, before initViewByStatus below iterates it.
        datas = SqlUtil.getCourseVideoListByKey(mDaoSession,courseid,Setting.getInstance(this).getUserId(),Setting.getInstance(this).getCompanyId());
        adapter = new CacheManageAdapter(this,datas);
        // The header only holds the course title and is not an element of datas.
        adapter.addHeaderView(headView);
        swipe_target.setAdapter(adapter);
        swipe_target.setLayoutManager(new LinearLayoutManager(mCtx));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // In NORMAL mode a row whose stored record is COMPLETED opens the player; a row with any
        // other state, or with no stored record, starts or pauses its download. In EDITED mode the
        // row's selected flag toggles and the list redraws.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                DownLoadVideo deo = adapter.getItem(position);
                // Looks up the stored record by lesson id and vid for the current user, so the
                // state checked is the one in the database, not the adapter's copy.
                DownLoadVideo dv = SqlUtil.getDownLoadVideoByVid(mCtx,mDaoSession,deo.getLessonId(),deo.getVid(), Setting.getInstance(mCtx).getUserId());
                //播放逻辑
                if (editStatusEnum == EditStatusEnum.NORMAL){
                    if (CheckUtil.isNotEmpty(dv) && DownloadState.getTypeEnumByName(dv.getState()) == DownloadState.COMPLETED){
                        toNextPage(dv);
                    }else{
                        tostartOrPauseDownload(deo);
                    }
                }else {
                    DownLoadVideo downLoadVideo = datas.get(position);
                    downLoadVideo.setSelected(!downLoadVideo.getSelected());
                    datas.set(position,downLoadVideo);
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Dragging and settling both mark the adapter as scrolling; only the idle state clears the
        // flag.
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        adapter.setScrolling(true);
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        adapter.setScrolling(false);
                        break;
                }
            }
        });
        // Starts in NORMAL mode, which clears selections and shows either the download bar or the
        // empty hint.
        initViewByStatus(EditStatusEnum.NORMAL);
        getCourseDetail();
    }

    /**
     * 初始化下载配置
     */
    private void initDownloadConfig(){
        //初始化bl_vs
        CommonUtil.initBlVSConfig(YunApplation.context, Setting.getInstance(mCtx).getBlvsSecretKey(), Setting.getInstance(mCtx).getBlvsPramsKey(),Setting.getInstance(mCtx).getBlvsSdkScretStr());
        //初始化CC
        CommonUtil.initCCConfig((YunApplation) getApplication(),Setting.getInstance(mCtx).getCCUserId(),Setting.getInstance(mCtx).getCCApiKey());
    }
    /**
     * 开始或者停止下载
     */
    private void tostartOrPauseDownload(DownLoadVideo dv){
        // Same checks as startAll: with no connection it toasts and does nothing, and the first
        // cellular request goes through a confirmation dialog.
        if (!NetworkUtils.isConnected(mCtx)) {
            ToastUtil.showToast(mCtx,R.string.network_unactive);
            return;
        }
        //提示
        if (NetworkUtils.isGSM(mCtx) && !YunApplation.downloadHint){
            YunApplation.downloadHint = true;
            new ExamDialog(mCtx).setGreenTitle(mCtx.getResources().getString(R.string.download_hint_title)).setContent(mCtx.getResources().getString(R.string.download_hint_content))
                    .setLeft("取消").setLeftClick(new ExamDialog.LeftClick() {
                @Override
                public void clickLeft(ExamDialog dialog) {
                    dialog.dismiss();
                }
            }).setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    YunduoDownloadService.getInstance().startOrPauseDownload(dv);
                }
            }).show();
        }else {
            YunduoDownloadService.getInstance().startOrPauseDownload(dv);
        }
    }

    /**
     * Message code for the delayed second stop queued by stopAll and cancelled by startAll.
     */
    static final int MSG_STOP_ALL = 100;
    /**
     * Runs the delayed stop: MSG_STOP_ALL stops every download again, and other messages are
     * ignored.
     */
    WeakReferenceHandler wHandler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object obj) {
            if (msg.what == MSG_STOP_ALL){
                YunduoDownloadService.getInstance().stopAllDownLoadVideo();
            }
        }
    };


    /**
     * Plays a finished download. A loaded course detail that reports invalid data blocks playback
     * with a toast; if the detail never arrived, playback goes ahead.
     */
    private void toNextPage(DownLoadVideo dv){
        if (CheckUtil.isEmpty(dv)) {
            return;
        }
        if (CheckUtil.isNotEmpty(mCourseDetail) && !mCourseDetail.isDataValid()) {
            ToastUtil.showToast(mCtx, R.string.course_is_outdate_for_play);
            return;
        }
        // The storage type picks the player: BLVS opens the landscape local player with the stored
        // bitrate, CC opens the local player with the video id and title, and any other type does
        // nothing.
        VideoStorageTypeEnum type = VideoStorageTypeEnum.getTypeEnumByName(dv.getStorageType());
        switch (type) {
            case VIDEO_STORAGE_TYPE_BLVS:
                FileUtils.getBlvsCompletedFilePath(dv.getVid(),dv.getBitrate());
                Intent playLocalIntent = PolyvPlayerActivity.newIntent(CacheManageActivity.this, BlvsPlayMode.landScape, dv.getVid(), dv.getBitrate().intValue(), true, true, dv.getVideoName());
                startActivity(playLocalIntent);
                break;
            case VIDEO_STORAGE_TYPE_CC:
                Intent playIntent = new Intent(mCtx, SpeedIjkMediaPlayActivity.class);
                playIntent.putExtra("videoId",dv.getVid());
                playIntent.putExtra("isLocalPlay", true);
                playIntent.putExtra("title", dv.getVideoName());
                playIntent.putExtra("isLocalPlay", true);
                startActivity(playIntent);
                break;
            default:
                break;
        }
    }
    private void getCourseDetail(){
        JsonObject object = BasicBean.newInstance(mCtx);
        object.addProperty("token", Setting.getInstance(mCtx).getToken());
        object.addProperty("classTypeId", courseid);
        // userId is sent only when it is not -1.
        if (Setting.getInstance(mCtx).getUserId() != -1){
            object.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        }
        mNetManager.getApiData("course/queryCourseDetail",object, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<CourseBean> result = JsonUtil.json2Bean(response.body(),
                                new TypeToken<YunduoApiResult<CourseBean>>(){});
                        // Only a reply with flag 0 is kept, so a failed request leaves
                        // mCourseDetail as it was.
                        if (result.getFlag() == 0){
                            mCourseDetail = result.getData();
                        }
                    }
                });
    }

    /**
     * Switching to NORMAL clears every item's selected flag; switching to EDITED resets the
     * select-all flag to true so the first tap selects everything. Both paths end in
     * initViewByData, which shows the list or the empty hint.
     */
    private void initViewByStatus(EditStatusEnum status){
        this.editStatusEnum = status;
        switch (editStatusEnum){
            case NORMAL:
                toolbar_right.setText(R.string.option_edited);
                favorite_option_layout.setVisibility(View.GONE);
                download_option_layout.setVisibility(View.VISIBLE);
                for (int i = 0; i < datas.size(); i++) {
                    datas.get(i).setSelected(false);
                }
                adapter.setNewData(datas);
                break;
            case EDITED:
                toolbar_right.setText(R.string.option_complete);
                download_option_layout.setVisibility(View.GONE);
                favorite_option_layout.setVisibility(View.VISIBLE);
                initAllSelectView(true);
                break;
        }
        initViewByData();
    }

    /**
     * 切换编辑状态
     */
    private EditStatusEnum changeEditStatus(){
        // Any value other than NORMAL, including null, maps to NORMAL.
        if (editStatusEnum == EditStatusEnum.NORMAL){
            return EditStatusEnum.EDITED;
        }
        return EditStatusEnum.NORMAL;
    }

    /**
     * 数据变化
     */
    private void initViewByData(){
        // Does nothing before the adapter exists. A non-empty list shows the toolbar action and
        // the list and titles the header from the first item's course name; an empty one hides the
        // toolbar action, list and download bar and shows the hint.
        if (CheckUtil.isNotEmpty(adapter)){
            adapter.notifyDataSetChanged();
            if (CheckUtil.isNotEmpty(adapter.getData())){
                //显示
                toolbar_right.setVisibility(View.VISIBLE);
                swipe_target.setVisibility(View.VISIBLE);
                empty.setVisibility(View.GONE);
                DownLoadVideo data = adapter.getItem(0);
                item_title.setText(data.getCourseName());
            }else {
                //显示提示
                toolbar_right.setVisibility(View.GONE);
                swipe_target.setVisibility(View.GONE);
                download_option_layout.setVisibility(View.GONE);
                showEmptyHintView();
            }
        }
    }

    /**
     * Builds the hint text as a span and makes the empty view visible.
     */
    private void showEmptyHintView(){
        SimplifySpanBuild build;
        build = new SimplifySpanBuild();
        build.append(new SpecialTextUnit("暂无缓存内容"));
        empty.setHintContent(build.build());
        empty.setVisibility(View.VISIBLE);
    }
}
