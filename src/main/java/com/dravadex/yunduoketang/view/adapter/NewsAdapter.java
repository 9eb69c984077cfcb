/*
 * Shows news items with a title, an optional picture and a styled info line. convert sets the
 * title and the line built by getRecommendText. It then loads the picture with Glide when a URL is
 * present, or hides the image view when it is not. getRecommendText puts a bold blue
 * recommendation label before the grey publish time and view count when recommendFlag is 1.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> {

  public NewsAdapter(@Nullable List<NewsBean> data) {
    super(R.layout.item_news, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, NewsBean item) {
    helper.setText(R.id.title, item.getNewsTitle())
            .setText(R.id.tv_recommand, getRecommendText(item));

    ImageView imgNews = (ImageView) helper.getView(R.id.img_news);

    String newsPic = item.getNewsPic();
    // Hiding the image collapses its space for text-only items. Because rows are recycled, both
    // branches set visibility explicitly.
    if (CheckUtil.isNotEmpty(newsPic)){
      imgNews.setVisibility(View.VISIBLE);
      GlideApp.with(mContext).load(newsPic).into(imgNews);
    } else {
      imgNews.setVisibility(View.GONE);
    }
  }

  /**
   * Example: with flag 1 the result is the label, a 32-wide space, then the publish time, " • 浏览 "
   * and the click count; with flag 0 only the second part appears. Both parts use 12sp text.
   */
  private SpannableStringBuilder getRecommendText(NewsBean item) {
    int recommendFlag = item.getRecommendFlag();
    SpanUtils spanUtils = new SpanUtils();
    if (recommendFlag == 1) {//文章被设置为推荐文章,1被设置，0没有设置
      spanUtils.append(mContext.getString(R.string.recommand))// 推荐
              .setForegroundColor(ContextCompat.getColor(mContext, R.color.blue))
              .setFontSize(12, true)
              .setBold()
              .appendSpace(32);
    }
//     浏览量
    spanUtils.append(item.getPublishTimeStr() + " • 浏览 " + item.getClickCount())
            .setFontSize(12, true)
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.news_grey));
    // create returns a builder holding every span appended above.
    return spanUtils.create();
  }

}
