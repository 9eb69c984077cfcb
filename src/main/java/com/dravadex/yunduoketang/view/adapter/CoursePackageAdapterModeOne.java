/*
 * Binds one course package into a list row with a cover image, a styled price, a summary line and
 * the name. The summary joins stage count, course type count and learner total; for example 3, 5
 * and 120 give 阶段 3 • 课程 5 • 120人已学习.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;

/**
 * 课程套餐列表Adapter
 * <p>
 * 课程套餐样式1
 */

public class CoursePackageAdapterModeOne extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {
    public CoursePackageAdapterModeOne() {
        super(R.layout.item_course_package_mode1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        ImageView imageView = helper.getView(R.id.item_image);
        // The default image shows while loading and again if the load fails.
        GlideApp.with(mContext).load(CommonUtil.getImageUrl(item.getCover()))
                .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);

        String priceTip = "阶段 " + item.getStageCount() + " • 课程 " + item.getClassTypeCount()+" • "+item.getTotalCount()+"人已学习";
        SpanUtils priceContent = new SpanUtils();
        // Only a real price of exactly 0.0f shows the bold free label at 14sp; any other value
        // shows only the real price in red at 12sp, with no original price beside it.
        if (item.getRealPrice() == 0.0f){
            priceContent.append("免费")
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(14)).setBold();
        }else {
            priceContent.append("\uffe5"+CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(12));
        }
        helper.setText(R.id.tv_price,priceContent.create())
                .setText(R.id.tv_tip,priceTip)
                .setText(R.id.tv_name,item.getName());

    }
}
