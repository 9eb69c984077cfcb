/*
 * Binds a sectioned list of course packages. Each package row shows its cover, name, total count,
 * stage and course counts, and a hint label whose content depends on the mode held in type. Header
 * rows get a title and a clickable "more" view. The mode, visAgreement and the listener are plain
 * fields read inside convert, so they must be set before rows bind, or the rows rebound after a
 * change. In favorite mode the hint becomes a cancel button that reports the row's position to the
 * FavorClickListener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.logger.Logger;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

import java.util.List;

public class HomeCourseFooterAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {
    int home_space;
    int home_bottom_space;

    /**
     * False by default; the agreement row shows only when this is true and the package itself asks
     * for the protocol.
     */
    boolean visAgreement;

    Context context;

    FavorClickListener listener;

    /**
     * Modes for the hint label: price (the default), learning progress, or a cancel-favorite
     * button.
     */
    public static final int TYPE_SHOW_COURSEPACKAGE     = 1001;

    public static final int TYPE_MYCOURSEPACKAGE        = 1002;

    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;

    int type = TYPE_SHOW_COURSEPACKAGE;

    public int mStatus = 0;

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    public void setViewClickListener(FavorClickListener listener) {
        this.listener = listener;
    }


    public HomeCourseFooterAdapter(Context context, int layoutResId, int headResId, List<CoursePackageBeanSection> data) {
        super(layoutResId, headResId, data);

        this.visAgreement = false;

        this.context = context;

        this.home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        this.home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

        this.type = TYPE_SHOW_COURSEPACKAGE;

    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convertHead(BaseViewHolder help, CoursePackageBeanSection item) {
        help.setText(R.id.item_home_title_name, item.header);
        help.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        CoursePackageBean bean = item.t;

        ImageView iv_cover = helper.getView(R.id.item_course_image);
        TextView tv_name = helper.getView(R.id.item_home_title_name);
        TextView tv_desc = helper.getView(R.id.item_course_people);
        ImageTextView tv_hit = helper.getView(R.id.item_course_free);
        TextView tv_count = helper.getView(R.id.item_course_count);

        LinearLayout ll_agreement = helper.getView(R.id.item_course_agreement);
        ll_agreement.setVisibility(bean.isShowProtocol() && visAgreement ? View.VISIBLE : View.GONE);

        // Agreement clicks go to the base adapter's item-child click listener; this is registered
        // even when the row is hidden.
        helper.addOnClickListener(R.id.item_course_agreement);

        FrameLayout fl_check_parent = helper.getView(R.id.item_course_check_layout);

        CheckBox cb_check = helper.getView(R.id.item_course_check);

        TextViewUtils.setText(tv_name, bean.getName());
        TextViewUtils.setText(tv_desc, String.valueOf(bean.getTotalCount()));

        // The cover path goes through CommonUtil.getImageUrl before loading, with img_default as
        // the placeholder and the error image.
        GlideApp.with(context)
                .load(CommonUtil.getImageUrl(bean.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(iv_cover);

        // For example, 3 stages and 8 class types give "阶段 3 | 课程 8".
        TextViewUtils.setText(tv_count, "阶段 " + bean.getStageCount() + " | 课程 " + bean.getClassTypeCount());

        if (type == TYPE_SHOW_COURSEPACKAGE) {

            // An exact zero real price shows the free label in blue; otherwise it shows the
            // formatted yuan price in red.
            if (bean.getRealPrice() == 0) {
                tv_hit.setText("免费");
                tv_hit.setTextColor(CommonUtil.getColor(R.color.blue));
            } else {
                tv_hit.setText("￥" + CommonUtil.covertYuanToString(bean.getRealPrice()));
                tv_hit.setTextColor(CommonUtil.getColor(R.color.red));
            }

        } else if (type == TYPE_MYCOURSEPACKAGE) {
            // The percentage is appended as returned, e.g. 45 shows "学习进度：45%".
            tv_hit.setText("学习进度：" + bean.getClassPackageLearnPercent() + "%");
            tv_hit.setTextColor(CommonUtil.getColor(R.color.red));
        } else if (type == TYPE_FAVORITE_COURSEPACKAGE) {
            // The position is captured when the row binds and passed to the listener on click.
            // CheckUtil skips the call when no listener was set.
            final int position = helper.getAdapterPosition();
            Logger.d("取消收藏:" + position);
            tv_hit.setDrawableLeft(context.getResources().getDrawable(R.mipmap.pitchon));
            tv_hit.setText("取消收藏");
            tv_hit.setTextColor(CommonUtil.getColor(R.color.gray_four));
            tv_hit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtil.isNotEmpty(listener))
                        listener.onClick(position);
                }
            });
        }

    }

    /**
     * Callback for the cancel-favorite button; it receives the adapter position captured during
     * binding.
     */
    public interface FavorClickListener {
        void onClick(int position);
    }

}
