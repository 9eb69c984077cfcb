/*
 * Binds question banks into grid cells: the bank name and an icon loaded through Glide with a
 * default image. The cell root is registered for child clicks.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TikuListBean;

import java.util.ArrayList;

/**
 * 首页mode1栏目：题库(宫格)
 */
public class HomeMode1QuestionLibAdapter extends BaseQuickAdapter<TikuListBean, BaseViewHolder> {

    Activity context;

    public HomeMode1QuestionLibAdapter(Activity context, ArrayList<TikuListBean> data) {
        super(R.layout.item_home_mode1_question_lib, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TikuListBean item) {
        // Registering the root id makes taps on the cell reach the host's
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.item_lib_root);
        helper.setText(R.id.item_name, item.getTikuName());
        ImageView image = helper.getView(R.id.item_image);
        // The icon URL is loaded as given, without passing through CommonUtil.getImageUrl.
        GlideApp.with(context).load(item.getIconUrl())
                .placeholder(R.mipmap.tika).error(R.mipmap.tika).into(image);
    }
}
