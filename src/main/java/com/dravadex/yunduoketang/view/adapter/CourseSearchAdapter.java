/*
 * Shows stored search history entries, one per row, each displaying only the entry's name. The
 * caller supplies the list at construction and convert fills the name label for each bound item.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SearchHistory;

import java.util.List;

/**
 * 课程搜索Adapter
 * <p>
 * 用于显示搜索历史记录
 */

public class CourseSearchAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {

    public CourseSearchAdapter(@Nullable List<SearchHistory> data) {
        super(R.layout.item_course_search_history,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        helper.setText(R.id.item_name,item.getName());
    }
}
