/*
 * Binds one course record into a list row showing teacher names as text, a price block from
 * getPriceContent, a purchase count, a VIP badge and an optional live date range. convert gathers
 * non-empty teacher names into a list, takes the styled price from getPriceContent, formats the
 * purchase text and then decides whether the time view shows. Views that can be hidden are set
 * both ways on each call because rows are reused.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 课程列表Adapter
 * <p>
 * 课程样式2
 */

public class CourseListAdapterModeTwo extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeTwo() {
        super(R.layout.item_course_course_mode2,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        MultiTextViews selectionView = helper.getView(R.id.multi_text_teacher);
        // Names keep the order of the related teachers and duplicates stay, unlike the name-keyed
        // map in the third style.
        List<String> teacherList = new ArrayList<>();
        List<CourseNewBean.RelatedTeachersBean> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)){
            for (CourseNewBean.RelatedTeachersBean relatedTeacherBean : relatedTeachers){
                String name = relatedTeacherBean.getName();
                if (CheckUtil.isNotEmpty(name)){
                    teacherList.add(name);
                }
            }
        }
        selectionView.setList(teacherList);
        selectionView.setVisibility(teacherList.size() > 0 ? View.VISIBLE : View.GONE);

        SpanUtils priceContent = getPriceContent(item);
        boolean isVip = item.getMemberFlag() == 1;
        String peopleNumStr;
        // A positive purchase cap adds the limit part: cap 50 with 12 buyers gives 限购50人
        // 已有12人购买, while a cap of 0 or less gives only 已有12人购买. Locale.CHINA fixes how the numbers
        // are formatted whatever the device locale is.
        if (item.getBuyNumMax() > 0){
            peopleNumStr = String.format(Locale.CHINA,"限购%1$d人   已有%2$d人购买",item.getBuyNumMax(),item.getBuyNum());
        }else {
            peopleNumStr = String.format(Locale.CHINA,"已有%1$d人购买",item.getBuyNum());
        }

        helper.setText(R.id.item_course_name,item.getName())
                .setText(R.id.item_course_free,priceContent.create())
                .setText(R.id.item_course_people,peopleNumStr)
                .setVisible(R.id.img_vip,isVip);

        String liveBeginTime = item.getBeginDate();
        String liveEndTime = item.getEndDate();
        StringBuilder timeBuilder = new StringBuilder();
        // Only a live flag of exactly 1 with both dates present gives a range such as begin～end;
        // this style adds no lesson count, so in every other case the time view is gone.
        if (item.getLiveFlag() == 1 && CheckUtil.isNotEmpty(liveBeginTime) && CheckUtil.isNotEmpty(liveEndTime)){
            timeBuilder.append(liveBeginTime);
            timeBuilder.append("～");
            timeBuilder.append(liveEndTime);
        }
        TextView courseTimeView = helper.getView(R.id.item_course_time);
        if (CheckUtil.isNotEmpty(timeBuilder.toString())){
            courseTimeView.setVisibility(View.VISIBLE);
            courseTimeView.setText(timeBuilder.toString());
        }else {
            courseTimeView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the SpanUtils unbuilt, so the caller still calls create(). Both branches give two
     * lines. The free case puts a single white space at 10sp on the first line, so the free label
     * sits on the second line like a paid price. The paid case puts the struck-through original
     * price at 10sp on the opposite side, then below it the real price bold red at 12sp with a
     * 10sp RMB suffix. Each style call applies to the segment appended just before it.
     */
    @NonNull
    private SpanUtils getPriceContent(CourseNewBean item) {
        SpanUtils priceContent = new SpanUtils();
        if (item.getRealPrice() == 0){
            priceContent.append(" ")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
                    .setFontSize(SizeUtils.sp2px(10)).appendLine()
                    .append("免费")
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.course_list_title))
                    .setFontSize(SizeUtils.sp2px(12)).setBold();
        }else {
            priceContent.append("\uffe5"+CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10)).setAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough().appendLine()
                    .append(CommonUtil.covertYuanToString(item.getRealPrice())).setBold()
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(12))
                    .append(" RMB").setBold()
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(10)).setAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }
        return priceContent;
    }
}
