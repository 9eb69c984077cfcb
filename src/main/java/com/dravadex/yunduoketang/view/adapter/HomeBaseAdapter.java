/*
 * Host adapter with no item rows. convert binds nothing, and layout id 0 is passed because no item
 * view is ever inflated.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 首页(模式一)列表: 自身没有数据项, 各栏目都作为 footer 加入
 */
public class HomeBaseAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public HomeBaseAdapter(Activity activity, List<Object> data) {
        // 没有数据项, 不会用到条目布局
        super(0, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
    }
}
