/*
 * Shows a paged news list for one news type, loaded from news/queryNewsList. Pull-to-refresh runs
 * refresh, which loads page 1, and the adapter's load-more callback runs loadMore for the pages
 * after it. Both build the same request in getNetParams and pass results to setData, and they
 * share mNextRequestPage. Tapping an item opens NewsDetailActivity for a result. When that screen
 * returns, the tapped item's click count is raised locally, with no new request.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.adapter.NewsAdapter;
import com.dravadex.yunduoketang.view.bean.NewsBean;

import java.util.List;

/**
 * 类描述：资讯Fragment
 */
public class NewsFragment extends BaseFragment {

    /**
     * Keys for the argument bundle that newsInstance writes and initView reads back.
     */
    private static final String ID = "typeId";
    public static final String TITLE = "title";
    /**
     * Items requested per page; setData treats a response shorter than this as the last page.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Request code for the detail screen; onActivityResult reacts only to this code.
     */
    public static final int REQUEST_CODE = 2001;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerview;
    @BindView(R.id.my_favorite_empty)
    View emptyView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    NetManager mNetManager;
    private NewsAdapter mAdapter;
    private int mId;
    /**
     * Page number that getNetParams sends; refresh sets it to 1 and each successful setData raises
     * it by one.
     */
    private int mNextRequestPage = 0;
    private String mTitle;
    /**
     * Item and adapter position of the last tap, kept so that onActivityResult can update that
     * row.
     */
    private NewsBean mClickitem;
    private int mClickPostion;

    /**
     * Stores the type id and title as arguments; initView expects these arguments to be present.
     */
    public static NewsFragment newsInstance(int id, String title) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt(ID, id);
        args.putString(TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_news);
        ButterKnife.bind(this,mContentView);

        // Uses the activity's network manager, so only NewsActivity can host this fragment; any
        // other host makes the cast throw ClassCastException.
        mNetManager = ((NewsActivity)getActivity()).mNetManager;
        Bundle args = getArguments();
        // The default of 0 means no type filter, because getNetParams then leaves out newsType.
        mId = args.getInt(ID, 0);
        mTitle = args.getString(TITLE);
        mAdapter = new NewsAdapter(null);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(mAdapter);
        // The swipe layout only handles pull-to-refresh; paging is driven by the adapter's
        // load-more listener set in setListener.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        refresh();
    }

    @Override
    protected void setListener() {
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadMore();
            }
        }, recyclerview);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Remembered so the row can be refreshed when the detail screen returns; nothing
                // opens if getItem yields null.
                mClickitem = (NewsBean) adapter.getItem(position);
                mClickPostion = position;
                if (mClickitem != null) {
                    Intent intent = new Intent(context,NewsDetailActivity.class);
                    intent.putExtra("newsId", mClickitem.getId());
                    intent.putExtra("title", mTitle);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
    }

    /**
     * Requests mNextRequestPage with the same endpoint as refresh. On flag 0 the page is appended
     * through setData. Otherwise the error is shown and loadMoreFail is called without advancing
     * the page, so the next attempt asks for the same page again.
     */
    private void loadMore() {
        JsonObject jsonObject = getNetParams();
        mNetManager.getApiDataFirstNet("news/queryNewsList", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiListResult<NewsBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<NewsBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            List<NewsBean> list = result.getData();
                            setData(false, list);
                        } else {
                            NewsFragment.this.noticeError(result.getMsg());
                            mAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Resets to page 1 and turns off adapter load-more, so no next-page request starts while the
     * first page is loading.
     */
    private void refresh() {
        mNextRequestPage = 1;
        mAdapter.setEnableLoadMore(false);
        JsonObject jsonObject = getNetParams();
        mNetManager.getApiDataFirstNet("news/queryNewsList", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        YunduoApiListResult<NewsBean> result = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiListResult<NewsBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            List<NewsBean> list = result.getData();
                            setData(true, list);
                        } else {
                            NewsFragment.this.noticeError(result.getMsg());
                            mAdapter.setEnableLoadMore(false);
                        }
                        // Runs after both success branches, so the refresh indicator stops either
                        // way.
                        swipeToLoadLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Adds token, page and pageSize to the base params. Example: on a refresh with mId 5 this
     * gives page 1, pageSize 12 and newsType "5"; with mId 0, newsType is left out.
     */
    private JsonObject getNetParams() {
        JsonObject jsonObject = BasicBean.newInstanceIncludeMore(YunApplation.context);
        jsonObject.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jsonObject.addProperty("page", mNextRequestPage);
        jsonObject.addProperty("pageSize", PAGE_SIZE);
        if (mId != 0) {
            jsonObject.addProperty("newsType", String.valueOf(mId));
        }
        return jsonObject;
    }

    /**
     * Advances the page counter, then either replaces items (refresh) or appends them (load more),
     * and sets the load-more state from the count. Example: a refresh with 12 items leaves the
     * page at 2 and calls loadMoreComplete. A following load of 5 items appends them, sets the
     * page to 3 and calls loadMoreEnd(false), since 5 < 12.
     */
    public void setData(boolean isRefresh, List data) {
        mNextRequestPage++;
        // Null data counts as zero items.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // On refresh, an empty result swaps the list for the empty view; INVISIBLE keeps the
            // list's layout space.
            emptyView.setVisibility(CheckUtil.isEmpty(data) ? View.VISIBLE : View.GONE);
            recyclerview.setVisibility(CheckUtil.isEmpty(data) ? View.INVISIBLE : View.VISIBLE);

            mAdapter.setNewData(data);
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // Passing isRefresh hides the end footer when the very first page is already short.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any return from the detail screen counts as one view. For
        // example, a count of 7 becomes 8, and only that row is redrawn, with the bean as the
        // payload.
        if (requestCode == REQUEST_CODE) {
            // There is nothing to update if no item has been tapped yet or the adapter was never
            // built.
            if (mAdapter == null || mClickitem == null) {
                return;
            }
            int clickCount = mClickitem.getClickCount() + 1;
            mClickitem.setClickCount(clickCount);
            mAdapter.notifyItemChanged(mClickPostion, mClickitem);
        }
    }

    @Override
    public void onFirstUserVisible(boolean isVisibleToUser) {

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }
}
