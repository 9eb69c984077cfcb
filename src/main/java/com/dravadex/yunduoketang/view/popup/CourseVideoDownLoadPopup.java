/*
 * Full-screen popup that lists a course's videos, lets the user start, pause or play each one, and
 * queues all of them at once. Each row shows a title and a DownProgressView. Its state comes from
 * YunduoDownloadService's per-lesson record, and its progress arc comes from the CC downloader or
 * the Polyv download database, depending on storage type. The popup registers on the default
 * EventBus at construction and unregisters on dismiss. DownloadStateEvents are mapped to rows
 * through vMap, which convert fills, so only the affected row is rebound. BaseEvent flag 1000
 * recounts the cache hint. Row taps and the download-all button both require a network connection
 * and show a mobile-data confirmation at most once while YunApplation.downloadHint is false.
 */
package com.dravadex.yunduoketang.view.popup;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.activity.PolyvPlayerActivity;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.easefun.polyvsdk.enums.BlvsPlayMode;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.NetworkUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.SpeedIjkMediaPlayActivity;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.DownProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

/**
 * @description 选择视频下载弹出框
 */
public class CourseVideoDownLoadPopup extends BasePopupWindow {

    public static final int COUNTDOWN_TIME = 60;
    RecyclerView swipe_target;
    /**
     * True while the list is dragged or settling; the scroll listener sets it and
     * onEventDownloadStateEvent reads it.
     */
    boolean isScrolling = false;
    TextView tv_cache_hint;
    DownLoadAdapter adapter;
    MeetCourseDetailActivity mContext;
    List<DownLoadVideo> vcbList;
    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;
    EventBus eventBus;
    /**
     * Maps a lesson id to the layout position of the row that last bound it. A lesson is found
     * only after its row has been bound at least once, and if two items share a lesson id, the
     * later bind wins.
     */
    Map<Long, Integer> vMap = new HashMap<>();
    DaoSession mDaoSession;

    /**
     * vcbList is the adapter's data and also the list handed to addDownLoadVideoList, so both use
     * the same entries.
     */
    public CourseVideoDownLoadPopup(DaoSession mDaoSession, MeetCourseDetailActivity mContext, List<DownLoadVideo> vcbList) {
        super(mContext);
        this.mDaoSession = mDaoSession;
        this.mContext = mContext;
        this.vcbList = vcbList;
        initView();
    }

    private void addPostion(Long lessonid, int postion) {
        vMap.put(lessonid, postion);
    }

