/*
 * Abstract search screen: subclasses supply mListAdapter and the loadMore and refresh callbacks,
 * and onCreate wires the layout's pull-to-refresh and load-more gestures to them, starting on the
 * history panel. Each page of results goes through setData, which advances mNextRequestPage and
 * turns load-more on or off by comparing the page size with PAGE_SIZE. setHint shows a result
 * count and switches to the results panel, while the clear button empties the query and returns to
 * history.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.List;

/**
 * 搜索基类
 */

public abstract class BaseSearchActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.toolbar_search_edit)
    public EditText mSearchEdit;


    @BindView(R.id.swipe_target)
    public RecyclerView mRecyclerView;

    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;

    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;

    @BindView(R.id.hint)
    TextView mHint;

    @BindView(R.id.recylerview_part)
    public View mRecylerPart;

    @BindView(R.id.cancel)
    public ImageView mCancel;

    @BindView(R.id.layout_history)
    public LinearLayout mHistoryPart;


    @BindView(R.id.recylerview_history)
    public RecyclerView mRecyclerViewHistory;

    @BindView(R.id.title)
    public TextView mTitle;

    /**
     * The subclass must assign this before setData runs, because setData uses it without a null
     * check.
     */
    public BaseQuickAdapter mListAdapter;
    public static final int PAGE_SIZE = 12;//每页数据
    public static final int MAX_HISTORIES = 10;
    /**
     * Next page to request. It starts at 1 and every setData call increments it, including
     * reloads. Nothing in this class resets it, so a subclass's refresh has to set it back itself.
     */
    public int mNextRequestPage = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_search);
        // Binding has to come first, because every view field used below is null until it runs.
        ButterKnife.bind(this);
        mSearchEdit.requestFocus();
        // The activity is its own TextWatcher, and only onTextChanged acts, toggling the clear
        // button.
        mSearchEdit.addTextChangedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        // History entries are laid out left to right in rows, aligned to the start.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mCtx);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);

        mRecyclerViewHistory.setLayoutManager(layoutManager);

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

        // The optional "title" intent extra replaces the toolbar title only when it is non-empty;
        // otherwise the layout's text stays.
        String title = getIntent().getStringExtra("title");
        if (CheckUtil.isNotEmpty(title)) {
            mTitle.setText(title);
        }

        isShowSearchList(false);

    }

    // 设置历史或者查询列表
    public void isShowSearchList(boolean isShow) {
        // INVISIBLE rather than GONE keeps the hidden panel occupying its layout space.
        if (isShow) {
            mRecylerPart.setVisibility(View.VISIBLE);
            mHistoryPart.setVisibility(View.INVISIBLE);

        } else {
            mRecylerPart.setVisibility(View.INVISIBLE);
            mHistoryPart.setVisibility(View.VISIBLE);
        }

    }


    protected abstract void loadMore();

    protected abstract void refresh();

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.cancel)
    void cancelSearch() {
        // Clearing the text also fires onTextChanged, which hides this button.
        mSearchEdit.setText("");
        isShowSearchList(false);
    }

    /**
     * Shows, for example, "5条相关内容" with the number in blue and the rest in gray. Calling it always
     * switches to the results panel.
     */
    protected void setHint(int newItemNum) {
        isShowSearchList(true);
        SpannableStringBuilder spanStrBuilder = new SpanUtils().append(String.valueOf(newItemNum)).setForegroundColor(
                ContextCompat.getColor(YunApplation.context, R.color.blue)).append("条相关内容")
                .setForegroundColor(ContextCompat.getColor(YunApplation.context, R.color.gray_three)).create();
        mHint.setText(spanStrBuilder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is visible only while the query is non-empty.
        mCancel.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 更新数据
     *
     * @param isReLoadData 是否加载新数据
     * @param data         数据集合
     */
    public void setData(boolean isReLoadData, List data) {
        // The counter advances before the data is examined, so even an empty or null page moves it
        // forward.
        mNextRequestPage++;
        int size = data == null ? 0 : data.size();
        if (isReLoadData) {
            mListAdapter.setNewData(data);
        } else {
            if (size > 0) {
                swipeToLoadLayout.setEnableLoadMore(true);
                mListAdapter.addData(data);
            }
        }

        // 判断是否是最后一页
        if (size < PAGE_SIZE) {
            // A short page is taken as the last one. With PAGE_SIZE 12, a page of 12 keeps
            // load-more on, while a page of 7, an empty list or null turns it off. This overrides
            // the enable call made in the append branch above.
            swipeToLoadLayout.setEnableLoadMore(false);
        } else {
            swipeToLoadLayout.setEnableLoadMore(true);
        }
    }

    /**
     * 无结果，显示空视图
     */
    public void showEmptyHintView() {
        // Only the list is hidden; the history/results panel switch is left as it is.
        emptyView.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.INVISIBLE);
    }

    /**
     * 恢复正常视图（vs.空视图）
     */
    public void showContentView() {
        emptyView.setVisibility(View.INVISIBLE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }


}
