/*
 * Binds one course record into a list row that shows teacher names with head pictures, a two-line
 * price, a VIP badge and a schedule line. convert builds each piece from the item in turn: a
 * name-to-picture map for the teacher strip, a SpanUtils price text, then a date range and a
 * lesson count joined into one string. Each view that can be hidden is set to visible or gone on
 * every call, because rows are reused for other items.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.text.TextUtils;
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
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.HashMap;
import java.util.List;

/**
 * 课程列表Adapter
 * <p>
 * 课程样式3
 */
public class CourseListAdapterModeThree extends BaseQuickAdapter<CourseNewBean, BaseViewHolder> {

    public CourseListAdapterModeThree() {
        super(R.layout.item_home_mode2_course,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseNewBean item) {
        MultiHorizontalTextImageViews multipleTeacherViews = helper.getView(R.id.item_course_people);
        // Keyed by teacher name, so two teachers with the same name collapse into one entry
        // holding the later head picture; the map keeps no insertion order.
        HashMap<String, String> teacherList = new HashMap<>();
        List<CourseNewBean.RelatedTeachersBean> relatedTeachers = item.getRelatedTeachers();
        if (CheckUtil.isNotEmpty(relatedTeachers)){
            for (CourseNewBean.RelatedTeachersBean relatedTeacherBean : relatedTeachers){
                // Entries that CheckUtil reports as empty, and entries with an empty name, are
                // skipped.
                if (CheckUtil.isNotEmpty(relatedTeacherBean)){
                    if (!TextUtils.isEmpty(relatedTeacherBean.getName())){
                        teacherList.put(relatedTeacherBean.getName(), CommonUtil.getImageUrl(relatedTeacherBean.getHeadPic()));
                    }
                }
            }
        }
        multipleTeacherViews.setList(teacherList);
        // Hidden when no named teacher remains, for example when the only entry has an empty name.
        multipleTeacherViews.setVisibility(teacherList.size() > 0 ? View.VISIBLE : View.GONE);

        SpanUtils priceContent = new SpanUtils();
        // Paid prices take two lines: the real price bold red at 14sp, then the struck-through
        // original price at 10sp on the opposite side; a zero price shows only the free label.
        if (item.getRealPrice() == 0){
            priceContent.append("免费")
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.free_color))
                    .setFontSize(SizeUtils.sp2px(16)).setBold();
        }else {
            priceContent.append("\uffe5"+CommonUtil.covertYuanToString(item.getRealPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.red))
                    .setFontSize(SizeUtils.sp2px(14)).setBold().appendLine()
                    .append("\uffe5"+CommonUtil.covertYuanToString(item.getOriginalPrice()))
                    .setForegroundColor(ContextCompat.getColor(mContext,R.color.gray_four))
                    .setFontSize(SizeUtils.sp2px(10)).setAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .setStrikethrough();
        }

        boolean isVip = item.getMemberFlag() == 1;
        helper.setText(R.id.item_course_name,item.getName())
                .setText(R.id.item_course_free,priceContent.create())
                .setVisible(R.id.tv_vip,isVip);

        String liveBeginTime = item.getBeginDate();
        String liveEndTime = item.getEndDate();
        StringBuilder timeBuilder = new StringBuilder();
        // The range needs the live flag set to exactly 1 and both dates non-empty; a missing end
        // date drops the whole range.
        if (item.getLiveFlag() == 1 && CheckUtil.isNotEmpty(liveBeginTime) && CheckUtil.isNotEmpty(liveEndTime)){
            timeBuilder.append(liveBeginTime);
            timeBuilder.append("～");
            timeBuilder.append(liveEndTime);
        }
        if (CheckUtil.isNotEmpty(timeBuilder.toString()) && item.getRemoteFlag() == 0){
            // The separator is added only when a date range exists and a lesson count follows.
            // An example result is "begin～end · 12次课".
            timeBuilder.append(" · ");
        }
        TextView courseTimeView = helper.getView(R.id.item_course_time);
        int lessonCount = item.getCountLesson();
        // With the remote flag at 0 the count is always added, even 0 as 0次课, so the time view
        // then always shows; with the flag set and no range the string stays empty and the view is
        // hidden.
        if (item.getRemoteFlag() == 0){
            timeBuilder.append(lessonCount);
            timeBuilder.append("次课");
        }
        if (CheckUtil.isNotEmpty(timeBuilder.toString())){
            courseTimeView.setVisibility(View.VISIBLE);
            courseTimeView.setText(timeBuilder.toString());
        }else {
            courseTimeView.setVisibility(View.GONE);
        }
    }
}
