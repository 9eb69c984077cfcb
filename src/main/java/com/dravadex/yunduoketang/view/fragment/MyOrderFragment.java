/*
 * Shows a list of orders that the host hands in through initData; this fragment makes no request
 * of its own. refreshData pushes the current orders into the adapter and switches between the list
 * and the empty hint. It returns early until initView has run, and initView calls it itself, so
 * orders given before the view exists still appear once it is built.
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

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.adapter.MyOrderAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;

public class MyOrderFragment extends BaseFragment {

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    MyOrderAdapter mOrderAdapter;

    MyOrderActivity activity;
    boolean initViewed = false;
    /**
     * Null until initData is called, and passed to the adapter as is.
     */
    ArrayList<OrderBean> orders;

    public static MyOrderFragment newInstance(MyOrderActivity activity) {
        MyOrderFragment cartFragment = new MyOrderFragment();
        cartFragment.activity = activity;
        return cartFragment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_myorder);
        ButterKnife.bind(this, mContentView);
        // Covers instances not built through newInstance by taking the hosting activity, which
        // this cast assumes is a MyOrderActivity.
        if (activity == null) {
            activity = (MyOrderActivity) getActivity();
        }
        initViewed = true;

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        mOrderAdapter = new MyOrderAdapter(context);
        recyclerView.setAdapter(mOrderAdapter);
        // Divider paint, visibility and margins are decided per row by the adapter.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .paintProvider(mOrderAdapter)
                .visibilityProvider(mOrderAdapter)
                .marginProvider(mOrderAdapter)
                .build());

        refreshData();
    }

    /**
     * Safe to call before or after initView, because refreshData waits for the views.
     */
    public void initData(ArrayList<OrderBean> list) {
        orders = list;
        refreshData();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onFirstUserVisible(boolean isFirst) {

    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    public boolean isInitViewed() {
        return initViewed;
    }


    private void refreshData() {
        if (!isInitViewed()) {
            return;
        }
        mOrderAdapter.setData(orders);
        // Shows the empty hint whenever the adapter reports no rows, including after a null or
        // empty list.
        if (mOrderAdapter.getItemCount() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            showEmptyHintView();
        }
    }

    private void showEmptyHintView() {
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("您还没有下单哦!"));
        emptyView.setHintContent(spanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
    }
}
