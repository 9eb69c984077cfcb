/*
 * Lists the signed-in user's answers from "qa/findMyAnswers" in pages of 12, where pull-to-refresh
 * reloads page 1 and pull-up appends the next page. The isLoadMore flag is set by the gesture and
 * read twice: by getMyQaData to pick the page number and by fillQaData to append or replace rows.
 * initView registers with the default EventBus; a BaseEvent with flag 1, 2 or 3 marks the list
 * stale, and the next onUserVisible reloads page 1. After each fill the host MyQaActivity is asked
 * to requery its counts, and it must be set through setActivity before initView runs.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.adapter.MyAnswerAdapter;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAnswerFragment extends BaseFragment {
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    private MyQaActivity activity;

    private EventBus mEventBus;

    /**
     * Page of the request last sent; changed before each request, not after its response.
     */
    private int page = 1;
    private int pageSize = 12;
    private MyAnswerAdapter circleAdapter;
    private boolean canRefresh;
    private boolean isLoadMore;
    /**
     * Set by initView; fillQaData drops responses that arrive before the views and adapter exist.
     */
    boolean initViewed = false;

    public void setActivity(MyQaActivity activity) {
        this.activity = activity;
    }

    public boolean isInitViewed() {
        return initViewed;
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myqa);
        ButterKnife.bind(this, mContentView);
        // Registered here and unregistered in onDestroy, so events reach the fragment only while
        // it has a view.
        mEventBus = EventBus.getDefault();
        mEventBus.register(this);
        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter starts with no rows; the first response replaces them via setNewData.
        circleAdapter = new MyAnswerAdapter(activity, null);
        recyclerView.setAdapter(circleAdapter);
        // isLoadMore is still false here, so the first request is page 1.
        getMyQaData();
        mSwipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                getMyQaData();
            }
        });
        mSwipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                isLoadMore = true;
                getMyQaData();
            }
        });
    }

    public void getMyQaData() {
        JsonObject param = BasicBean.newInstance(activity);
        param.addProperty("token", Setting.getInstance(activity).getToken());
        param.addProperty("userId", Setting.getInstance(activity).getUserId());
        // E.g. with page 2 shown, load-more sends page 3; a refresh always sends page 1.
        if (isLoadMore) {
            page = page + 1;
        } else {
            page = 1;
        }
        param.addProperty("page", page);
        param.addProperty("pageSize", pageSize);
        activity.mNetManager.getApiData("qa/findMyAnswers", param)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> result) {
                        MyAnswerBean apiResult = JsonUtil.json2Bean(result.body(), new TypeToken<MyAnswerBean>() {
                        });
                        fillQaData(apiResult);
                    }
                });
    }

    private void fillQaData(MyAnswerBean apiResult) {
        if (!isInitViewed()) {
            return;
        }
        // A refresh replaces all rows, so stale answers from later pages do not remain.
        if (isLoadMore) {
            circleAdapter.addData(apiResult.getData());
        } else {
            circleAdapter.setNewData(apiResult.getData());
        }
        if (circleAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
        // Both indicators are stopped because the fill does not track which gesture started the
        // request.
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        // Counts are requeried on every fill, including load-more pages.
        if (activity != null) {
            activity.queryMyQaCount();
        }
    }

    @Override
    public void onUserVisible() {
        // The stale mark is used once: it is cleared before reloading, and the reload is a full
        // refresh from page 1.
        if (canRefresh) {
            canRefresh = false;
            isLoadMore = false;
            getMyQaData();
            if (activity != null) {
                activity.queryMyQaCount();
            }
        }
    }

    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        SpecialTextUnit specialTextUnit = new SpecialTextUnit("暂无回答");
        spanBuild.append(specialTextUnit);
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshEvent(BaseEvent eventBus) {
        // Flags 1, 2 and 3 all mark the list stale; any other flag is ignored.
        if (eventBus.getFlag() == 3) {
            canRefresh = true;
        } else if (eventBus.getFlag() == 2) {
            canRefresh = true;
        } else if (eventBus.getFlag() == 1) {
            canRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The registration check covers a fragment destroyed before initView registered it.
        if (mEventBus != null && mEventBus.isRegistered(this))
            mEventBus.unregister(this);
    }
}
