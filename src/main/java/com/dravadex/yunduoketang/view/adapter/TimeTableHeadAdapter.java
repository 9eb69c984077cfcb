/*
 * Renders a schedule list that mixes date headers (type 1) and course rows (type 2) from
 * TimeTablePinnedHeaderEntity items. A header shows the date with its weekday and, when positive,
 * the day's class count. A course row either shows an empty-day hint or fills in the name, time
 * range, optional classroom, a course-type icon, a circular teacher avatar loaded with Glide and a
 * status badge. The badge comes from inBetween, which compares the current time with the course's
 * start and end.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseScheduleBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.bean.TimeTablePinnedHeaderEntity;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;
import com.dravadex.yunduoketang.view.typeEnum.CourseTypeEnum;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 课表详情日期和课程的合并
 */

public class TimeTableHeadAdapter extends BaseHeaderAdapter<TimeTablePinnedHeaderEntity<CourseScheduleBean>> {

    public TimeTableHeadAdapter(List<TimeTablePinnedHeaderEntity<CourseScheduleBean>> data) {
        super(data);
    }

    @Override
    protected void addItemTypes() {
        // convert switches on these same keys 1 and 2, so they must stay in step.
        addItemType(1, R.layout.item_itmetable_pinned_header);//日期
        addItemType(2, R.layout.item_timetable_data);//我的所有课程
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeTablePinnedHeaderEntity<CourseScheduleBean> item) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView tv_date = helper.getView(R.id.tv_date);
                TextView tv_nums = helper.getView(R.id.tv_class_num);
                Date date = item.getHeadDate();
                TextViewUtils.setText(tv_date, new StringBuffer()
                        .append(DateUtil.getStringYMDfromDate(date))
                        .append(" ")
                        .append(DateUtil.getWeekOfYMD(date)).toString());
                // Both visibility states are set because recycled row views may keep the state of
                // an earlier row.
                if (item.getClassNum() > 0) {
                    tv_nums.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(tv_nums, "今日课次:" + item.getClassNum() + "节");
                } else {
                    tv_nums.setVisibility(View.GONE);
                }
                break;
            case 2:
                TextView tv_empty_hint = helper.getView(R.id.tv_empty_hint);
                View mLayout = helper.getView(R.id.li_content);
                TextView tv_name = helper.getView(R.id.tv_name);
                TextView tv_time = helper.getView(R.id.tv_time);
                TextView tv_address = helper.getView(R.id.tv_address);
                ImageView img_icon = helper.getView(R.id.img_zb_icon);
                ImageView img_teacher = helper.getView(R.id.img_teacher_icon);
                TextView tv_teacher_name = helper.getView(R.id.tv_teacher_name);
                SuperButton sb_stater = helper.getView(R.id.sb_state);

                CourseScheduleBean entity = item.getData();
                //判断是否为空白类目
                if (entity.isEmpty()) {
                    // An empty entry shows only the hint and returns early, leaving the hidden
                    // content views unbound.
                    tv_empty_hint.setVisibility(View.VISIBLE);
                    mLayout.setVisibility(View.GONE);
                    return;
                } else {
                    tv_empty_hint.setVisibility(View.GONE);
                    mLayout.setVisibility(View.VISIBLE);
                }
                TextViewUtils.setText(tv_name, entity.getName());
                // Start and end strings are each reduced to hour and minute by DateUtil and joined
                // with a dash.
                TextViewUtils.setText(tv_time, DateUtil.getHMFromDateStr(entity.getStartTime()) + "-" + DateUtil.getHMFromDateStr(entity.getEndTime()));

                String address = entity.getClassroom();
                if (CheckUtil.isNotEmpty(address)) {
                    tv_address.setVisibility(View.VISIBLE);
                    TextViewUtils.setText(tv_address, address);
                } else {
                    tv_address.setVisibility(View.GONE);
                }
                CourseTypeEnum type = CourseTypeEnum.getTypeEnumByName(entity.getType());

                // Live maps to the tb_zhibo icon, meet to yiduiyi, and any other or unmatched type
                // to tb_mianshou.
                img_icon.setImageResource((type == CourseTypeEnum.TEACH_METHOD_LIVE) ? R.mipmap.tb_zhibo : ((type == CourseTypeEnum.TEACH_METHOD_MEET) ? R.mipmap.yiduiyi : R.mipmap.tb_mianshou));

                // The picture path goes through CommonUtil.getImageUrl; head_big shows as a
                // placeholder, and GlideCircleTransform is applied after fitCenter.
                GlideApp.with(mContext)
                        .load(CommonUtil.getImageUrl(entity.getTeacherPic()))
                        .placeholder(R.mipmap.head_big)
                        .fitCenter()
                        .transform(new GlideCircleTransform())
                        .into(img_teacher);

                TextViewUtils.setText(tv_teacher_name, "主讲教师：" + entity.getTeacherName());

                // The string times are parsed to Dates first; inBetween then gives -1 before the
                // start, 1 after the end and 0 in between.
                int flag = inBetween(DateUtil.getYMDHMFromDate(entity.getStartTime()), DateUtil.getYMDHMFromDate(entity.getEndTime()));

                int color = 0;
                String text = "";
                // Not started and ended share timetable_item_text_color, while a running course is
                // blue; a running course whose type is not live, meet or face gets empty text.
                switch (flag) {
                    case -1:
                        color = mContext.getResources().getColor(R.color.timetable_item_text_color);
                        text = "未开始";
                        break;
                    case 1:
                        color = mContext.getResources().getColor(R.color.timetable_item_text_color);
                        text = "已结束";
                        break;
                    case 0:
                        color = mContext.getResources().getColor(R.color.blue);
                        if (type == CourseTypeEnum.TEACH_METHOD_LIVE || type == CourseTypeEnum.TEACH_METHOD_MEET) {
                            text = "直播中";
                        } else if (type == CourseTypeEnum.TEACH_METHOD_FACE) {
                            text = "上课中";
                        }
                        break;
                }
                sb_stater.setTextColor(color);
                sb_stater.setShapeStrokeColor(color);
                sb_stater.setText(text);
                sb_stater.setUseShape();
                break;
        }

    }

    /**
     * Compares the current time in milliseconds with both bounds, inclusive at each end; e.g. a
     * 10:00 to 11:00 course returns 0 at 10:15, 1 at 11:01 and -1 at 09:59.
     */
    private int inBetween(Date mStartTime, Date mEndTime) {
        Calendar currentTime = Calendar.getInstance();//取当前时间
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTime(mStartTime);     //设置开始时间
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(mEndTime);         //设置结束时间
        if (currentTime.getTimeInMillis() < beginTime.getTimeInMillis())
            //当前时间在开始时间之前
            return -1;
        else if (currentTime.getTimeInMillis() > endTime.getTimeInMillis())
            //当前时间在结束时间之后
            return 1;
        else
            return 0;
        //在开始和结束之间
    }
}
