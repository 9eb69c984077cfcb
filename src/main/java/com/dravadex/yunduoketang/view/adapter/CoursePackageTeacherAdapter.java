/*
 * Binds the teachers of a course package. Each avatar is loaded as a circle with a head
 * placeholder, and the name is shown with course and student counts. The layout comes from the
 * caller, so it must contain img_icon, item_teacher_name and item_teacher_people.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

/**
 * 课程包详情中的老师列表
 */
public class CoursePackageTeacherAdapter extends BaseQuickAdapter<TeacherBean, BaseViewHolder> {
    /**
     * Glide requests are tied to this activity rather than to the adapter's own context.
     */
    private Activity mActivity;

    public CoursePackageTeacherAdapter(Activity activity, int layoutResId) {
        super(layoutResId);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherBean item) {
        ImageView icon = helper.getView(R.id.img_icon);
        GlideApp.with(mActivity)
                .load(CommonUtil.getImageUrl(item.getHeadpicUrl()))
                .placeholder(R.mipmap.head_big)
                .error(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(icon);
        helper.setText(R.id.item_teacher_name, item.getName())
                .setText(R.id.item_teacher_people, "开课：" + item.getCourseNum() + "课    学员：" + item.getStuNum() + "人");
    }
}
