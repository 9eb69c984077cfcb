/*
 * Loads the course list page by page with the current filter parameters, and loads the course
 * categories. refresh resets to page one and loadMore asks for the next page; both go through
 * loadData. Its callback stops the matching spinner on the fragment's SwipeToLoadLayout and then
 * replaces or appends adapter data. The page counter moves forward only after a successful
 * response with flag 0, so a failed request asks for the same page again. The presenter writes
 * into the fragment's public fields directly, so it needs those views to exist when a response
 * arrives.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import java.util.List;

/**
 * 课程列表presenter: 按筛选参数分页加载课程, 加载课程分类
 */
public class CoursePresenter {

    /**
     * Page size sent to the server, and the threshold for whether more pages remain.
     */
    public static final int PAGE_SIZE = 12;

    private CourseFragment mCourseFragment;
    public DaoSession mDaoSession;
    private NetManager mNetManager;
    //筛选参数, 由CourseTypeFragment生成
    public JsonObject mParams;
    /**
     * The page to request next. It starts at 1 and is moved forward by setData.
     */
    private int mNextRequestPage = 1;

    public CoursePresenter(CourseFragment courseFragment, DaoSession daoSession, NetManager netManager) {
        mCourseFragment = courseFragment;
        mDaoSession = daoSession;
        mNetManager = netManager;
    }

    //刷新, 从第一页开始
    public void refresh() {
        mNextRequestPage = 1;
        loadData(true);
    }

    //加载下一页
    public void loadMore() {
        // Uses mNextRequestPage as it is; it is not changed here.
        loadData(false);
    }

    private void loadData(final boolean isRefresh) {
        // When mParams is set, page and pageSize are written into that same object, so it keeps
        // the last page sent.
        JsonObject params = mParams == null ? new JsonObject() : mParams;
        params.addProperty("page", mNextRequestPage);
        params.addProperty("pageSize", PAGE_SIZE);
        mNetManager.getApiData("course/queryCourseNew", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mCourseFragment) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The spinner is stopped before parsing, so it stops whether or not the
                        // flag reports success.
                        finishLoad(isRefresh);
                        YunduoApiListResult<CourseNewBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseNewBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            setData(isRefresh, result.getData());
                        } else {
                            // A non-zero flag shows the server message and leaves the page counter
                            // unchanged.
                            mCourseFragment.notice(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Errors also stop the spinner before the default error handling in super
                        // runs.
                        finishLoad(isRefresh);
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * Stops the spinner that matches the request type: refresh or load-more.
     */
    private void finishLoad(boolean isRefresh) {
        if (isRefresh)
            mCourseFragment.swipeToLoadLayout.finishRefresh();
        else
            mCourseFragment.swipeToLoadLayout.finishLoadMore();
    }

    private void setData(boolean isRefresh, List<CourseNewBean> data) {
        // Moves forward on every successful response, even an empty one.
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh the list is replaced. A null or empty result shows the empty hint view.
            mCourseFragment.mCourseListAdapter.setNewData(data);
            if (size == 0)
                mCourseFragment.showEmptyHintView();
            else
                mCourseFragment.showCourseView();
        } else if (size > 0) {
            // Load-more appends only when something came back; null or empty data leaves the list
            // as it is.
            mCourseFragment.mCourseListAdapter.addData(data);
        }
        //不足一页, 没有更多
        mCourseFragment.swipeToLoadLayout.setEnableLoadMore(size >= PAGE_SIZE);
    }

    //课程分类
    public void getCourseTypeData() {
        // Base request fields come from BasicBean; the token and school id are then read from
        // Setting.
        JsonObject obj = BasicBean.newInstance(YunApplation.context);
        obj.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        obj.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());
        mNetManager.getApiData("system/queryConfigItem", obj, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mCourseFragment, false) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        SubjectResponse result = JsonUtil.json2Bean(response.body(), new TypeToken<SubjectResponse>() {
                        });
                        // The categories are passed on only for flag 0 with non-empty data;
                        // otherwise the callback does nothing and no error handler is overridden.
                        if (result.getFlag() == 0 && CheckUtil.isNotEmpty(result.getData())) {
                            mCourseFragment.setTypeDatas(result.getData());
                        }
                    }
                });
    }
}
