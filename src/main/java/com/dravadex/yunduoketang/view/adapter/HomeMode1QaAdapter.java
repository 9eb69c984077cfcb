/*
 * Binds question items on the home page: a title, plus a line with the answer count and launch
 * time. Each row root is registered for child clicks.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QuestionsBean;

import java.util.ArrayList;

/**
 * 首页mode1栏目：问答
 */
public class HomeMode1QaAdapter extends BaseQuickAdapter<QuestionsBean, BaseViewHolder> {

    Activity context;

    public HomeMode1QaAdapter(Activity context, ArrayList<QuestionsBean> data) {
        super(R.layout.item_home_mode1_qa, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsBean item) {
        // 整行点击由宿主的 OnItemChildClickListener 处理
        helper.addOnClickListener(R.id.item_qa_root);
        helper.setText(R.id.tv_headline, item.getQuestionTitle());
        // The launch time is appended after a middle dot only when it is not null. For example, 3
        // answers give "3回答 · <time>", or just "3回答" without a time.
        helper.setText(R.id.tv_admire, item.getAnswerCount() + "回答" + (item.getLaunchTime() == null ? "" : " · " + item.getLaunchTime()));
    }
}
