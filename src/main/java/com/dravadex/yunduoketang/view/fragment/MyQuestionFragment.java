/*
 * Lists the user's own questions from the "qa/queryMyQA" endpoint, 12 per page, with refresh and
 * load-more on a SwipeToLoadLayout. The isLoadMore flag decides both whether getMyQaData advances
 * or resets the page and whether fillQaData appends or replaces. The fragment registers with the
 * default EventBus, and events with flag 1, 2 or 3 set canRefresh, so the next onUserVisible
 * reloads page 1. After each fill and each such reload it asks the host activity to update the
 * question count.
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
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.adapter.MyQuestionAdapter;
import com.dravadex.yunduoketang.view.event.BaseEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyQuestionFragment extends BaseFragment {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;


    private MyQaActivity activity;
    boolean initViewed = false;


    /**
     * 1-based page number, changed only inside getMyQaData.
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Written by the listeners before each request and read again in fillQaData when the response
     * arrives.
     */
    private boolean isLoadMore;
    /**
     * Set by events and cleared in onUserVisible, so the reload happens at most once per run of
     * events.
     */
    private boolean canRefresh;
    private EventBus mEventBus;

    /**
     * Must be called before initView, since the activity is the context, the adapter's argument
     * and the source of the network manager.
     */
    public void setActivity(MyQaActivity activity) {
        this.activity = activity;
    }

    private MyQuestionAdapter circleAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myqa);
        ButterKnife.bind(this, mContentView);
        mEventBus = EventBus.getDefault();
        // Registered here and unregistered in onDestroy.
        mEventBus.register(this);

        initViewed = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        circleAdapter = new MyQuestionAdapter(activity, null);
        recyclerView.setAdapter(circleAdapter);
        // isLoadMore is still false, so this first request resets page to 1 and replaces the list.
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

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {

    }

    @Override
    public void onUserVisible() {
        if (canRefresh) {
            canRefresh = false;
            isLoadMore = false;
            getMyQaData();
            if (activity != null) {
                activity.queryMyQaCount();
            }
        }
    }

    @Override
    public void onUserInvisible() {
    }

    public boolean isInitViewed() {
        return initViewed;
    }


    public void getMyQaData() {
        JsonObject object = BasicBean.newInstance(activity);
        object.addProperty("token", Setting.getInstance(activity).getToken());
        object.addProperty("userId", Setting.getInstance(activity).getUserId());
        // Example: on page 3, a load-more sends page 4, while a refresh sends page 1.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        object.addProperty("page", page);
        object.addProperty("pageSize", pageSize);
        activity.mNetManager.getApiData("qa/queryMyQA", object).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> basicBeanResponse) {
                QaListBean qaListBean = JsonUtil.json2Bean(basicBeanResponse.body(), new TypeToken<QaListBean>() {
                });
                fillQaData(qaListBean);
            }
        });
    }

    private void fillQaData(QaListBean qaListBean) {
        if (!isInitViewed()) {
            return;
        }
        // Append for load-more, replace for refresh, which is chosen by the flag set when the
        // request was made.
        if (isLoadMore) {
            circleAdapter.addData(qaListBean.getData());
        } else {
            circleAdapter.setNewData(qaListBean.getData());
        }

        if (circleAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
        // Both indicators are cleared because the response does not say which gesture started it.
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadingMore(false);
        if (activity != null) {
            activity.queryMyQaCount();
        }
    }

    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("暂无提问"));
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the main thread and only raises a flag; the reload waits until the fragment is
     * visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefreshEvent(BaseEvent baseEvent) {
        if (baseEvent.getFlag() == 3 || baseEvent.getFlag() == 2
                || baseEvent.getFlag() == 1) {
            canRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers a fragment destroyed before initView registered it.
        if (mEventBus != null && mEventBus.isRegistered(this)) {
            mEventBus.unregister(this);
        }
    }
}
