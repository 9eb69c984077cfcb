/*
 * Shows one of the course-detail schedule lists, with the list kind chosen by tabType, and picks
 * the lesson that the detail screen should highlight. Data can arrive through setData before or
 * after the view exists: it is kept in mData and mMsg, and showData renders it once initView has
 * built the adapter. Refresh and load-more are turned off, so the list changes only through
 * setData. getCurrentLiveFace scans the same mData, while canScrollVertically and onFlingOver
 * report and drive the list's scrolling, and both return quietly before the view exists.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.MeetLiveAdapter;
import com.dravadex.yunduoketang.view.bean.CourseLiveFaceHintBean;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情的直播 (1000) / 面授 (1001) / 一对一预约记录 (1002) 列表
 */
public class MeetLiveFragment extends ScrollBaseFragment {
    RecyclerView recyclerView;
    EmptyHintView empty;

    /**
     * Set by newInstance and used as the context for the adapter and the layout manager.
     */
    MeetCourseDetailActivity activity;
    MeetLiveAdapter adapter;
    int tabType;
    List<LiveFace> mData = new ArrayList<>();
    //无数据时的提示 (服务端返回的msg)
    String mMsg;

    public static MeetLiveFragment newInstance(MeetCourseDetailActivity activity, int tabType) {
        MeetLiveFragment fragment = new MeetLiveFragment();
        fragment.activity = activity;
        fragment.tabType = tabType;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_tearchers);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        empty = (EmptyHintView) mContentView.findViewById(R.id.my_course_empty);
        SwipeToLoadLayout swipeToLoadLayout = (SwipeToLoadLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        adapter = new MeetLiveAdapter(activity);
        adapter.setTabType(tabType);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        showData();
    }

    @Override
    protected void setListener() {
    }

    /**
     * 可在视图创建之前调用, 创建后再显示
     */
    public void setData(List<LiveFace> data, String msg) {
        // A null list becomes an empty list, so showData and getCurrentLiveFace can iterate
        // without checks.
        mData = data == null ? new ArrayList<LiveFace>() : data;
        mMsg = msg;
        // Before initView the adapter is null; initView calls showData itself later.
        if (adapter != null) {
            showData();
        }
    }

    private void showData() {
        adapter.setNewData(mData);
        if (mData.isEmpty()) {
            // A non-empty server message wins; otherwise the default text depends on tabType, and
            // any value other than 1000 or 1001 gets the appointment-record text.
            String hint = tabType == 1000 ? "暂无直播" : tabType == 1001 ? "暂无面授" : "暂无预约记录";
            empty.setHintContent(CheckUtil.isNotEmpty(mMsg) ? mMsg : hint);
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
        }
    }

    /**
     * 当前课次: 正在直播的, 否则最近一节未开始的, 否则最后一节有回放的; 都没有返回null
     */
    public CourseLiveFaceHintBean getCurrentLiveFace() {
        LiveFace current = null;
        String hint = "";
        // Status codes are tried in priority order 1, 3, 2, and the outer loop stops at the first
        // code that yields a lesson.
        for (int status : new int[]{1, 3, 2}) {
            for (LiveFace face : mData) {
                // Lessons that are deleted, that have isMeetIsEmpty() true or that have no status
                // are never chosen.
                if (face.isMeetIsEmpty() || face.getDelFlag() == 1 || face.getStatus() == null || face.getStatus() != status) {
                    continue;
                }
                // For status 2 a lesson counts only if getHasReplay() is 1.
                if (status == 2 && face.getHasReplay() != 1) {
                    continue;
                }
                current = face;
                // Status 1 and 3 keep the first match in list order, but status 2 keeps scanning
                // so the last replayable lesson wins: with replayable lessons B then C and nothing
                // in status 1 or 3, C is returned.
                if (status != 2) break;
            }
            if (current != null) {
                // The hint for status 1 differs when tabType is 1001.
                hint = status == 1 ? (tabType == 1001 ? "正在上课" : "进入直播") : status == 3 ? "即将开始" : "观看回放";
                break;
            }
        }
        if (current == null) {
            return null;
        }
        CourseLiveFaceHintBean bean = new CourseLiveFaceHintBean();
        bean.setLiveFace(current);
        bean.setLiveStateHint(hint);
        // The time reads as the date, a space, then start-end.
        bean.setLiveTime(current.getLessonDate() + " " + current.getLessonTimeStart() + "-" + current.getLessonTimeEnd());
        bean.setShowHint(true);
        return bean;
    }

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (recyclerView != null) {
            // Scrolls the list by the remaining fling distance y.
            recyclerView.smoothScrollBy(0, y);
        }
    }
}
