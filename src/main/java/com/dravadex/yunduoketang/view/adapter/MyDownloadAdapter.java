/*
 * Lists downloaded courses, where each CourseDownloadBean groups one course's videos. Every bind
 * reads each video's live state from YunduoDownloadService, so the beans themselves are not
 * updated. The adapter registers itself on EventBus in its constructor and redraws the whole list
 * on the main thread for download state events and base events flagged 1000. Outside NORMAL edit
 * status, a selection icon shows each item's selected flag.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.DownLoadVideo;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.bean.CourseDownloadBean;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.event.DownloadStateEvent;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;
import com.dravadex.yunduoketang.view.typeEnum.EditStatusEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的下载：每行一门课程，显示封面、课程名、下载状态和已缓存数量；编辑状态下显示选择图标
 */
public class MyDownloadAdapter extends BaseQuickAdapter<CourseDownloadBean, BaseViewHolder> {
    MyDownloadActivity activity;

    public MyDownloadAdapter(MyDownloadActivity activity) {
        super(R.layout.item_my_download, null);
        this.activity = activity;
        // 下载状态变化时刷新整个列表
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventDownloadStateEvent(DownloadStateEvent event) {
        notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBaseEvent(BaseEvent event) {
        // 1000：下载列表有增删
        if (event.getFlag() == 1000) {
            notifyDataSetChanged();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseDownloadBean item) {
        // The first video supplies the course name and cover, so each item needs at least one
        // video.
        DownLoadVideo first = item.getList().get(0);
        ImageView img_select = helper.getView(R.id.img_select);
        if (activity.getEditStatusEnum() == EditStatusEnum.NORMAL) {
            img_select.setVisibility(View.GONE);
        } else {
            img_select.setVisibility(View.VISIBLE);
            img_select.setImageResource(item.isSelected() ? R.mipmap.yes_default : R.mipmap.no_active);
        }
        // 课程状态：有下载中的为下载中，其次等待中，全部完成为已完成，否则取第一个未完成视频的状态
        int completed = 0;
        DownloadState state = null;
        for (DownLoadVideo video : item.getList()) {
            // State is looked up by lesson id on every bind, so a redraw shows current progress.
            DownloadState videoState = YunduoDownloadService.getVideoState(video.getLessonId());
            if (videoState == DownloadState.COMPLETED) {
                completed++;
            } else if (state == null || videoState == DownloadState.DOWNLOGING
                    || (videoState == DownloadState.WAITING && state != DownloadState.DOWNLOGING)) {
                // Priority is downloading, then waiting, then the first other unfinished state.
                // For example, [paused-like X, WAITING] ends as WAITING, [WAITING, X] stays
                // WAITING, and any DOWNLOGING entry wins.
                state = videoState;
            }
        }
        // The state stays null only when every video is completed. For example, 3 completed videos
        // show the COMPLETED description and "已缓存:3/3".
        if (state == null) {
            state = DownloadState.COMPLETED;
        }
        helper.setText(R.id.item_course_name, first.getCourseName())
                .setText(R.id.item_download_state, state.getDesc() + "  已缓存:" + completed + "/" + item.getList().size());
        GlideApp.with(mContext)
                .load(first.getCover())
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into((ImageView) helper.getView(R.id.item_course_image));
    }
}
