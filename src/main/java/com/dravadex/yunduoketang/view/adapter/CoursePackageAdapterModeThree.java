/*
 * Binds one course package into a list row laid out like the third course style: a teacher strip
 * with head pictures, a two-line price, a VIP badge and a lesson count. convert builds a
 * name-to-picture map, then a SpanUtils price text, and sets the text views in one chain.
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
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.HashMap;
import java.util.List;

/**
 * 课程套餐列表Adapter
 * <p>
 * 课程套餐样式3
 */

public class CoursePackageAdapterModeThree extends BaseQuickAdapter<CoursePackageNewBean, BaseViewHolder> {
    public CoursePackageAdapterModeThree() {
        super(R.layout.item_course_package_mode3);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageNewBean item) {

        MultiHorizontalTextImageViews multipleTeacherViews = helper.getView(R.id.item_course_people);
        // Teachers with the same name keep only the last head picture, since the name is the key.
        HashMap<String, String> teacherList = new HashMap<>();
        List<RelatedTeachers> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)){
            for (RelatedTeachers relatedTeacherBean : relatedTeachers){
                // Teachers with a null or empty name are left out, as TextUtils.isEmpty treats
                // null as empty.
                if (!TextUtils.isEmpty(relatedTeacherBean.getName())){
                    teacherList.put(relatedTeacherBean.getName(),CommonUtil.getImageUrl(relatedTeacherBean.getHeadPic()));
                }
            }
        }
        multipleTeacherViews.setList(teacherList);
        multipleTeacherViews.setVisibility(teacherList.size() > 0 ? View.VISIBLE : View.GONE);

        SpanUtils priceContent = new SpanUtils();
        if (item.getRealPrice() == 0.0f){
            // The free case starts with two white spaces on their own line, so the free label sits
            // on the second line as in the paid case; the paid case puts the real price above the
            // struck-through original price.
            priceContent.append("  ")
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.white))
                    .setFontSize(SizeUtils.sp2px(14)).appendLine()
                    .append("免费")
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16))
                    .setBold();
        }else {
            priceContent.append("\uffe5"+CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(14)).setBold().appendLine()
                    .append("\uffe5"+CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10)).setAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough();
        }

        // Only the value 1 of the package's VIP-only flag shows the badge.
        boolean isVip = item.getOnlyVipFlag() == 1;
        helper.setText(R.id.item_course_name,item.getName())
                .setText(R.id.item_course_free,priceContent.create())
                .setVisible(R.id.tv_vip,isVip);
        // The lesson count is always shown, for example 8 gives 8次课; this style has no date range.
        helper.setText(R.id.item_course_time , item.getCountLesson()+"次课");
    }
}
