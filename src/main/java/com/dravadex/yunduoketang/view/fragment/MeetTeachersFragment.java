/*
 * Shows a paged list of teachers for the course held by the host MeetCourseDetailActivity, loading
 * page 1 from "course/queryNotBuyMeetCourseTeachers" the first time the fragment becomes visible
 * and appending the next page on each pull-up. The activity passed to newInstance supplies the
 * class type id, token and network manager. The page field records the last page a successful
 * response committed. Load-more is switched on only while the server reports pages left.
 * Pull-to-refresh is disabled, and the scroll hooks forward to the RecyclerView.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.MeetTeacherAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 讲课老师
 */
public class MeetTeachersFragment extends ScrollBaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    /**
     * Set only by newInstance; initView and every query dereference it, so it must be non-null
     * before the view is built.
     */
    MeetCourseDetailActivity activity;
    MeetTeacherAdapter adapter;

    /**
     * Last page number committed by a flag-0 response; a failed or rejected load-more leaves it
     * unchanged, so the next pull-up asks for the same page again.
     */
    int page = 1;

    public static MeetTeachersFragment newInstance(MeetCourseDetailActivity activity) {
        MeetTeachersFragment fragment = new MeetTeachersFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_tearchers);
        ButterKnife.bind(this, mContentView);
        // Refresh is turned off because onRefresh does nothing; only the load-more gesture is
        // live.
        swipeToLoadLayout.setRefreshEnabled(false);
        // The adapter starts with an empty list that each successful response appends to.
        adapter = new MeetTeacherAdapter(activity, new ArrayList<>(), 1000, activity.getClassTypeId());
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(context.getResources().getColor(R.color.gray_five))
                .margin((int) getResources().getDimension(R.dimen.home_space), (int) getResources().getDimension(R.dimen.home_space))
                .size(1)
                .build());
    }


    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Only the request number is reset here; page itself is committed again by the success
            // handler.
            page = 1;
            queryNotBuyMeetCourseTeachers(page);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last committed one without changing page first; e.g. with
        // page 2 loaded this requests 3, and page becomes 3 only if that response has flag 0.
        queryNotBuyMeetCourseTeachers(page + 1);
    }

    protected void queryNotBuyMeetCourseTeachers(int pageno) {
        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("classTypeId", activity.getClassTypeId());
        param.addProperty("queryType", 2);
        param.addProperty("pageNo", pageno);
        activity.getMNetManager().getApiDataFirstNet("course/queryNotBuyMeetCourseTeachers", param)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> result) {
                        YunduoApiResult<MeetDataTeacherBean> apiResult = JsonUtil.json2Bean(result.body(), new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                        });
                        // Ends the load-more spinner whatever the flag, so a rejected response
                        // does not leave it spinning.
                        hideSwipeLoad(false);
                        if (apiResult.getFlag() == 0) {
                            page = pageno;
                            MeetDataTeacherBean teacher = apiResult.getData();
                            // E.g. pageNo 2 of totalPage 3 keeps load-more on; pageNo 3 of 3 turns
                            // it off so no request past the last page is made.
                            if (teacher.getPageNo() < teacher.getTotalPage()) {
                                swipeToLoadLayout.setLoadMoreEnabled(true);
                            } else {
                                swipeToLoadLayout.setLoadMoreEnabled(false);
                            }
                            List<MeetTeacherBean> list = teacher.getTeachers();
                            // Appends rather than replaces, so rows from earlier pages stay above
                            // the new ones.
                            adapter.addData(list);
                        } else {
                            notice(apiResult.getMsg());
                        }
                        // Runs for both flag outcomes, so the empty hint tracks the adapter after
                        // any parsed response; a network error skips it.
                        initEmpty();
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        super.onHandleError(e);
                        // On a transport error only the spinner is stopped; page and the empty
                        // hint stay as they were.
                        hideSwipeLoad(false);
                    }
                });
    }

    /**
     * 空数据
     */
    private void initEmpty() {
        // Counts rows already in the adapter, so an empty later page does not bring the hint back
        // once earlier rows exist.
        if (adapter.getItemCount() > 0) {
            empty.setVisibility(View.GONE);
        } else {
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Returns false before the view is bound, so the enclosing scroller does not treat this
        // page as scrollable then.
        return recyclerView != null && recyclerView.canScrollVertically(direction);
    }

    @Override
    public void onFlingOver(int y, long duration) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(0, y);
        }
    }

    /**
     * 结束加载状态
     */
    private void hideSwipeLoad(boolean v) {
        // true ends a refresh, false ends a load-more; every call here passes false since refresh
        // is disabled.
        if (v) {
            swipeToLoadLayout.setRefreshing(false);
        } else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
