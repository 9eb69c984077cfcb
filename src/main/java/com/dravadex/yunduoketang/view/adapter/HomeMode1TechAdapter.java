/*
 * Binds course cards: cover, title, learner count and a price line. setShowCurrentPrice chooses
 * whether the price comes from the current price or the real price. A zero price shows a blue
 * "免费". Otherwise the formatted yuan string is split at its decimal point and drawn in red, with a
 * larger bold integer part and a smaller fraction, as in the first course package adapter's
 * showcase mode.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.ArrayList;

/**
 * 首页mode1栏目：新技术
 */
public class HomeMode1TechAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    Context context;
    /**
     * True reads getCurrentPrice, false reads getRealPrice. It defaults to false and applies to
     * rows bound after it is set.
     */
    boolean showCurrentPrice;

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    public HomeMode1TechAdapter(Context context, @Nullable ArrayList<CourseBean> data) {
        super(R.layout.item_technology, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {

        RoundedImageView courseImage = helper.getView(R.id.iv_image);
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getCoverUrl()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(courseImage);

        helper.setText(R.id.tv_title, item.getName());
        // Formatted with %d, so getActualNum must return an integer type.
        helper.setText(R.id.tv_left, String.format("%d", item.getActualNum()));

        double priceDouble;
        if (showCurrentPrice) {
            priceDouble = item.getCurrentPrice();
        } else {
            priceDouble = item.getRealPrice();
        }
        TextView price = helper.getView(R.id.tv_right);
        // Exact zero test: only 0 shows free, and any other value goes through the formatted
        // branch.
        if (priceDouble == 0) {
            price.setText("免费");
            price.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            String oldPriceStr = CommonUtil.covertYuanToString(priceDouble);
            String newPriceStr = "";
            // A formatted "59.90" becomes "59" and "90", drawn as "￥59" at 14sp bold, then ".",
            // then "90" at 12sp. With no point, the fraction is empty but the dot is still
            // appended.
            if (oldPriceStr.contains(".")) {
                String[] prices = oldPriceStr.split("\\.");
                if (prices.length > 1) {
                    oldPriceStr = prices[0];
                    newPriceStr = prices[1];
                }
            }
            //整数部分与小数部分分别设置字体大小
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("￥" + oldPriceStr)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red)).setFontSize(SizeUtils.sp2px(14)).setBold()
                    .append(".")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .append(newPriceStr)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .setFontSize(SizeUtils.sp2px(12));
            price.setText(spanUtils.create());
        }
    }

}
