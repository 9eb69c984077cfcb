/*
 * Searches course packages by keyword and keeps a search history in the local database. onCreate
 * picks a list adapter for the current theme mode and wires the history list, the clear button and
 * the keyboard search action; searching goes through finishSearch. finishSearch trims the key,
 * moves it to the top of the history, cuts the history to MAX_HISTORIES and calls refresh. refresh
 * resets mNextRequestPage to 1 and posts to coursePackage/queryClassPackage. Only packages whose
 * publish status maps to CLASS_ON_SALE reach setData; the paging fields and views come from
 * BaseSearchActivity.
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
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapter;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CoursePackageAdapterModeTwo;
import com.dravadex.yunduoketang.view.adapter.CourseSearchAdapter;
import com.dravadex.yunduoketang.view.typeEnum.PublishStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 课程包搜索: 搜索历史, 按关键字分页查询课程包 (只显示在售的)
 */
public class CoursePackageSearchActivity extends BaseSearchActivity {

    /**
     * Used only for the SearchHistory table, whose DAO CourseSearchActivity also reads and writes.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    CourseSearchAdapter mHistoryAdapter;
    /**
     * Starts empty and is changed only by finishSearch, always to a trimmed, non-empty key; every
     * search request sends it.
     */
    String mSearchKey = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Modes one to three each have their own adapter; any other mode code falls back to
        // CoursePackageAdapter.
        int mode = CommonUtil.querryMode();
        if (mode == ThemeModeEnum.MODE_ONE.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeOne();
        } else if (mode == ThemeModeEnum.MODE_TWO.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeTwo();
        } else if (mode == ThemeModeEnum.MODE_THREE.getModeCode()) {
            mListAdapter = new CoursePackageAdapterModeThree();
        } else {
            mListAdapter = new CoursePackageAdapter();
        }
        mRecyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are CoursePackageNewBean; the detail screen receives the package id under
                // the classPackageId extra.
                CoursePackageNewBean bean = (CoursePackageNewBean) adapter.getItem(position);
                Intent intent = new Intent(mCtx, CoursePackageDetailActivity.class);
                intent.putExtra("classPackageId", bean.getId());
                startActivity(intent);
            }
        });
        mHistoryAdapter = new CourseSearchAdapter(new ArrayList<SearchHistory>());
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A history tap runs a full search, which also moves that entry to the top of the
                // history.
                finishSearch(((SearchHistory) adapter.getItem(position)).getName());
            }
        });
        mRecyclerViewHistory.setAdapter(mHistoryAdapter);
        findViewById(R.id.search_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every history row, including rows saved by course search, then reloads
                // so the list shows empty.
                mDaoSession.getSearchHistoryDao().deleteAll();
                loadHistory();
            }
        });
        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Search and Done IME actions and a hardware Enter all start a search. event
                // is null for plain IME actions, hence the null check. Returning true consumes the
                // action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    finishSearch(v.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        loadHistory();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    public void finishSearch(String key) {
        // Blank or null input only shows a toast; the previous key and results stay.
        if (key == null || key.trim().length() == 0) {
            ToastUtil.showToast(mCtx, R.string.please_input_search_key);
            return;
        }
        mSearchKey = key.trim();
        // The box is rewritten only when it differs from the key. For example, a history tap, or
        // input '  java ' becoming 'java', with the cursor moved to the end (index 4).
        if (!mSearchEdit.getText().toString().equals(mSearchKey)) {
            mSearchEdit.setText(mSearchKey);
            mSearchEdit.setSelection(mSearchKey.length());
        }
        hideKeyboard();
        SearchHistoryDao dao = mDaoSession.getSearchHistoryDao();
        // Removing any row with the same name first keeps each key in the history only once. This
        // delete bypasses the session cache, which detachAll below clears.
        dao.queryBuilder().where(SearchHistoryDao.Properties.Name.eq(mSearchKey)).buildDelete().executeDeleteWithoutDetachingEntities();
        SearchHistory history = new SearchHistory();
        history.setName(mSearchKey);
        dao.insert(history);
        // Newest first by Id. With, say, MAX_HISTORIES 10 and 12 rows, subList(10, 12) deletes the
        // two rows with the lowest Id.
        List<SearchHistory> all = dao.queryBuilder().orderDesc(SearchHistoryDao.Properties.Id).list();
        if (all.size() > MAX_HISTORIES) {
            dao.deleteInTx(all.subList(MAX_HISTORIES, all.size()));
        }
        dao.detachAll();
        loadHistory();
        // The history is saved before the request, so it updates even if the search then fails.
        refresh();
    }

    /**
     * Shows at most MAX_HISTORIES entries, highest Id first.
     */
    private void loadHistory() {
        mHistoryAdapter.setNewData(mDaoSession.getSearchHistoryDao().queryBuilder()
                .orderDesc(SearchHistoryDao.Properties.Id).limit(MAX_HISTORIES).list());
    }

    @Override
    protected void refresh() {
        // A new keyword always starts from page 1; loadMore uses the current mNextRequestPage.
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
        // NO_CACHE makes every page come from the network.
        mNetManager.getApiData("coursePackage/queryClassPackage", params, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The matching pull indicator is stopped before any parsing, so it also
                        // stops when the flag reports an error.
                        if (isRefresh) swipeToLoadLayout.finishRefresh();
                        else swipeToLoadLayout.finishLoadMore();
                        YunduoApiListResult<CoursePackageNewBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CoursePackageNewBean>>() {
                        });
                        if (result.getFlag() != 0) {
                            noticeError(result.getMsg());
                            return;
                        }
                        // 去掉未上架的课程包
                        List<CoursePackageNewBean> onSale = new ArrayList<>();
                        // A null or empty data list leaves onSale empty, and the empty list still
                        // reaches setData.
                        if (CheckUtil.isNotEmpty(result.getData())) {
                            for (CoursePackageNewBean bean : result.getData()) {
                                // Packages in any other publish status are dropped, so a page of
                                // 10 with 3 not on sale passes on 7.
                                if (PublishStatusEnum.getTypeEnumByName(bean.getPublishStatus()) == PublishStatusEnum.CLASS_ON_SALE)
                                    onSale.add(bean);
                            }
                        }
                        setData(isRefresh, onSale);
                        // The hint counts the rows now in the adapter, not a total from the
                        // server.
                        setHint(mListAdapter.getData().size());
                        // The empty view appears only when the adapter has no rows at all after
                        // setData.
                        if (mListAdapter.getData().isEmpty()) {
                            showEmptyHintView();
                        } else {
                            showContentView();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Stops the indicator, then leaves the error to the default handling.
                        if (isRefresh) swipeToLoadLayout.finishRefresh();
                        else swipeToLoadLayout.finishLoadMore();
                        super.onHandleError(e);
                    }
                });
    }
}
