/*
 * Binds open-course rows for another home layout: the cover is center-cropped with a head
 * placeholder, then the teacher and course name are set, plus one time line made of the start
 * date, start time and a plain status label. Taps on the row root are registered as base-adapter
 * child clicks. Unlike the mode-2 open adapter, the status is appended as unstyled text and no
 * divider is managed.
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

public class HomeMode3OpenCourseAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {

    Context context;

    public HomeMode3OpenCourseAdapter(Context context, ArrayList<OpenCourseBean> mData) {
        super(R.layout.item_home_mode3_footer_open, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {
        // Stays "not started" when playStatus is not 0–3.
        String status = "未开始";

        helper.addOnClickListener(R.id.item_course_root);
        ImageView cover = helper.getView(R.id.img_icon);
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getCover()))
                .error(R.mipmap.head)
                .centerCrop()
                .placeholder(R.mipmap.head)
                .into(cover);
        helper.setText(R.id.item_open_name, item.getTeacherName());
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());
        // Codes 0 to 3 map to ended, not started, about to start and live.
        switch (item.getPlayStatus()) {
            case 0:
                status = "已结束";
                break;
            case 1:
                status = "未开始";
                break;
            case 2:
                status = "即将开始";
                break;
            case 3:
                status = "直播中";
                break;
        }


        // If building the line throws, the trace is printed and the time view is cleared.
        try {
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            // Joins the month/date string, a space, the start time, two spaces and the status into
            // one line.
            simplifySpanBuild.append(DateUtil.getMonthDateString(item.getStartOpenData())).append(" ").append(item.getStartTime()).append("  ").append(status).build();

            helper.setText(R.id.item_open_course_time, simplifySpanBuild.build());
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.item_open_course_time, "");
        }
    }
}
