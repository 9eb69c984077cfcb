/*
 * Binds a sectioned course list. Rows show a schedule line chosen by course type and live flag, a
 * strip of teacher names with head images, an optional struck-through original price beside the
 * real price, and a VIP label. Header rows set the title, replace the "more" view's text with
 * "查看更多" and register it for child clicks. Each branch in convert sets visibility, and for prices
 * also size and color, because row views are reused and values from a previous course would
 * otherwise remain.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.HashMap;
import java.util.List;

public class HomeCourseMode2Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    //是否显示VIP标签
    boolean showVip;

    Context context;

    public HomeCourseMode2Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        super(R.layout.item_home_mode2_course, R.layout.item_home_mode2_course_title, data);
        this.context = context;
        this.showVip = showVip;
    }

    @Override
    protected void convertHead(BaseViewHolder help, CourseBeanSection item) {
        help.setText(R.id.item_home_title_name, item.header);
        help.setText(R.id.item_home_title_more, "查看更多");
        help.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;

        bean.getTypeName();

        TextView free = helper.getView(R.id.item_course_free);
        TextView oldPrice = helper.getView(R.id.item_course_old_price);


        // 设置上课的时间段
        int countLesson = bean.getCountLesson();
        // In the branch below, type 1 or a live flag of 1 (null-checked before equals) uses the
        // dated schedule; types 0, 2, 4, 5 and 6 show only the lesson count; any other type hides
        // the line.
        String beginDate = bean.getBeginDate();
        String endDate = bean.getEndDate();


        // 判断课程是不是直播课或录播课
        if (bean.getType() == 1 || (bean.getLiveFlag() != null && bean.getLiveFlag().equals(1))) {

            // 判断课程开始时间和截止时间是否有效
            if (CheckUtil.isNotEmpty(beginDate) && CheckUtil.isNotEmpty(endDate)) {
                helper.setVisible(R.id.item_course_time, true);
                // With both dates present the line reads e.g. "begin～end · 12次课".
                helper.setText(R.id.item_course_time, beginDate + "～" + endDate + " · " + countLesson + "次课");
            } else {

                // 判断是否有课节，有就显示课节，没有就不显示
                if (CheckUtil.isNotEmpty(countLesson)) {
                    // Without dates, the lesson count alone shows when CheckUtil.isNotEmpty
                    // accepts it; otherwise the line hides.
                    helper.setVisible(R.id.item_course_time, true);
                    helper.setText(R.id.item_course_time, countLesson + "次课");
                } else {
                    helper.setVisible(R.id.item_course_time, false);
                }

            }

        } else if (bean.getType() == 2
                || bean.getType() == 0
                || bean.getType() == 4
                || bean.getType() == 5
                || bean.getType() == 6) {
            helper.setVisible(R.id.item_course_time, true);
            helper.setText(R.id.item_course_time, countLesson + "次课");
        } else {
            helper.setVisible(R.id.item_course_time, false);
        }

        // 课程名字设置
        helper.setText(R.id.item_course_name, bean.getName());
        MultiHorizontalTextImageViews multi_text_image = helper.getView(R.id.item_course_people);



        // Teachers are keyed by name in a HashMap, so two teachers with the same name keep only
        // the last head image. The iteration order of the map need not match the order of
        // getRelatedTeachers.
        HashMap<String, String> params = new HashMap<>();
        if (bean.getRelatedTeachers() != null) {
            for (RelatedTeachers cb : bean.getRelatedTeachers()) {
                if (CheckUtil.isNotEmpty(cb)) {
                    params.put(cb.getName(), CommonUtil.getImageUrl(cb.getHeadPic()));
                }
            }

            // Entries that CheckUtil judges empty are skipped, and the strip hides when none
            // remain or when the teacher list is null.
            if (params.size() <= 0) {
                multi_text_image.setVisibility(View.GONE);
            } else {
                multi_text_image.setVisibility(View.VISIBLE);
            }

            multi_text_image.setList(params);
        } else {
            multi_text_image.setVisibility(View.GONE);
        }

        // 获取课程真实价格
        double price = bean.getRealPrice();

        // 有原价时显示划线原价
        if (bean.getOriginalPrice() != 0 && price != 0) {
            // The original price shows only when both it and the real price are nonzero; the
            // strike flag is OR-ed into the paint's existing flags.
            oldPrice.setVisibility(View.VISIBLE);
            oldPrice.getPaint().setAntiAlias(true);
            oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPrice.setTextColor(CommonUtil.getColor(R.color.free_def_color));

            oldPrice.setText("￥" + CommonUtil.covertYuanToString(bean.getOriginalPrice()));
        } else {
            oldPrice.setVisibility(View.GONE);
        }

        // 判断课程是否是免费课程，是就免费，不是就显示价格
        if (price == 0) {
            // Free rows use 16sp in home_bottom_fill_color_1 and paid rows use 12sp in red; both
            // branches set the size because it persists on the reused view.
            free.setText("免费");
            free.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            free.setTextColor(CommonUtil.getColor(R.color.home_bottom_fill_color_1));
        } else {
            free.setText("￥" + CommonUtil.covertYuanToString(price));
            free.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            free.setTextColor(CommonUtil.getColor(R.color.red));
        }

        // The label depends only on the adapter-wide showVip, not on the course.
        helper.setVisible(R.id.tv_vip, showVip);
    }
}
