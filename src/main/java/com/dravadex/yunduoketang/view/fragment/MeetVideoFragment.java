/*
 * Shows a course's video chapters as an expandable list, with each chapter's lectures as sub-items
 * and the first chapter opened. setData may arrive before the view exists; the list is kept in
 * video and initView replays it once the views are bound. When the course is bought (buyFlag 1), a
 * label shows how many lectures count as studied out of the total. The host activity can push the
 * current lecture through refreshVideoStatus, and isShowDownLoadView decides whether a
 * download-all control applies by combining downloadable videos, the locally stored download
 * setting and the purchase flag.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.net.response.bean.VideoCourseBean;
import com.dravadex.yunduoketang.net.response.bean.YunduoLecture;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.MeetVideoAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: Meet 课程的视频
 */

public class MeetVideoFragment extends ScrollBaseFragment {

    /**
     * Set only by newInstance; setData, the progress label and the download check all read the
     * course detail and database session from it.
     */
    MeetCourseDetailActivity activity;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_hint_msg)
    EmptyHintView tv_hint_msg;
    @BindView(R.id.scrollview)
    ScrollView mScrollView;
    @BindView(R.id.li_content)
    View li_content;
    @BindView(R.id.tv_studylength)
    TextView tv_studylength;

    /**
     * Null until setData is called; getLenth and getStudyLen iterate it without a null check, so
     * they rely on refreshStudylength's emptiness test.
     */
    List<VideoCourseBean> video;
    /**
     * Null until setData runs with bound views and a non-empty list; refreshVideoStatus checks for
     * that, getUnFinishVideo does not.
     */
    MeetVideoAdapter adapter;


    public static MeetVideoFragment newInstance(MeetCourseDetailActivity activity) {
        MeetVideoFragment fragment = new MeetVideoFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_course_video);
        ButterKnife.bind(this, mContentView);
        // Replays any chapter list delivered before the layout was bound; with none yet this shows
        // the empty hint.
        setData(video);
    }

    /**
     * 更新课程状态
     */
    public void refreshVideoStatus(YunduoLecture currentLecture) {
        // Skips the adapter update when no list has been built yet, but still refreshes the
        // progress label.
        if (CheckUtil.isNotEmpty(adapter)) {
            adapter.initViewByCurrentLecture(currentLecture);
        }
        refreshStudylength();
    }

    /**
     * 更新学习进度
     */
    private void refreshStudylength() {
        // The label needs a course detail, buyFlag 1 and a non-empty chapter list; anything else
        // hides it.
        if (CheckUtil.isNotEmpty(activity.getmCourseDetail()) && activity.getmCourseDetail().getBuyFlag() == 1 && (!CheckUtil.isEmpty(video))) {
            tv_studylength.setVisibility(View.VISIBLE);
            int count = getLenth();
            int studyLen = getStudyLen();
            // With chapters but no lectures the count is 0, so the label is hidden even though its
            // text is still set to "0/0".
            if (count == 0) {
                tv_studylength.setVisibility(View.GONE);
            }
            tv_studylength.setText("本课程已学" + studyLen + "/" + count);
        } else {
            tv_studylength.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return mScrollView != null && mScrollView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (mScrollView != null) {
            mScrollView.smoothScrollBy(0, y);
        }
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    /**
     * 获取总长度
     */
    public int getLenth() {
        // Sums the lecture list sizes; e.g. chapters holding 3 and 2 lectures give 5. Every
        // chapter must have a non-null lecture list.
        int count = 0;
        for (int i = 0; i < video.size(); i++) {
            for (int j = 0; j < video.get(i).getLectures().size(); j++) {
                count++;
            }
        }
        return count;
    }

    /**
     * 获取学习进度
     */
    public int getStudyLen() {
        // Counts lectures whose studyStatus is anything but 1; e.g. statuses 1, 0 and 2 give 2,
        // shown as "2/3".
        int count = 0;
        for (int i = 0; i < video.size(); i++) {
            for (int j = 0; j < video.get(i).getLectures().size(); j++) {
                if (video.get(i).getLectures().get(j).getStudyStatus() == 1) {

                } else {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * 获取没有下载的课程
     */
    public Object[] getUnFinishVideo() {
        return adapter.getUnFinishVideo();
    }

    /**
     * 获取课程数据，并设置到RecyclerView
     *
     * @param video
     */
    public void setData(List<VideoCourseBean> video) {
        this.video = video;
        // No bound view yet, so only the list is stored and initView builds the rows later.
        if (CheckUtil.isEmpty(recyclerView)) {
            return;
        }
        if (CheckUtil.isEmpty(video)) {
            tv_hint_msg.setVisibility(View.VISIBLE);
            li_content.setVisibility(View.GONE);
            tv_studylength.setVisibility(View.GONE);
            tv_hint_msg.setHintContent(R.string.video_is_empty_hint);
            return;
        }
        tv_hint_msg.setVisibility(View.GONE);
        li_content.setVisibility(View.VISIBLE);
        List<MultiItemEntity> res = new ArrayList<>();
        for (int i = 0; i < video.size(); i++) {
            VideoCourseBean etd = video.get(i);
            // Each chapter records its own index and each lecture its chapter's index, which the
            // adapter can use to map rows back to the chapter list.
            etd.setExpandablePosition(i);
            List<YunduoLecture> lectures = etd.getLectures();
            if (CheckUtil.isNotEmpty(lectures)) {
                for (int j = 0; j < lectures.size(); j++) {
                    YunduoLecture lecture = lectures.get(j);
                    lecture.setParentPosition(i);
                    // Only the last lecture of a chapter gets the bottom line; with 3 lectures
                    // that is j = 2.
                    lecture.setShowBottomLine(j == lectures.size() - 1);
                    etd.addSubItem(lecture);
                }
            }
            res.add(etd);
        }
        // The label depends only on video and the course detail, so it can be set before the
        // adapter exists.
        refreshStudylength();
        adapter = new MeetVideoAdapter(activity, res, video);
        final GridLayoutManager manager = new GridLayoutManager(activity, 1);
        // The grid has one span, so both branches give a full-width row for every item.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) != 1 ? manager.getSpanCount() : 1;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(manager);
        // Opens the first chapter so its lectures are visible when the list appears.
        adapter.expand(0);


    }

    /**
     * 是否显示下载全部
     */
    public boolean isShowDownLoadView() {
        // Asks the shared helper whether any of this course's videos can be downloaded.
        boolean isvideo = CheckUtil.isNotEmpty(CommonUtil.getDownLoadVideoByVCB(activity.getmCourseDetail(), video, activity));
        boolean isBuy = false;
        //下载模式
        boolean isDown = false;
        List<SysConfigService> list = activity.getMDaoSession().getSysConfigServiceDao().loadAll();
        // Only the first row of the stored config table is read; download mode is on when its
        // video-download value is 1.
        if (CheckUtil.isNotEmpty(list) && list.get(0).getServiceVideoDownLoad() == 1) {
            isDown = true;
        }
        //购买状态
        if (CheckUtil.isNotEmpty(activity.getmCourseDetail()) && CheckUtil.isNotEmpty(activity.getmCourseDetail().getBuyFlag()) && activity.getmCourseDetail().getBuyFlag() == 1) {
            isBuy = true;
        }
        // All three conditions must hold for the download-all control.
        return isvideo && isDown && isBuy;
    }
}