    /**
     * Returns -1 when no row has been bound for the lesson; the caller treats a negative value as
     * nothing to refresh.
     */
    private int getPostion(Long lessonid) {
        Integer postion = vMap.get(lessonid);
        if (CheckUtil.isEmpty(postion)) {
            return -1;
        }
        return postion;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBaseEvent(BaseEvent baseEvent) {
        // Only flag 1000 triggers a recount of the hint; every other flag is ignored.
        if (baseEvent.getFlag() == 1000) {
            initDownloadHintView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownloadStateEvent(DownloadStateEvent downloadStateEvent) {
        // Only in-progress events are dropped while the list moves; other states still rebind the
        // row, so a completed or paused download is not lost during a scroll.
        if (isScrolling && downloadStateEvent.getState() == DownloadState.DOWNLOGING) {
            //下載不刷新 消耗內存 滑動不刷新
        } else {
            // notifyItemChanged rebinds just this row, and convert then re-reads the service state
            // and progress for it.
            int postion = getPostion(downloadStateEvent.getLessonid());
            if (postion >= 0) {
                adapter.notifyItemChanged(postion);
            }
        }
    }


    private void initDownloadHintView() {
        // Counts downloaded videos in the DAO for the current user and this course.
        long downLoadVideoNum = SqlUtil.getDownLoadVideoNum(mDaoSession, Setting.getInstance(mContext).getUserId(), mContext.getClassTypeId());
        String sDAvailableSize = FileUtils.getFileSizeBySize(DeviceInfoManager.getInstance(mContext).getSDAvailableSize());
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        // Builds the hint as the cached count in green, followed by the free storage size
        // formatted by FileUtils.
        spanBuild.append(new SpecialTextUnit("已缓存:"))
                .append(new SpecialTextUnit("" + downLoadVideoNum).setTextColor(mContext.getResources().getColor(R.color.green))).append("/剩余空间:" + sDAvailableSize);
        tv_cache_hint.setText(spanBuild.build());
    }

    private void initView() {
        setPopupWindowFullScreen(true);
        // Registration lasts until the dismiss listener below removes it; the two @Subscribe
        // methods above are the handlers it enables.
        eventBus = EventBus.getDefault();
        //注册eventbus
        eventBus.register(this);
        // Each showing builds a new popup, so a dismissed one stops receiving events.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                eventBus.unregister(CourseVideoDownLoadPopup.this);
            }
        });

        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(mContext);
        // Whatever its id suggests, this button queues every listed video through downLoadAll.
        findViewById(R.id.confirm_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downLoadAll();
            }
        });
        // Opens cache management for this course id, then closes the popup.
        findViewById(R.id.confirm_dialog_configm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CacheManageActivity.class);
                intent.putExtra("COURSE_ID", mContext.getClassTypeId());
                mContext.startActivity(intent);
                dismiss();
            }
        });
        findViewById(R.id.li_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_cache_hint = (TextView) findViewById(R.id.tv_cache_hint);
        swipe_target = (RecyclerView) findViewById(R.id.swipe_target);
        swipe_target.setLayoutManager(new LinearLayoutManager(mContext));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new DownLoadAdapter(R.layout.item_video_download_popup, vcbList);
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DownLoadVideo dv = (DownLoadVideo) adapter.getItem(position);
                // The state is re-read from the database by lesson, vid and user rather than taken
                // from the list item, so a finished download plays even when the row's object is
                // older.
                DownLoadVideo videoCacheBean = SqlUtil.getDownLoadVideoByVid(mContext, mDaoSession, dv.getLessonId(), dv.getVid(), Setting.getInstance(mContext).getUserId());
                // Only a COMPLETED record plays; no record, or any other state, goes to start or
                // pause instead.
                if (CheckUtil.isNotEmpty(videoCacheBean) && (DownloadState.getTypeEnumByName(videoCacheBean.getState()) == DownloadState.COMPLETED)) {
                    toNextPage(videoCacheBean);
                } else {
                    tostartOrPauseDownload(dv);
                }
            }
        });
        swipe_target.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // 当不滚动时
                    case RecyclerView.SCROLL_STATE_IDLE:
                        isScrolling = false;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        //拖动
                        isScrolling = true;
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        //惯性滑动
                        isScrolling = true;
                        break;
                }
            }
        });
        // Fills the hint once at construction; showPopupWindow fills it again on each show.
        initDownloadHintView();
    }


    private void tostartOrPauseDownload(DownLoadVideo dv) {
        // Without a connection, the user gets a toast and nothing is started or paused.
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtil.showToast(mContext, R.string.network_unactive);
            return;
        }

        //判读开关是否打开//当前手机网络是移动网络
        if (NetworkUtils.isGSM(mContext) && !YunApplation.downloadHint) {
            YunApplation.downloadHint = true;
            new ExamDialog(mContext).setGreenTitle(mContext.getResources().getString(R.string.download_hint_title)).
                    setContent(mContext.getResources().getString(R.string.download_hint_content))//内容
                    .setLeft("取消")
                    .setLeftClick(new ExamDialog.LeftClick() {
                        @Override
                        public void clickLeft(ExamDialog dialog) {
                            // Cancel only closes the dialog, so no download is started or paused.
                            dialog.dismiss();
                        }
                    })//退出的名字及点击事件
                    .setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    YunduoDownloadService.getInstance().startOrPauseDownload(dv);
                }
            }).show();
        } else {
            YunduoDownloadService.getInstance().startOrPauseDownload(dv);
        }
    }

    /**
     * 下载全部
     */
    private void downLoadAll() {
        // Same checks as tostartOrPauseDownload, and downloadHint is the same flag, so a prompt
        // shown by either method suppresses the prompt in the other.
        if (!NetworkUtils.isConnected(mContext)) {
            ToastUtil.showToast(mContext, R.string.network_unactive);
            return;
        }
        //判读开关是否打开//当前手机网络是移动网络
        if (NetworkUtils.isGSM(mContext) && !YunApplation.downloadHint) {
            YunApplation.downloadHint = true;
            new ExamDialog(mContext).setGreenTitle(mContext.getResources().getString(R.string.download_hint_title)).
                    setContent(mContext.getResources().getString(R.string.download_hint_content))//内容
                    .setLeft("取消")
                    .setLeftClick(new ExamDialog.LeftClick() {
                        @Override
                        public void clickLeft(ExamDialog dialog) {
                            dialog.dismiss();
                        }
                    })//退出的名字及点击事件
                    .setRight("确定").setRightClick(new ExamDialog.RightClick() {
                @Override
                public void clickRight(ExamDialog dialog) {
                    dialog.dismiss();
                    // The whole vcbList is handed over, including videos that are already
                    // downloaded; the service decides what to do with each.
                    YunduoDownloadService.getInstance().addDownLoadVideoList(vcbList);
                }
            }).show();
        } else {
            YunduoDownloadService.getInstance().addDownLoadVideoList(vcbList);
        }
    }


    /**
     * 下载结束
     *
     * @param dv
     */
    private void toNextPage(DownLoadVideo dv) {
        // Does nothing for a null record.
        if (CheckUtil.isEmpty(dv)) {
            return;
        }
        // An outdated course blocks playback with a toast, and the popup stays open.
        if (!mContext.mCourseDetail.isDataValid()) {
            ToastUtil.showToast(mContext, R.string.course_is_outdate_for_play);
            return;
        }
        // The storage type picks the player: CC opens SpeedIjkMediaPlayActivity for local play,
        // and BLVS opens the Polyv player in landscape. Any other type starts nothing, but the
        // popup is still dismissed below.
        VideoStorageTypeEnum typeEnum = VideoStorageTypeEnum.getTypeEnumByName(dv.getStorageType());
        switch (typeEnum) {
            case VIDEO_STORAGE_TYPE_CC:
                Intent intent1 = new Intent(mContext, SpeedIjkMediaPlayActivity.class);
                intent1.putExtra("videoId", dv.getVid());
                intent1.putExtra("isLocalPlay", true);
                intent1.putExtra("title", dv.getVideoName());
                intent1.putExtra("isLocalPlay", true);
                mContext.startActivity(intent1);
                break;
            case VIDEO_STORAGE_TYPE_BLVS:

                Intent intent =
                        PolyvPlayerActivity.newIntent(mContext, BlvsPlayMode.landScape, dv.getVid(), dv.getBitrate(), true, true, dv.getVideoName());
                mContext.startActivity(intent);
                break;
            default:
                break;
        }
        dismiss();
    }


    @Override
    protected Animation initShowAnimation() {
        AnimationSet set = new AnimationSet(true);
        set.setInterpolator(new DecelerateInterpolator());
        // The slide-in is combined with a fade, and the set's 200 ms duration applies to both.
        set.addAnimation(getTranslateAnimation(600, 0, 300));
        set.addAnimation(getDefaultAlphaAnimation());
        set.setDuration(200);
        return set;
    }


    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_video_download);
    }

    @Override
    public View initAnimaView() {
        // Only the popup_anima child animates, not the full-screen container around it.
        return getPopupWindowView().findViewById(R.id.popup_anima);
    }


    @Override
    public void showPopupWindow() {
        // The hint and every row are refreshed on each call. super is reached only when the popup
        // is hidden, so calling this while shown just refreshes it.
        initDownloadHintView();
        adapter.notifyDataSetChanged();
        if (!isShowing()) {
            super.showPopupWindow();
        }
    }

    private class DownLoadAdapter extends BaseQuickAdapter<DownLoadVideo, BaseViewHolder> {


        public DownLoadAdapter(@LayoutRes int layoutResId, @Nullable List<DownLoadVideo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DownLoadVideo videoCacheBean) {
            // Records the row position on every bind; getPostion reads this when a state event
            // arrives.
            addPostion(videoCacheBean.getLessonId(), helper.getLayoutPosition());
            TextView tv_title = helper.getView(R.id.tv_title);
            DownProgressView downprogressview = helper.getView(R.id.downprogressview);
            TextViewUtils.setText(tv_title, videoCacheBean.getVideoName());
            VideoStorageTypeEnum typeEnumByName = VideoStorageTypeEnum.getTypeEnumByName(videoCacheBean.getStorageType());
            // Rows with any other storage type only get their title set.
            switch (typeEnumByName) {
                case VIDEO_STORAGE_TYPE_BLVS:
                    initItemBlvsView(videoCacheBean.getLessonId(), videoCacheBean.getVid(), downprogressview);
                    break;

                case VIDEO_STORAGE_TYPE_CC:
                    initItemCCView(videoCacheBean.getLessonId(), videoCacheBean.getVid(), downprogressview);
                    break;
            }

        }
    }

    private void initItemCCView(long lessonid, String vid, DownProgressView downprogressview) {
        // CC progress comes from the downloader found by vid, while the download state comes from
        // the service's record for the lesson.
        DownloaderWrapper downloadInfo = DownloadController.getDownloaderWrapperByVid(vid);
        DownLoadVideo videoCacheBean = YunduoDownloadService.getInstance().getDownLoadVideoFromMap(lessonid);

        DownloadInfo download = null;
        if (CheckUtil.isNotEmpty(downloadInfo)) {
            download = downloadInfo.getDownloadInfo();
        }
        if (CheckUtil.isNotEmpty(videoCacheBean)) {
            DownloadState typeEnumByName = DownloadState.getTypeEnumByName(videoCacheBean.getState());
            if (CheckUtil.isNotEmpty(download)) {
                long start = download.getStart();
                long end = download.getEnd();
                // Turns progress into degrees of arc, clamping start to end so the value stays at
                // or below 360; for example, start 250 and end 1000 give 90.0.
                double y = ((double) (start > end ? end : start) * 360) / end;
                downprogressview.initStateWtihProgress(typeEnumByName, y);
            } else {
                // Without a downloader only the state is shown, and the progress arc is not set
                // here.
                downprogressview.changeState(typeEnumByName);
            }


        } else {
            // With no service record, the row shows NORMAL with an empty arc.
            downprogressview.initStateWtihProgress(DownloadState.NORMAL, 0);
        }
    }

    private void initItemBlvsView(long lessonid, String vid, DownProgressView downprogressview) {
        // The Polyv download record is looked up by vid in its SQLite helper.
        PolyvDownloadInfo periscopeDownLoadVideobycid = downloadSQLiteHelper.getDownloadFileByVid(vid);

        DownLoadVideo videoCacheBean = YunduoDownloadService.getInstance().getDownLoadVideoFromMap(lessonid);
        if (CheckUtil.isNotEmpty(videoCacheBean)) {
            DownloadState typeEnumByName = DownloadState.getTypeEnumByName(videoCacheBean.getState());
            if (CheckUtil.isNotEmpty(periscopeDownLoadVideobycid)) {
                long percent = periscopeDownLoadVideobycid.getPercent();
                long total = periscopeDownLoadVideobycid.getTotal();
                long filesize = periscopeDownLoadVideobycid.getFilesize();
                int percent1 = 0;
                // A zero total leaves the percentage at 0 instead of dividing.
                if (total != 0) {
                    // Integer division truncates to a whole percent; for example, percent 455 of
                    // total 1000 gives 45.
                    percent1 = (int) (percent * 100 / total);
                }
                // Converts the percentage back to bytes of filesize; with 45 and a filesize of
                // 2000 this gives 900.
                long dd = percent1 * filesize / 100;
                Log.d("----percent---", dd+";"+filesize);
                // The arc in degrees, which equals the whole percent times 3.6; 900 of 2000 gives
                // 162.0.
                double y = ((double) dd * 360) / filesize;
                downprogressview.initStateWtihProgress(typeEnumByName, y);
            } else {
                downprogressview.changeState(typeEnumByName);
            }


        } else {
            // With no service record, the row shows NORMAL with an empty arc, whatever the Polyv
            // database holds.
            downprogressview.initStateWtihProgress(DownloadState.NORMAL, 0);
        }
    }
}
