/*
 * Lists the teachers who can be booked for the host activity's class type, one page at a time. The
 * first visibility triggers onRefresh, which loads page 1 and replaces the list; pull-up load-more
 * asks for page + 1 and appends. Both go through load, whose presenter callback records the page,
 * turns load-more on only while pages remain and toggles the empty view; its onFinish stops
 * whichever animation started the request. The fragment must come from newInstance so that
 * activity is set before initView, which builds the presenter and the adapter from it.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetMainPresenter;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;

/**
 * 约课-约老师: 可约老师列表, 点击进入该老师的可约时间 (MeetMainTeacherTimeActivity)
 */
public class MeetMainTeachersFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    RecyclerView recyclerView;
    SwipeToLoadLayout swipeToLoadLayout;
    EmptyHintView empty;

    MeetMainActivity activity;
    MeetMainPresenter presenter;
    MeetTeacherAdapter adapter;
    /**
     * The last page loaded successfully; it changes only in onData, so a failed load-more asks for
     * the same page again next time.
     */
    int page = 1;

    public static MeetMainTeachersFragment newInstance(MeetMainActivity activity) {
        MeetMainTeachersFragment fragment = new MeetMainTeachersFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_tearchers);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
        empty = (EmptyHintView) mContentView.findViewById(R.id.my_course_empty);
        presenter = new MeetMainPresenter(activity.getmNetManager(), activity.getDaoSession(), activity);
        // Starts empty; rows arrive only through load.
        adapter = new MeetTeacherAdapter(activity, new ArrayList<MeetTeacherBean>(), 1001, activity.getClassTypeId());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Rows are separated by a gray divider of size 1, inset by home_space on both sides.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(activity.getResources().getColor(R.color.gray_five))
                .margin((int) getResources().getDimension(R.dimen.home_space), (int) getResources().getDimension(R.dimen.home_space))
                .size(1)
                .build());
    }

    @Override
    protected void setListener() {
        // Both gestures are routed to this fragment's onRefresh and onLoadMore.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
        if (isFirstUserVisible) {
            onRefresh();
        }
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1.
        load(true, 1);
    }

    @Override
    public void onLoadMore() {
        load(false, page + 1);
    }

    private void load(final boolean isRefresh, final int pageNo) {
        presenter.findTeacherCanMeet(this, activity.getClassTypeId(), pageNo, new MeetMainPresenter.OnDataListener<MeetDataTeacherBean>() {
            @Override
            public void onData(MeetDataTeacherBean data) {
                // page moves forward only once data has arrived.
                page = pageNo;
                // For example, pageNo 2 of totalPage 3 keeps load-more on, while 3 of 3 turns it
                // off.
                swipeToLoadLayout.setLoadMoreEnabled(data.getPageNo() < data.getTotalPage());
                if (isRefresh) {
                    adapter.setNewData(data.getTeachers());
                } else {
                    adapter.addData(data.getTeachers());
                }
                // The empty hint follows the adapter's item count after the replace or append, so
                // a refresh that returns no teachers shows it.
                empty.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFinish() {
                // Stops the indicator that matches the kind of request, refresh or load-more.
                if (isRefresh) {
                    swipeToLoadLayout.setRefreshing(false);
                } else {
                    swipeToLoadLayout.setLoadingMore(false);
                }
            }
        });
    }
}
