/*
 * Binds course packages into a fixed layout: a cover loaded through Glide with a default image
 * while loading or on error, a price line, the name and a learner count.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;

/**
 * 课程套餐列表Adapter (默认样式)
 */

public class CoursePackageAdapter extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {
    public CoursePackageAdapter() {
        super(R.layout.item_course_package_mode1);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        ImageView imageView = helper.getView(R.id.item_image);
        GlideApp.with(mContext).load(CommonUtil.getImageUrl(item.getCover()))
                .placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);
        // Only an exact price of 0.0 shows as free, in the free color. Any other price is shown in
        // red with a yuan sign, formatted by CommonUtil.
        if (item.getRealPrice() == 0.0f) {
            helper.setText(R.id.tv_price, "免费")
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.free_color));
        } else {
            helper.setText(R.id.tv_price, "\uffe5" + CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setTextColor(R.id.tv_price, ContextCompat.getColor(mContext, R.color.red));
        }
        // The learner count adds the base number to the paid count. For example, base 100 and 25
        // paid shows 125.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_tip, (item.getBaseNum() + item.getPayCount()) + "人已学习");
    }
}
