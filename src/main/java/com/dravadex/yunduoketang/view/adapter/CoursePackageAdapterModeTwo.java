/*
 * Binds one course package into a list row laid out like the second course style: teacher names as
 * text, a two-line price, a purchase count and a VIP badge. convert collects non-empty names in
 * list order, builds the price inline with SpanUtils and always hides the time view.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageNewBean;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程套餐列表Adapter
 * <p>
 * 课程套餐样式2
 */

public class CoursePackageAdapterModeTwo extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {
    public CoursePackageAdapterModeTwo() {
        super(R.layout.item_course_package_mode2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {
        MultiTextViews selectionView = helper.getView(R.id.multi_text_teacher);
        List<String> teacherList = new ArrayList<>();
        List<RelatedTeachers> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)){
            for (RelatedTeachers relatedTeacherBean : relatedTeachers){
                if (!TextUtils.isEmpty(relatedTeacherBean.getName())){
                    // Duplicate names are kept, in the order of the related teachers.
                    teacherList.add(relatedTeacherBean.getName());
                }
            }
        }
        selectionView.setList(teacherList);
        // Set both ways on each call because a reused row may have shown teachers for another
        // item.
        selectionView.setVisibility(teacherList.size() > 0 ? View.VISIBLE : View.GONE);

        SpanUtils priceContent = new SpanUtils();
        // Both branches give two lines: a white space line above the free label, or the
        // struck-through original price at 10sp on the opposite side above the red real price at
        // 12sp with a 10sp RMB suffix. Unlike the course style, the real price here is not bold.
        if (item.getRealPrice() == 0.0f){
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
                    .append(CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(12))
                    .append(" RMB")
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(10)).setAlign(Layout.Alignment.ALIGN_OPPOSITE);
        }

        boolean isVip = item.getOnlyVipFlag() == 1;
        // The shown count adds the base number to the paid count, so 40 paid and 60 base give
        // 已有100人购买; no locale is passed, so the device default formats the number.
        String peopleNumStr = String.format("已有%1$d人购买",item.getPayCount()+item.getBaseNum());

        helper.setText(R.id.item_course_name,item.getName())
                .setText(R.id.item_course_free,priceContent.create())
                .setText(R.id.item_course_people,peopleNumStr)
                .setVisible(R.id.img_vip,isVip);
        // This style shows no schedule, so the time view is hidden on every bind.
        helper.getView(R.id.item_course_time).setVisibility(View.GONE);
    }
}
