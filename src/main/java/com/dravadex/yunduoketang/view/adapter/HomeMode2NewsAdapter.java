/*
 * Binds news entries for the second home layout the same way as the first-layout news adapter, but
 * with its own row layout and item_news_root as the clickable root. Each row gets an optional
 * picture, a meta line of publish time and click count, the title, and a divider that is hidden on
 * the final position.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.NewsListBean;
import com.dravadex.yunduoketang.util.CheckUtil;

import java.util.ArrayList;

/**
 * getRecommendFlag() 为1时显示推荐标签
 */
public class HomeMode2NewsAdapter extends BaseQuickAdapter<NewsListBean, BaseViewHolder> {

    Context context;

    public HomeMode2NewsAdapter(Context context, ArrayList<NewsListBean> data) {
        super(R.layout.item_home_mode2_news, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListBean item) {
        helper.addOnClickListener(R.id.item_news_root);

        ImageView image = helper.getView(R.id.img_portrait);
        // Visibility is set in both branches because recycled views would otherwise keep the
        // previous row's state.
        if (CheckUtil.isNotEmpty(item.getNewsPic())) {
            image.setVisibility(View.VISIBLE);
            GlideApp.with(context)
                    .load(item.getNewsPic())
                    .centerCrop()
                    .into(image);
        } else {
            image.setVisibility(View.GONE);
        }

        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        ///推荐资讯
        if(item.getRecommendFlag() == 1){
            // With the flag set, a publish time T and 35 clicks, the line reads "推荐  T · 浏览 35",
            // with the tag in bold blue.
            spanBuild
                    .append(new SpecialTextUnit("推荐",
                            Color.parseColor("#00A9FF")).useTextBold())
                    .append("  "+item.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(item.getClickCount()))
                    .build();
        }else {
            spanBuild.append(item.getPublishTime())
                    .append(" · 浏览 ")
                    .append(String.valueOf(item.getClickCount()))
                    .build();
        }
        helper.setText(R.id.item_news_time, spanBuild.build());
        helper.setText(R.id.item_news_title, item.getNewsTitle());

        // With getItemCount() of 4, positions 0 to 2 show the divider and position 3, the last,
        // hides it.
        if (getItemCount() - 2 >= helper.getLayoutPosition()){
            helper.setVisible(R.id.line0,  true);
        } else {
            helper.setVisible(R.id.line0,  false);
        }
    }


}
