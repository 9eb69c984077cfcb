/*
 * Binds a sectioned course list. Rows show teacher names, a date range for type 1 or live courses,
 * a buyer count, a price in RMB with an optional struck-through original price, and a VIP badge
 * from showVip. When getBuyNumMax is zero or less, only the count shows, e.g. "已有12人购买". Otherwise
 * the limit comes first through positional format arguments, e.g. a limit of 50 and 12 buyers show
 * "限购50人   已有12人购买". Header rows only set the title and register no child click.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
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
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

public class HomeCourseMode3Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    //是否显示VIP标签
    boolean showVip;

    Context context;

    public HomeCourseMode3Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        super(R.layout.item_home_mode3_course, R.layout.item_home_mode3_title, data);
        this.context = context;
        this.showVip = showVip;
    }

    @Override
    protected void convertHead(BaseViewHolder help, CourseBeanSection item) {
        help.setText(R.id.item_home_title_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;

        bean.getTypeName();

        MultiTextViews multiTextViews = helper.getView(R.id.multi_text_teacher);

        // Names of teacher entries that CheckUtil accepts are kept in list order, duplicates
        // included; with no teachers, MultiTextViews receives an empty list.
        List<String> names = new ArrayList<>();
        if (CheckUtil.isNotEmpty(bean.getRelatedTeachers())) {
            for (RelatedTeachers ts : bean.getRelatedTeachers()) {
                if (CheckUtil.isNotEmpty(ts)) {
                    names.add(ts.getName());
                }
            }
        }
        multiTextViews.setList(names);

        TextView free = helper.getView(R.id.item_course_free);
        TextView oldPrice = helper.getView(R.id.item_course_old_price);


        // 设置上课的时间段
        String beginDate = bean.getBeginDate();
        String endDate = bean.getEndDate();

        // 判断课程是不是直播课或录播课
        if (bean.getType() == 1 || (bean.getLiveFlag() != null && bean.getLiveFlag().equals(1))) {

            // 判断课程开始时间和截止时间是否有效
            if (CheckUtil.isNotEmpty(beginDate) && CheckUtil.isNotEmpty(endDate)) {
                // Dates show as "begin～end" with no lesson count. Type 1 or live courses with a
                // missing date, and all other types, hide the line.
                helper.setVisible(R.id.item_course_time, true);
                helper.setText(R.id.item_course_time, beginDate + "～" + endDate);
            } else {
                helper.setVisible(R.id.item_course_time, false);
            }

        } else {
            helper.setVisible(R.id.item_course_time, false);
        }

        // 课程名字设置
        helper.setText(R.id.item_course_name, bean.getName());

        // 课程人数限制
        if (bean.getBuyNumMax() <= 0) {
            // 不限制
            helper.setText(R.id.item_course_people, String.format("已有%d人购买", bean.getActualNum()));
        } else {
            // （限购几人）
            helper.setText(R.id.item_course_people, String.format("限购%1$d人   已有%2$d人购买", bean.getBuyNumMax(), bean.getActualNum()));
        }

        // 获取课程真实价格
        double price = bean.getRealPrice();



        // 判断课程是否是免费课程，是就免费，不是就显示RMB
        oldPrice.setVisibility(View.GONE);
        // oldPrice was hidden just above, so a reused row never keeps an old struck price. It
        // reappears only for paid courses with a positive original price.
        if (price == 0) {
            free.setText("免费");
            free.setTextColor(CommonUtil.getColor(R.color.black));
        } else {
            // The paid price is the formatted amount with "RMB" appended; a free course shows the
            // free label in black instead.
            free.setText(CommonUtil.covertYuanToString(price) + "RMB");
            free.setTextColor(CommonUtil.getColor(R.color.red));

            // 有原价时显示划线原价
            if (bean.getOriginalPrice() > 0) {
                oldPrice.setVisibility(View.VISIBLE);
                oldPrice.getPaint().setAntiAlias(true);
                oldPrice.getPaint().setFlags(oldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The original price gets no suffix and keeps the view's layout text color.
                oldPrice.setText(CommonUtil.covertYuanToString(bean.getOriginalPrice()));

            }
        }

        // Badge visibility depends only on showVip.
        helper.setVisible(R.id.img_vip, showVip);
    }
}
