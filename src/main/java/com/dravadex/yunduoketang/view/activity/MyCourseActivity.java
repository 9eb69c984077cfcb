/*
 * Shows the signed-in user's purchased courses in a paged list with pull-to-refresh and load-more.
 * onCreate binds views, shows the progress dialog, sets up the list in initView and requests page
 * one through refresh. The layout's refresh and load-more gestures call refresh and loadMore,
 * which post the same user/queryMyCourse query and pass results to setData. mNextRequestPage is
 * the state they share: refresh resets it to 1, setData advances it after each successful page,
 * and loadMore sends whatever it holds. An empty first page shows a hint that leads back to the
 * course list.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.MyCourseAdapter;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.ToCourseListEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyCourseActivity extends BaseActivity{

    /**
     * Page length sent as pageSize; a reply shorter than this is treated as the last page.
     */
    public static final int PAGE_SIZE = 20;
    @BindView(R.id.toolbar_left)
    Button  mBack;
    @BindView(R.id.toolbar_right)
    Button  mMenu;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;

    @BindView(R.id.my_course_empty)
    EmptyHintView empty;

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;
    /**
     * Page number the next request will send; starts at 1 and is changed only by refresh and
     * setData.
     */
    private int mNextRequestPage = 1;
    private MyCourseAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        getIProgressDialog().show();
        initView();
        refresh();
    }


    private void refresh() {
        // Resetting to 1 before building params makes every pull-to-refresh start again from the
        // first page.
        mNextRequestPage = 1;
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("pageSize", MyCourseActivity.PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCourse", params).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> s) {
                swipeToLoadLayout.finishRefresh();
                YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                });
                // Flag 0 means success. Any other flag shows the server message and turns off
                // load-more, so scrolling does not repeat a failing query.
                if (result.getFlag() == 0) {
                    List<CourseBean> data = result.getData();

                    int size = data.size();
                    // Only the first page decides the empty state; loadMore never shows or hides
                    // the hint.
                    if (size==0){
                        showEmptyHintView();
                    }else{
                        empty.setVisibility(View.GONE);
                    }
                    setData(true, data);

                } else {
                    noticeError(result.getMsg());
                    swipeToLoadLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the dialog opened in onCreate; loadMore's subscriber has no such override
                // and never shows the dialog.
                getIProgressDialog().dismiss();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeToLoadLayout.finishRefresh();
            }
        });


    }

    /**
     * Fetches the page held in mNextRequestPage and appends it, e.g. page 2 after a full first
     * page of 20; the counter is not reset here.
     */
    private void loadMore() {
        JsonObject params = BasicBean.newInstance(this);
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("userId", Setting.getInstance(this).getUserId());
        params.addProperty("pageSize", MyCourseActivity.PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("user/queryMyCourse", params).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> s) {
                swipeToLoadLayout.finishLoadMore();
                YunduoApiListResult<CourseBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiListResult<CourseBean>>() {
                });
                if (result.getFlag() == 0) {
                    List<CourseBean> data = result.getData();
                    setData(false, data);
                } else {
                    noticeError(result.getMsg());
                    swipeToLoadLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                swipeToLoadLayout.finishLoadMore();
            }
        });
    }

    private void showEmptyHintView() {
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        // The hint suggests going to look at courses, with the word for course coloured green to
        // highlight it.
        simplifySpanBuild.append(new SpecialTextUnit("亲，您还没有购买课程，不如去"))
                .append(new SpecialTextUnit("课程").setTextColor(getResources().getColor(R.color.green)))
                .append("看看吧.");
        empty.setHintContent(simplifySpanBuild.build());
        empty.setVisibility(View.VISIBLE);
        // Tapping posts a ToCourseListEvent on the default EventBus and then finishes this screen,
        // so a subscriber elsewhere can show the course list.
        empty.addClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ToCourseListEvent event = new ToCourseListEvent();
                EventBus.getDefault().post(event);
                finish();
            }
        });
    }


    private void initView() {
        Drawable backDrawable = getResources().getDrawable(R.mipmap.fanhui);
        // setCompoundDrawables draws with the bounds already set on the drawable, so bounds are
        // set to the minimum size first or the icon would not show.
        backDrawable.setBounds(0, 0, backDrawable.getMinimumWidth(), backDrawable.getMinimumHeight());


        Drawable menuDrawable = getResources().getDrawable(R.mipmap.kechengbiao_right);
        menuDrawable.setBounds(0, 0, menuDrawable.getMinimumWidth(), menuDrawable.getMinimumHeight());

        mBack.setCompoundDrawables(backDrawable, null, null, null);

        mMenu.setCompoundDrawables(null, null, menuDrawable, null);
        ((FrameLayout.LayoutParams) mMenu.getLayoutParams()).setMargins(0, 0, 26, 0);

        mTitle.setText(R.string.my_course);

        // Starts with no data; the first setData call fills it through setNewData.
        mAdapter = new MyCourseAdapter(null);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter acts as paint, visibility and margin provider, so MyCourseAdapter decides
        // how each row's divider looks.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).paintProvider(mAdapter).visibilityProvider(mAdapter).marginProvider(mAdapter).build());
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });

    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }

    @OnClick(R.id.toolbar_right)
    void toTimeTablePage() {
        startActivity(new Intent(mCtx, MyTimeTableActivity.class));
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);

    }

    /**
     * Advances the page counter, then replaces the list on refresh or appends to it, skipping
     * appends of empty pages. Load-more stays on only after a full page: 20 items enable it and
     * the next call asks for the following page, while 7 items disable it. A null list counts as
     * size 0.
     */
    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }
}
