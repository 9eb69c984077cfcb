/*
 * Lists cached videos with their download progress and a selection icon shown in edit mode. Rows
 * refresh one at a time when a DownloadStateEvent arrives over the default EventBus. convert
 * records each lesson's layout position in vMap so an event can find its row. Progress comes from
 * the Polyv download database for BLVS videos or from the CC downloader for CC videos. It is
 * combined with the state reported by YunduoDownloadService.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.easefun.polyvsdk.bean.PolyvDownloadInfo;
import com.easefun.polyvsdk.database.PolyvDownloadSQLiteHelper;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.FileUtils;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.cc.DownloadInfo;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloadController;
import com.dravadex.yunduoketang.view.activity.cc.downloadutil.DownloaderWrapper;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.VideoStorageTypeEnum;
import com.dravadex.yunduoketang.view.widget.DownProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CacheManageAdapter extends BaseQuickAdapter<DownLoadVideo, BaseViewHolder> {
    String TAG = getClass().getSimpleName();
    /**
     * Maps a lesson id to the layout position where that lesson was last bound. Entries are only
     * added or overwritten in this class.
     */
    Map<Long, Integer> vMap = new HashMap<>();
    CacheManageActivity activity;
    DaoSession mDaoSession;
    EventBus eventBus;

    public CacheManageAdapter(CacheManageActivity activity, List<DownLoadVideo> data) {
        super(R.layout.item_cache_manage, data);
        this.activity = activity;
        mDaoSession = activity.getmDaoSession();
        eventBus = EventBus.getDefault();
        eventBus.register(this);
        downloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(activity);
    }

    private void addPostion(Long lessonId, int postion) {
        vMap.put(lessonId, postion);
    }

    private int getPostion(Long lessonid) {
        Integer postion = vMap.get(lessonid);
        // Returns -1 when this lesson has never been bound.
        return CheckUtil.isEmpty(postion) ? -1 : postion;
    }

    boolean isScrolling = false;

    public void setScrolling(boolean scrolling) {
        isScrolling = scrolling;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownloadStateEvent(DownloadStateEvent downloadStateEvent) {
        // While scrolling is set, DOWNLOGING events are ignored. Any other state change still
        // refreshes the row. When not scrolling, every event refreshes its row.
        if (isScrolling == false || downloadStateEvent.getState() != DownloadState.DOWNLOGING) {
            int postion = getPostion(downloadStateEvent.getLessonid());
            // A negative position means no row has been bound for this lesson, so nothing is
            // redrawn.
            if (postion >= 0) {
                notifyItemChanged(postion);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, DownLoadVideo item) {
        // The position is recorded on every bind, so the map follows rows as they are rebound.
        addPostion(item.getLessonId(), helper.getLayoutPosition());
        RoundCornerProgressBar progressBar = helper.getView(R.id.progressbar);
        DownProgressView downProgressView = helper.getView(R.id.downprogressview);
        TextView item_course_name = helper.getView(R.id.item_course_name);
        TextView item_download_state = helper.getView(R.id.item_download_state);
        ImageView img_select = helper.getView(R.id.img_select);
        // In NORMAL status the selection icon is hidden. In any other status the icon shows the
        // item's selected flag.
        if (activity.getEditStatusEnum() == EditStatusEnum.NORMAL) {
            img_select.setVisibility(View.GONE);
        } else {
            img_select.setVisibility(View.VISIBLE);
            if (item.getSelected()) {
                img_select.setImageResource(R.mipmap.yes_default);
            } else {
                img_select.setImageResource(R.mipmap.no_active);
            }
        }
        TextViewUtils.setText(item_course_name, item.getVideoName());
        initItemProgress(VideoStorageTypeEnum.getTypeEnumByName(item.getStorageType()), item.getLessonId(), item.getVid(), item_download_state, progressBar, downProgressView);
    }

    private PolyvDownloadSQLiteHelper downloadSQLiteHelper;

    public PolyvDownloadInfo getPolyvDownloadInfoByVid(String vid) {
        return downloadSQLiteHelper.getDownloadFileByVid(vid);
    }

    private void initItemProgress(VideoStorageTypeEnum storageType, long lessonId, String vid, TextView item_download_state, RoundCornerProgressBar progressBar, DownProgressView downProgressView) {
        YunduoDownloadService yunduoDownloadService = YunduoDownloadService.getInstance();
        long download_progress = 0, total_progress = 0;

        DownloadState videoState = yunduoDownloadService.getVideoState(lessonId);
        // Storage types other than BLVS and CC leave both values at 0. Such a row then shows 0/0
        // and a progress of 0.
        switch (storageType) {
            case VIDEO_STORAGE_TYPE_BLVS:
                PolyvDownloadInfo localDownloadInfo = getPolyvDownloadInfoByVid(vid);
                if (CheckUtil.isNotEmpty(localDownloadInfo)) {
                    long itemPercent = localDownloadInfo.getPercent();
                    long itemTotal = localDownloadInfo.getTotal();
                    // The percent is an integer. For example, percent 3 and total 12 give 25, and
                    // a file size of 2000 then gives 25 * 2000 / 100 = 500. Because of the integer
                    // step, the downloaded amount moves in whole-percent steps of the file size.
                    int percent = itemTotal != 0 ? (int) (itemPercent * 100 / itemTotal) : 0;
                    total_progress = localDownloadInfo.getFilesize();
                    download_progress = percent * total_progress / 100;
                }
                break;
            case VIDEO_STORAGE_TYPE_CC:
                DownloaderWrapper downloaderWrapperByVid = DownloadController.getDownloaderWrapperByVid(vid);
                if (CheckUtil.isNotEmpty(downloaderWrapperByVid)) {
                    DownloadInfo downloadInfo = downloaderWrapperByVid.getDownloadInfo();
                    download_progress = downloadInfo.getStart();
                    total_progress = downloadInfo.getEnd();
                }
                break;
        }
        // Clamps the value so the shown amount never exceeds the total.
        if (download_progress > total_progress) {
            download_progress = total_progress;
        }
        int progressVisible = View.VISIBLE;
        // COMPLETED forces a full amount and hides the bar, whatever the download sources
        // reported.
        if (videoState == DownloadState.COMPLETED) {
            download_progress = total_progress;
            progressVisible = View.GONE;
        }
        initProgress(item_download_state, total_progress, download_progress, videoState);
        progressBar.setVisibility(progressVisible);
        // Progress is in degrees from 0 to 360. For example, 500 of 2000 gives 90.0. The progress
        // bar receives the same value. A zero total gives 0, which avoids dividing by zero.
        double progress = total_progress != 0 ? download_progress * 360.0 / total_progress : 0;
        downProgressView.initStateWtihProgress(videoState, progress);
        progressBar.setProgress((float) progress);
    }

    private void initProgress(TextView item_download_state, long total_progress, long download_progress, DownloadState videoState) {
        StringBuffer resultPercent = new StringBuffer();
        resultPercent.append(FileUtils.getFileSizeBySize(download_progress));
        resultPercent.append("/");
        resultPercent.append(FileUtils.getFileSizeBySize(total_progress));
        item_download_state.setText(videoState.getDesc() + ":" + resultPercent.toString());
        // The tag holds the "downloaded/total" size text without the state prefix shown in the
        // label.
        item_download_state.setTag(resultPercent.toString());
    }
}
