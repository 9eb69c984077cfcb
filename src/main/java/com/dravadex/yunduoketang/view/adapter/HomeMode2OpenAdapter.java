/*
 * Binds open-course rows for one home layout: each row shows the cover image, the teacher, the
 * course name, a time line and a divider. convert() turns the numeric play status into a Chinese
 * label, then builds a styled span from the start date, the start time and that bold label. Taps
 * on the row root are registered as child clicks, so they reach whatever child-click listener the
 * host sets on the base adapter.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;

import java.util.ArrayList;

public class HomeMode2OpenAdapter extends BaseQuickAdapter<OpenCourseBean, BaseViewHolder> {
    /**
     * Used only to start Glide image loads in convert().
     */
    Context context;

    public HomeMode2OpenAdapter(Context context, ArrayList<OpenCourseBean> mData) {
        super(R.layout.item_home_mode2_open, mData);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean item) {
        // The default label (not started) is kept for any playStatus outside 0–3.
        String status = "未开始";

        // Registers the row root with the base adapter's child-click mechanism instead of
        // attaching a listener here.
        helper.addOnClickListener(R.id.item_open_root);
        ImageView cover = helper.getView(R.id.img_icon);
        // The head mipmap is shown while the cover loads and stays if the load fails.
        GlideApp.with(context).load(CommonUtil.getImageUrl(item.getCover()))
                .error(R.mipmap.head)
                .placeholder(R.mipmap.head)
                .into(cover);
        helper.setText(R.id.item_open_name, item.getTeacherName());
        helper.setText(R.id.item_open_course_name, item.getOpenCourseName());
        // Maps the status codes: 0 is ended, 1 is not started, 2 is about to start and 3 is live.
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


        // If the date formatting or span building throws, the trace is printed and the time view
        // is cleared.
        try {
            SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
            simplifySpanBuild.append(DateUtil.getMonthDateString(item.getStartOpenData())).append(" ").append(item.getStartTime()).build();
            // Statuses 2 and 3 (about to start, live) draw the label in #00A9FF; every other
            // status uses #93999F. In both cases the label follows the date and time after two
            // spaces.
            if (item.getPlayStatus() == 2 || item.getPlayStatus() == 3) {
                simplifySpanBuild.append("  ").append(
                        new SpecialTextUnit(status, Color.parseColor("#00A9FF"))
                                .useTextBold()).build();
            } else {
                simplifySpanBuild.append("  ").append(
                        new SpecialTextUnit(status, Color.parseColor("#93999F"))
                                .useTextBold()).build();
            }
            helper.setText(R.id.item_open_course_time, simplifySpanBuild.build());
        } catch (Exception e) {
            e.printStackTrace();
            helper.setText(R.id.item_open_course_time, "");
        }

        // Shows the divider on every row except the last. For example, with getItemCount() of 5,
        // positions 0–3 satisfy 3 >= position and get the line, while position 4 hides it.
        if (getItemCount() - 2 >= helper.getLayoutPosition()) {
            helper.setVisible(R.id.line0, true);
        } else {
            helper.setVisible(R.id.line0, false);
        }

    }
}
