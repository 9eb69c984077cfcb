/*
 * Searches courses by keyword and keeps a locally stored search history. onCreate picks a list
 * adapter for the theme mode and hands mHistories to a CourseSearchActAdapter built with this
 * activity. finishSearch trims the key and calls saveHistory, which rewrites the SearchHistory
 * table and reloads mHistories in place. It then calls refresh, which resets mNextRequestPage to 1
 * and posts to course/queryCourseNew. On success the rows go to setData, and after a refresh the
 * hint shows the server's totalRecords when one is given.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.database.dao.SearchHistoryDao;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeTwo;
import com.dravadex.yunduoketang.view.adapter.CourseSearchActAdapter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程搜索: 搜索历史, 按关键字分页查询课程
 */
public class CourseSearchActivity extends BaseSearchActivity {

    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    CourseSearchActAdapter mHistoryAdapter;
    /**
     * The list given to the history adapter. loadHistory clears and refills this same object, then
     * calls notifyDataSetChanged.
     */
    List<SearchHistory> mHistories = new ArrayList<>();
    //当前搜索关键字
    String mSearchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Modes two and three have their own adapters; mode one and any other code use
        // CourseListAdapterModeOne.
        int mode = CommonUtil.querryMode();
        if (mode == ThemeModeEnum.MODE_TWO.getModeCode()) {
            mListAdapter = new CourseListAdapterModeTwo();
        } else if (mode == ThemeModeEnum.MODE_THREE.getModeCode()) {
            mListAdapter = new CourseListAdapterModeThree();
        } else {
            mListAdapter = new CourseListAdapterModeOne();
        }
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CourseNewBean bean = (CourseNewBean) adapter.getItem(position);
                Intent intent = new Intent(mCtx, MeetCourseDetailActivity.class);
                // The detail screen gets the course's classTypeId under the COURSE_ID extra.
                intent.putExtra("COURSE_ID", bean.getClassTypeId());
                startActivity(intent);
            }
        });
        mHistoryAdapter = new CourseSearchActAdapter(this, mHistories);
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);
        loadHistory();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    void back() {
        finish();
    }

    //清空搜索历史
    void clearHistory() {
        // Empties the SearchHistory table, which CoursePackageSearchActivity shares, then reloads
        // the now empty list.
        mDaoSession.getSearchHistoryDao().deleteAll();
        loadHistory();
    }

    boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, Done or a hardware Enter start a search. event is null for IME actions, so it is
        // checked before use.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            finishSearch(v.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * 按关键字搜索 (历史记录点击也走这里)
     */
    public void finishSearch(String key) {
        // A null or blank key only shows a toast; the previous key and results stay.
        if (key == null || key.trim().length() == 0) {
            ToastUtil.showToast(mCtx, R.string.please_input_search_key);
            return;
        }
        mSearchKey = key.trim();
        // Rewrites the box only if it differs from the trimmed key, then moves the cursor to the
        // end.
        if (!mSearchEdit.getText().toString().equals(mSearchKey)) {
            mSearchEdit.setText(mSearchKey);
            mSearchEdit.setSelection(mSearchKey.length());
        }
        hideKeyboard();
        // The history is stored before the request, so it updates even when the search fails.
        saveHistory(mSearchKey);
        refresh();
    }

    private void loadHistory() {
        mHistories.clear();
        // Highest Id first, capped at MAX_HISTORIES.
        mHistories.addAll(mDaoSession.getSearchHistoryDao().queryBuilder()
                .orderDesc(SearchHistoryDao.Properties.Id).limit(MAX_HISTORIES).list());
        mHistoryAdapter.notifyDataSetChanged();
    }

    //保存搜索历史, 最多保留MAX_HISTORIES条
    private void saveHistory(String key) {
        SearchHistoryDao dao = mDaoSession.getSearchHistoryDao();
        // Deleting rows with the same name first keeps each keyword only once. The cached entities
        // this leaves behind are dropped by detachAll.
        dao.queryBuilder().where(SearchHistoryDao.Properties.Name.eq(key)).buildDelete().executeDeleteWithoutDetachingEntities();
        SearchHistory history = new SearchHistory();
        history.setName(key);
        dao.insert(history);
        List<SearchHistory> all = dao.queryBuilder().orderDesc(SearchHistoryDao.Properties.Id).list();
        // For example, with MAX_HISTORIES 10 and 11 rows after the insert, subList(10, 11) deletes
        // the single row with the lowest Id.
        if (all.size() > MAX_HISTORIES) {
            dao.deleteInTx(all.subList(MAX_HISTORIES, all.size()));
        }
        dao.detachAll();
        // Reloading here keeps the visible history in step with the table, so finishSearch need
        // not reload it.
        loadHistory();
    }

    @Override
    protected void refresh() {
        // Each new search restarts at page 1; loadMore keeps the current page number.
        mNextRequestPage = 1;
        search(true);
    }

    @Override
    protected void loadMore() {
        search(false);
    }

    private void search(final boolean isRefresh) {
        JsonObject params = BasicBean.newInstance(mCtx);
        params.addProperty("token", Setting.getInstance(mCtx).getToken());
        params.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        params.addProperty("searchKey", mSearchKey);
        params.addProperty("page", mNextRequestPage);
        params.addProperty("pageSize", PAGE_SIZE);
        mNetManager.getApiData("course/queryCourseNew", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // Stops the pull indicator before parsing, so it also stops on error
                        // flags.
                        finishLoad(isRefresh);
                        YunduoApiListResult<CourseNewBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseNewBean>>() {
                        });
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        List<CourseNewBean> data = result.getData();
                        setData(isRefresh, data);
                        int total = mListAdapter.getData().size();
                        // The count starts from the rows in the adapter; only a refresh whose
                        // first bean carries a positive totalRecords overrides it. A refresh of 10
                        // rows with totalRecords 37 shows 37. A load-more request, or a missing
                        // total, shows the adapter's row count.
                        if (isRefresh && data != null && data.size() > 0 && data.get(0).getTotalRecords() > 0) {
                            total = data.get(0).getTotalRecords();
                        }
                        setHint(total);
                        if (mListAdapter.getData().isEmpty()) {
                            showEmptyHintView();
                        } else {
                            showContentView();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        finishLoad(isRefresh);
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * Stops the indicator that matches the request kind, refresh or load more.
     */
    private void finishLoad(boolean isRefresh) {
        if (isRefresh) {
            swipeToLoadLayout.finishRefresh();
        } else {
            swipeToLoadLayout.finishLoadMore();
        }
    }
}
