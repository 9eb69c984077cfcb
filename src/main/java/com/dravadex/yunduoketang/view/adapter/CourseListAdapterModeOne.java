/*
 * Binds one course record into a list row: it loads the cover image, builds a styled price text
 * with SpanUtils and fills the type and name labels. BaseQuickAdapter inflates the layout given to
 * the constructor and calls convert once for each bound position, so each call sets every view it
 * uses.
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
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CommonUtil;

/**
 * 课程列表Adapter
 * <p>
 * 课程样式1
 */

public class CourseListAdapterModeOne extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeOne() {
        super(R.layout.item_course_course_mode1,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        ImageView image = helper.getView(R.id.item_course_image);
        // A failed load falls back to the default image; no placeholder is set, unlike the package
        // rows.
        GlideApp.with(mContext).load(CommonUtil.getImageUrl(item.getCover())).error(R.mipmap.img_default).into(image);
        SpanUtils priceContent = new SpanUtils();
        // A real price of zero shows only the bold free label at 16sp; any other value puts both
        // prices on one line: the real price bold red at 14sp, two spaces, then the original price
        // grey at 12sp and struck through.
        if (item.getRealPrice() == 0){
            priceContent.append("免费").setForegroundColor(ContextCompat.getColor(mContext,R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16)).setBold();
        }else {
            priceContent.append("\uffe5"+CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(14)).setBold()
                    .append("  ")
                    .append("\uffe5"+CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(12)).setStrikethrough();
        }

        helper.setText(R.id.item_course_type,item.getTypeName())
                .setText(R.id.item_course_name,item.getName())
                .setText(R.id.item_course_free,priceContent.create());
    }
}
