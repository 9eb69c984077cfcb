/*
 * Binds open-course entries. The cover is loaded through Glide, with the head image used while
 * loading and on error, and the rows also show the teacher name and course name. The time line
 * joins the month-date form of the start date, the start time and a status label mapped from
 * getPlayStatus. Taps on the row root go to the adapter's child-click listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;

import java.util.ArrayList;

/**
 * 首页mode1栏目：公开课
 */
public class HomeMode1OpenCourseAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {

    Context context;

    public HomeMode1OpenCourseAdapter(Context context, ArrayList<OpenCourseBean> data) {
        super(R.layout.item_home_mode1_footer_open, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {
        // Registered on every bind so taps on the row root reach the child-click listener with
        // this row's position.
        helper.addOnClickListener(R.id.item_course_root);

        ImageView imageView = helper.getView(R.id.img_icon);
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(item.getCover()))
                .error(R.mipmap.head)
                .centerCrop()
                .placeholder(R.mipmap.head)
                .into(imageView);

        ///描述
        helper.setText(R.id.item_open_name, item.getTeacherName());
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());

        // Codes 0 to 3 map to ended, not started, starting soon and live. Any other code keeps
        // this default of not started.
        String openType = "未开始";
        switch (item.getPlayStatus()) {
            case 0:
                openType = "已结束";
                break;
            case 1:
                openType = "未开始";
                break;
            case 2:
                openType = "即将开始";
                break;
            case 3:
                openType = "直播中";
                break;
            default:
                break;
        }

        // A failure while formatting the date or building the span is logged and the time text
        // is cleared.
        try {
            SimplifySpanBuild simplifySpan = new SimplifySpanBuild();
            // Pieces are joined as date, one space, start time, two spaces, status label.
            simplifySpan.append(DateUtil.getMonthDateString(item.getStartOpenData()))
                    .append(" ")
                    .append(item.getStartTime())
                    .append("  ")
                    .append(openType)
                    .build();
            helper.setText(R.id.item_open_course_time, simplifySpan.build());
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.item_open_course_time, "");
        }
    }

}
