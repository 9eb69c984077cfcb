/*
 * Binds a sectioned teacher list: headers get a title and a "more" click, and items get a circular
 * avatar, a name and a count line. Item padding alternates by the section's postion so that
 * adjacent cells share space evenly, which suggests a two-column layout.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.HomeTeacherBeanSection;
import com.dravadex.yunduoketang.net.response.bean.TeacherBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.List;

public class HomeTeacherAdapter extends BaseSectionQuickAdapter<HomeTeacherBeanSection, BaseViewHolder> {

    Context context;
    int home_space;
    int home_bottom_space;

    public HomeTeacherAdapter(Context context, List<HomeTeacherBeanSection> data) {
        super(R.layout.item_home_footer_teacher, R.layout.item_home_title, data);
        this.context = context;
        // Read once here and reused as padding for every item bind.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, HomeTeacherBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        helper.addOnClickListener(R.id.item_home_title_more);

    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTeacherBeanSection item) {
        TeacherBean bean = item.t;
        LinearLayout root=helper.getView(R.id.item_course_root);
        ImageView cover = helper.getView(R.id.img_icon);
        // Even postion values get half padding on the left and full on the right, and odd ones the
        // reverse. For example, home_space 20 gives even (10, 0, 20, bottom) and odd (20, 0, 10,
        // bottom).
        if (item.postion % 2 == 0) {
            root.setPadding((int) (((double) home_space) / 2), 0, home_space, home_bottom_space);
        } else {
            root.setPadding(home_space, 0, (int) (((double) home_space) / 2), home_bottom_space);
        }

        // The avatar is cropped to a circle, with head_big shown while loading and on failure.
        GlideApp.with(context).load(CommonUtil.getImageUrl(bean.getHeadpicUrl()))
                .error(R.mipmap.head_big)
                .placeholder(R.mipmap.head_big)
                .transform(new GlideCircleTransform())
                .into(cover);
        helper.setText(R.id.item_teacher_name, bean.getName());
        // Reads "Courses: N    Students: M" using the course and student counts.
        helper.setText(R.id.item_teacher_people, "开课：" + bean.getCourseNum() + "课    学员：" + bean.getStuNum() + "人");
    }
}
