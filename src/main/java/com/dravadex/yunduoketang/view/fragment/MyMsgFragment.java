/*
 * Shows a paged list of messages for one message type, fetched from the "user/getStudentMessage"
 * endpoint, with pull-to-refresh and load-more on a SmartRefreshLayout. newInstance stores the
 * host activity and type, and initView builds the list and requests page 1. getOnlineData sends
 * the token, user id, page, page size and type. A response with flag 0 goes to setData, which
 * replaces or appends items, turns load-more on or off and switches between the list and the empty
 * hint. Item clicks mark a message read or delete it through the host activity and update the
 * adapter locally.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.adapter.MyMsgAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

/**
 * Build it with newInstance. The activity field is used as a context, a network manager and the
 * target of readMsg and deleteMsg, so it must be set before initView runs.
 */
public class MyMsgFragment extends BaseFragment {

    /**
     * Tapping this hint also reloads page 1, through the click binding on refresh().
     */
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    @OnClick(R.id.my_favorite_empty)
    void refresh() {
        // a refresh always reloads from the first page
        mPage = 1;
        // Passing true makes setData replace the list rather than append to it.
        getOnlineData(type, true);
    }

    /**
     * Relies on the caller having already advanced mPage to the page it wants.
     */
    private void loadMore() {
        getOnlineData(type, false);
    }

    MyMsgAdapter mOrderAdapter;


    /**
     * Both the success path in setData and the error path in getOnlineData call this, so the
     * spinner stops either way.
     */
    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishRefresh();
        }
    }

    public void loadMoreComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.finishLoadMore();
        }
    }

    MyMsgActivity activity;
    /**
     * Set only in initView. setData ignores any response that arrives before the views exist.
     */
    boolean initViewed = false;
    /**
     * Page numbers are 1-based. The load-more listener increments this before the request and
     * refresh resets it to 1. A non-zero server flag on load-more decrements it, so a failed page
     * 2 drops back to 1 and the next pull asks for 2 again.
     */
    private int mPage = 1;
    /**
     * A response with fewer items than this is treated as the final page.
     */
    private int mPageSize = 20;
    /**
     * Stays -1 unless newInstance sets it. It is sent as searchType, value 2 removes a message
     * from the list once it is opened, and values 0 and 1 reload whenever the fragment becomes
     * visible.
     */
    private int type = -1;

    public static MyMsgFragment newInstance(MyMsgActivity activity, int type) {
        MyMsgFragment cartFragment = new MyMsgFragment();
        cartFragment.activity = activity;
        cartFragment.type = type;
        return cartFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_mymsg);
        // Binding must come before any of the bound views are touched below.
        ButterKnife.bind(this, mContentView);
        initViewed = true;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mOrderAdapter = new MyMsgAdapter();
        recyclerView.setAdapter(mOrderAdapter);
        // Adds a divider line between rows, inset 16dp (converted to pixels) on the left and 0 on
        // the right.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(context.getResources().getColor(R.color.gray_five))
                .margin(CommonUtil.dip2px(context, 16.0F), 0)
                .size(1)
                .build());
        // Sends the first request before the listeners exist, with mPage at 1 and isRefresh true.
        getOnlineData(type, true);
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Increments before the request so getOnlineData sends the next page number.
                mPage++;
                loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPage = 1;
                refresh();
            }
        });

    }

    @Override
    protected void setListener() {
        // Depends on mOrderAdapter already having been created in initView.
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.content:
                        // Reads the item before any removal below, which would shift positions.
                        MsgBean.DataBean msgBean = (MsgBean.DataBean) adapter.getItem(position);
                        activity.readMsg(msgBean.getId());
                        // For type 2 the message leaves the list as soon as it is opened, after
                        // readMsg has been called.
                        if (type == 2) {
                            mOrderAdapter.remove(position);
                        }

                        Intent intent = new Intent(activity, MsgDetailActivity.class);
                        // The detail screen receives the whole bean as a JSON string under
                        // "KEY_MYMSG" and must parse it back.
                        intent.putExtra("KEY_MYMSG", JsonUtil.bean2Json(msgBean));
                        activity.startActivity(intent);

                        break;
                    case R.id.tv_delete:
                        // The id is captured before remove() changes what sits at this position.
                        long id = ((MsgBean.DataBean) adapter.getItem(position)).getId();
                        activity.deleteMsg(id);
                        // The row is removed at once without waiting for the result of deleteMsg.
                        mOrderAdapter.remove(position);
                        break;

                }
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {

    }

    @Override
    public void onUserVisible() {
        // Only these two types reload from page 1 each time the fragment becomes visible again.
        if (type == 0 || type == 1) {
            refresh();
        }
    }

    @Override
    public void onUserInvisible() {
    }

    public boolean isInitViewed() {
        return initViewed;
    }


    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("您还没有消息信息!"));
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }

    private void getOnlineData(int searchType, boolean isRefresh) {
        JsonObject object = BasicBean.newInstance(activity);
        object.addProperty("token", Setting.getInstance(activity).getToken());
        object.addProperty("userId", Setting.getInstance(activity).getUserId());
        object.addProperty("page", mPage);
        object.addProperty("pageSize", mPageSize);
        object.addProperty("searchType", searchType);
        // NO_CACHE forces a network request every time. The subscriber is given this fragment.
        activity.mNetManager.getApiData("user/getStudentMessage", object, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
            @Override
            protected void onHandleSuccess(Response<String> basicBeanResponse) {
                MsgBean msgBean = JsonUtil.json2Bean(basicBeanResponse.body(), new TypeToken<MsgBean>() {
                });
                // Flag 0 means success. Otherwise the server message is shown and the matching
                // spinner is stopped.
                if (msgBean.getFlag() == 0) {
                    setData(isRefresh, msgBean.getData());
                } else {
                    noticeError(msgBean.getMsg());
                    if (isRefresh) {
                        refreshComplete();
                    } else {
                        // Undoes the increment made by the load-more listener so the same page is
                        // asked for next time.
                        mPage--;
                        loadMoreComplete();
                    }
                }
            }
        });
    }

    public void setData(boolean isRefresh, List<MsgBean.DataBean> data) {
        if (!isInitViewed()) {
            return;
        }
        // A null list counts as 0 items, so a null refresh clears the list and turns load-more
        // off.
        int dataSize;
        if (data == null) {
            dataSize = 0;
        } else {
            dataSize = data.size();
        }
        if (isRefresh) {
            refreshComplete();
            mOrderAdapter.setNewData(data);
        } else {
            loadMoreComplete();
            // An empty load-more page appends nothing and leaves the current rows in place.
            if (dataSize > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mOrderAdapter.addData(data);
            }
        }
        // With mPageSize 20, a page of 20 items keeps load-more on, while a page of 7 turns it
        // off.
        if (dataSize < mPageSize) {//最后一页
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
        // Uses the adapter's total count, not this page's size, so an empty load-more page after
        // earlier pages keeps the list visible.
        if (mOrderAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }
}
