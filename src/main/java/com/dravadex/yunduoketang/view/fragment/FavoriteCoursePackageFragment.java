/*
 * Shows the user's favorited course packages in a paged, pull-to-refresh list and lets them remove
 * single favorites. On first visibility it builds the adapter, shows a progress dialog and loads
 * page 1. Pull-to-refresh restarts from page 1, while load-more asks for the page held in
 * mNextRequestPage. Each response is parsed, filtered to on-sale packages and wrapped in sections,
 * then handed to setData, which advances the page counter and turns load-more on or off by page
 * size. After a refresh or a cancellation, the empty hint and the host activity's option view are
 * switched together.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseFooterAdapter;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class FavoriteCoursePackageFragment extends FavoriteBaseFragment {
    RecyclerView mList;
    HomeCourseFooterAdapter adapter;
    NetManager mNetManager; //网络请求
    DaoSession mDaoSession;
    SmartRefreshLayout swipeToLoadLayout;//下拉刷新控件
    EmptyHintView emptyView;//空视图
    /**
     * Holds only the sections from the latest refresh; pages from loadMore go straight into the
     * adapter and are not appended here.
     */
    ArrayList<CoursePackageBeanSection> mDatas = new ArrayList<>(); //数据
    ArrayList<CoursePackageBeanSection> mDataSave = new ArrayList<>();

    /**
     * Dependencies are set directly on the fields, so the activity and network manager must be
     * supplied before onFirstUserVisible, refresh or cancelFavorite run.
     */
    public static FavoriteCoursePackageFragment newInstance(FavoriteActivity activity, Mode mode,
                                                           NetManager manager, DaoSession daoSession, CallBack callBack) {
        FavoriteCoursePackageFragment fragment1 = new FavoriteCoursePackageFragment();
        fragment1.activity = activity;
        fragment1.mode = mode;
        fragment1.mNetManager = manager;
        fragment1.mDaoSession = daoSession;
        fragment1.callBack = callBack;
        return fragment1;
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void choseAll() {
    }

    @Override
    public void deleteAll() {
    }

    @Override
    public void onUserInvisible() {

    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sets the selection flag on every section in mDatas and redraws the whole list, so items
     * added only by loadMore keep their previous flag.
     */
    private void setChose(boolean chose) {
        for (int i = 0; i < mDatas.size(); i++) {
            mDatas.get(i).t.setChose(chose);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before setListener and onFirstUserVisible, because both use the list, empty
        // view and refresh layout looked up here.
        setContentView(R.layout.fragment_favorite);
        mList = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        emptyView = (EmptyHintView) mContentView.findViewById(R.id.my_favorite_empty);
        swipeToLoadLayout = (SmartRefreshLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
    }

    @Override
    protected void setListener() {
        // Pull-down always reloads from page 1, and pull-up fetches the next page; both stop their
        // own spinner when the request ends.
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

    @Override
    public void option() {
    }

    /**
     * The adapter is created here rather than in initView, so refresh, loadMore and cancelFavorite
     * depend on this method having run first.
     */
    @Override
    public void onFirstUserVisible(boolean isRefresh) {
        final Context context = getActivity();
        adapter = new HomeCourseFooterAdapter(getActivity(), R.layout.item_home_footer_course, R.layout.item_home_title, new ArrayList<>());
        adapter.setType(HomeCourseFooterAdapter.TYPE_FAVORITE_COURSEPACKAGE);
        mList.setAdapter(adapter);
        mList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // The dialog is dismissed in refresh's onComplete, so showing it before the first refresh
        // covers the whole initial load.
        getIProgressDialog().show();
        refresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The section's t field carries the bean, and its id becomes the classPackageId
                // extra for the detail screen.
                CoursePackageBeanSection section = (CoursePackageBeanSection) adapter.getItem(position);
                CoursePackageBean bean = section.t;
                Intent intent = new Intent(context, CoursePackageDetailActivity.class);
                intent.putExtra("classPackageId", bean.getId());
                context.startActivity(intent);
            }
        });

        adapter.setViewClickListener(new HomeCourseFooterAdapter.FavorClickListener() {
            @Override
            public void onClick(int position) {
                cancelFavorite(position);
            }
        });
    }

    /**
     * Resets paging to page 1 and turns off the adapter's own load-more while the first page
     * loads; later paging is switched on the refresh layout in setData.
     */
    private void refresh() {
        mNextRequestPage = 1;


        adapter.setEnableLoadMore(false);
        JsonObject jsonObject = BasicBean.newInstance(getActivity());
        jsonObject.addProperty("token", Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("stuId", Setting.getInstance(getActivity()).getStuId());
        jsonObject.addProperty("userId", Setting.getInstance(getActivity()).getUserId());
        jsonObject.addProperty("token", Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(getActivity()).getSchoolId());
        // Must match the threshold of 12 in setData, which treats a smaller page as the last one.
        jsonObject.addProperty("pageSize", 12);
        jsonObject.addProperty("page", mNextRequestPage);

        mNetManager.getApiDataFirstNet("coursePackage/queryMyCollClassPackage", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> objectResponse) {
                        // The spinner is stopped before the flag is checked, so it ends even when
                        // the server reports an error.
                        swipeToLoadLayout.finishRefresh();
                        YunduoApiListResult<CoursePackageBean> paraResult = JsonUtil.json2Bean(objectResponse.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        // A flag of 0 is the success case; any other value shows the server's msg
                        // and leaves the list unchanged.
                        if (paraResult.getFlag() == 0) {
                            mDatas.clear();
                            List<CoursePackageBean> data = paraResult.getData();
                            ArrayList<CoursePackageBean> packageBeans = removeUnValidData(data);
                            for (CoursePackageBean bean : packageBeans) {
                                bean.setChose(false);
                                mDatas.add(new CoursePackageBeanSection(bean));
                            }

                            // Emptiness is judged after filtering, so a page of only withdrawn
                            // packages still shows the empty hint and hides the activity's option
                            // view.
                            if (mDatas.size() == 0) {
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                            setData(true, mDatas);
                        } else {
                            noticeError(paraResult.getMsg());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Runs when the request completes, dismissing the dialog shown in
                        // onFirstUserVisible; a pull-down refresh also reaches this dismiss call.
                        getIProgressDialog().dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Stops the refresh spinner on a failed request, where onHandleSuccess
                        // never runs.
                        swipeToLoadLayout.finishRefresh();
                    }
                });
    }

    /**
     * Uses the counter already advanced by the last successful setData; after the first refresh it
     * is 2, so the second page is requested.
     */
    private void loadMore() {
        JsonObject jsonObject = BasicBean.newInstance(getActivity());
        jsonObject.addProperty("token", Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("stuId", Setting.getInstance(getActivity()).getStuId());
        jsonObject.addProperty("userId", Setting.getInstance(getActivity()).getUserId());
        jsonObject.addProperty("token", Setting.getInstance(getActivity()).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(getActivity()).getSchoolId());
        jsonObject.addProperty("pageSize", 12);
        jsonObject.addProperty("page", mNextRequestPage);

        mNetManager.getApiDataFirstNet("coursePackage/queryMyCollClassPackage", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> objectResponse) {
                        // The load-more spinner is stopped before parsing, so it ends whatever the
                        // flag.
                        swipeToLoadLayout.finishLoadMore();

                        YunduoApiListResult<CoursePackageBean> paraResult = JsonUtil.json2Bean(objectResponse.body(), new TypeToken<YunduoApiListResult<CoursePackageBean>>() {
                        });
                        if (paraResult.getFlag() == 0) {
                            List<CoursePackageBeanSection> list = new ArrayList<>();
                            List<CoursePackageBean> data = paraResult.getData();
                            ArrayList<CoursePackageBean> packageBeans = removeUnValidData(data);
                            for (CoursePackageBean bean : packageBeans) {
                                bean.setChose(false);
                                list.add(new CoursePackageBeanSection(bean));
                            }
                            // Unlike refresh, this neither touches mDatas nor the empty hint; an
                            // empty filtered page is passed on, which disables further loading.
                            setData(false, list);
                        } else {
                            noticeError(paraResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipeToLoadLayout.finishLoadMore();
                    }
                });
    }

    /**
     * Increments the page counter after every successful response, even an empty one. The size
     * that decides paging is counted after filtering. For example, 12 returned with 1 withdrawn
     * gives 11, which is below 12, so load-more is disabled; 12 all on sale keeps it enabled.
     */
    private void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces all rows, while load-more appends only when something survived
            // filtering.
            adapter.setNewData(data);
        } else {
            if (size > 0) {
                adapter.addData(data);
            }
        }
        // 每次数据加载完成后，判断是否还有更多
        if (size < 12) {
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * 去除已经下架的课程包
     *
     * @param list
     */

    private ArrayList<CoursePackageBean> removeUnValidData(List<CoursePackageBean> list) {
        // Always returns a new list, empty for null or empty input, so callers can iterate without
        // a null check.
        ArrayList<CoursePackageBean> arrayList = new ArrayList<>();
        if (CheckUtil.isNotEmpty(list)) {
            for (CoursePackageBean bean : list) {
                // Keeps a bean only when its publish status maps to CLASS_ON_SALE; every other
                // status is dropped.
                if (PublishStatusEnum.getTypeEnumByName(bean.getPublishStatus()) == PublishStatusEnum.CLASS_ON_SALE)
                    arrayList.add(bean);
            }
        }
        return arrayList;
    }

    private void showEmptyHintView() {
        // Builds the hint from three parts, with the middle word coloured green to mark it as the
        // link to the course package list.
        SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
        simplifySpanBuild
                .append(new SpecialTextUnit("您还没有收藏课程包，不如去"))
                .append(new SpecialTextUnit("课程包").setTextColor(getResources().getColor(R.color.green)))
                .append("看看吧.");
        emptyView.setHintContent(simplifySpanBuild.build());
        emptyView.setVisibility(View.VISIBLE);
        // Tapping the hint opens the course package screen from the host activity.
        emptyView.addClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CoursePackageActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * The id is read from the adapter's current data at the clicked position, and it is sent as a
     * one-element cpId array.
     */
    private void cancelFavorite(final int position) {
        int id = adapter.getData().get(position).t.getId();
        final JsonArray arrayId = new JsonArray();
        arrayId.add(id);
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        jsonObject.add("cpId", arrayId);
        mNetManager.getApiData("coursePackage/delCollClassPackage", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> objectResponse) {
                        JsonObject jsonObject1 = JsonUtil.json2Bean(objectResponse.body(), new TypeToken<JsonObject>() {
                        });
                        // The raw body is parsed as a generic object, so flag and msg are read by
                        // name; flag 0 means the favorite was removed.
                        if (jsonObject1.get("flag").getAsInt() == 0) {
                            // noticeError is also used here to show the success message.
                            noticeError("取消收藏成功");
                            // The row is removed only after the server confirms, using the
                            // position captured when the button was clicked.
                            adapter.remove(position);
                            // Repeats refresh's empty check on the adapter's remaining rows, so
                            // removing the last favorite shows the hint and hides the option view.
                            if (adapter.getData().size() == 0) {
                                showEmptyHintView();
                                activity.initOptionViewible(View.INVISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                                activity.initOptionViewible(View.VISIBLE);
                            }
                        } else {
                            // On failure the row stays, and the server's msg is shown.
                            noticeError(jsonObject1.get("msg").getAsString());
                        }
                    }
                });
    }
}
