/*
 * Lists the user's purchased course packages with pull-to-refresh and paging, and opens a
 * package's detail or its purchase agreement on tap. onCreate binds views and shows the progress
 * dialog, then initView sets up the adapter and gestures and issues the first refresh. refresh and
 * loadMore post the same coursePackage/queryMyClassPackage query and wrap each returned package in
 * a CoursePackageBeanSection for the sectioned adapter. They pass that list to setData, which
 * shares mNextRequestPage with them for paging. A first page with no packages hides the list and
 * shows a hint that opens the course package screen.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.adapter.HomeCourseFooterAdapter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCoursePackageActivity extends BaseActivity {

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;

    @BindView(R.id.swipeToLoadLayout)
    SmartRefreshLayout swipeToLoadLayout;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    /**
     * Page length sent as pageSize; a reply with fewer items than this ends paging.
     */
    public static final int PAGE_SIZE = 12;

    HomeCourseFooterAdapter mAdapter;

    private int mNextRequestPage = 1;
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course_package);
        ButterKnife.bind(this);
        getIProgressDialog().show();
        // No explicit refresh here: initView starts the first load as its last step, after the
        // listeners are attached.
        initView();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }


    private void initView() {
        mTitle.setText(R.string.my_coursepackage);
        Drawable backDrawable = getResources().getDrawable(R.mipmap.fanhui);
        backDrawable.setBounds(0, 0, backDrawable.getMinimumWidth(), backDrawable.getMinimumHeight());
        mBack.setCompoundDrawables(backDrawable, null, null, null);
        recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list of sections; both item listeners below read the package back
        // out of a section's t field.
        mAdapter = new HomeCourseFooterAdapter(MyCoursePackageActivity.this, R.layout.item_home_footer_course, R.layout.item_home_title, new ArrayList<CoursePackageBeanSection>());
        mAdapter.setVisAgreement(true);
        //我的
        mAdapter.setType(HomeCourseFooterAdapter.TYPE_MYCOURSEPACKAGE);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Position i indexes the adapter's data. Each item is a section wrapping one
                // package, so the package id comes from its t.
                CoursePackageBeanSection coursePackageBeanSection = ((CoursePackageBeanSection) adapter.getItem(i));
                CoursePackageBean coursePackageBean = coursePackageBeanSection.t;
                Intent intent = new Intent(mCtx, CoursePackageDetailActivity.class);
                intent.putExtra("classPackageId",coursePackageBean.getId());
                mCtx.startActivity(intent);
            }
        });

        //点击购买协议
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CoursePackageBean coursePackageBean = ((CoursePackageBeanSection) adapter.getItem(position)).t;
                Intent intent = new Intent(mCtx, ProtocolActivity.class);

                intent.putExtra("key_protocolId", coursePackageBean.getProtocolId());
                // The cast stores the id as a long extra whatever numeric type getId returns; the
                // protocol id and the fixed product type classPackage go with it.
                intent.putExtra("key_productid", (long)coursePackageBean.getId());//long
                intent.putExtra("key_producttype", "classPackage");
                mCtx.startActivity(intent);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });

        // First load; it needs mAdapter created above, because refresh turns off the adapter's own
        // load-more.
        refresh();
    }

    private void refresh() {
        mNextRequestPage = 1;
        // Turns off BaseQuickAdapter's built-in load-more; paging here is driven by the refresh
        // layout through setData.
        mAdapter.setEnableLoadMore(false);
        // Besides user id and token, this query also sends the student and school ids read from
        // Setting.
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        params.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        params.addProperty("pageSize", PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("coursePackage/queryMyClassPackage", params).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> s) {
                swipeToLoadLayout.finishRefresh();
                YunduoApiListResult<CoursePackageBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                });
                // Flag 0 means success. On any other flag only the server message is shown, and
                // load-more is left as it was.
                if (result.getFlag() == 0) {
                    List<CoursePackageBean> data = result.getData();
                    List<CoursePackageBeanSection> list = new ArrayList<>();
                    // Each package is wrapped as a section so the sectioned adapter, built with an
                    // item layout and a title layout, can hold it.
                    for (CoursePackageBean datum : data) {
                        list.add(new CoursePackageBeanSection(datum));
                    }
                    //判断返回的list是否为空
                    if (CheckUtil.isNotEmpty(list)) {
                        emptyView.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);

                    } else {
                        showEmptyHintView();
                        recyclerview.setVisibility(View.GONE);

                    }
                    setData(true, list);
                } else {
                    noticeError(result.getMsg());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                // Closes the dialog shown in onCreate once the first request completes.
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
     * Requests page mNextRequestPage without resetting it; after a full first page of 12 that is
     * page 2, appended by setData.
     */
    private void loadMore() {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        params.addProperty("stuId", Setting.getInstance(mCtx).getStuId());
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        params.addProperty("pageSize", PAGE_SIZE);
        params.addProperty("page", mNextRequestPage);
        mNetManager.getApiDataFirstNet("coursePackage/queryMyClassPackage", params).subscribe(new BaseSubscriber<Response<String>>() {

            @Override
            protected void onHandleSuccess(Response<String> s) {
                swipeToLoadLayout.finishLoadMore();
                YunduoApiListResult<CoursePackageBean> result = JsonUtil.json2Bean(s.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                });
                if (result.getFlag() == 0) {
                    List<CoursePackageBean> data = result.getData();
                    List<CoursePackageBeanSection> list = new ArrayList<>();
                    for (CoursePackageBean datum : data) {
                        list.add(new CoursePackageBeanSection(datum));
                    }
                    setData(false, list);
                } else {
                    noticeError(result.getMsg());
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
        // The hint suggests going to look at course packages, with that word coloured green to
        // highlight it.
        simplifySpanBuild.append(new SpecialTextUnit("亲，您还没有购买课程包，不如去"))
                .append(new SpecialTextUnit("课程包").setTextColor(getResources().getColor(R.color.green)))
                .append("看看吧.");

        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
        emptyView.addClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Unlike MyCourseActivity's hint, this opens CoursePackageActivity directly and
                // keeps this activity open.
                Intent intent = new Intent(mCtx, CoursePackageActivity.class);
                mCtx.startActivity(intent);

            }
        });
    }

    /**
     * Advances the page counter, then replaces the sections on refresh or appends them on
     * load-more, skipping empty appends. Load-more stays on only after a full page: 12 sections
     * keep it on and the next call asks for the following page, while 5 turn it off. A null list
     * counts as size 0.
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
