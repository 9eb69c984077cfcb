/*
 * Binds a sectioned course list. Header rows get a title and a clickable "more" view. Each course
 * row gets padding that depends on its position, a cover image, the name, a buyer count, a price
 * label and a VIP badge. The library calls convertHead for header sections and convert for course
 * sections, which read item.header and item.t. Spacing is read once in the constructor, but
 * showCurrentPrice is read on every bind, so the setter only affects rows bound after the call.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

public class HomeCourseAdapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {
    boolean showVip;

    boolean showCurrentPrice;

    /**
     * Pixel sizes read from resources; getDimension returns a float, which the cast truncates.
     */
    int home_space;
    int home_bottom_space;

    Context context;

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    public HomeCourseAdapter(Context context, boolean showVip, int layoutResId, int headResId, List<CourseBeanSection> data) {
        super(layoutResId, headResId, data);
        this.context = context;
        this.showVip = showVip;

        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

    }

    @Override
    protected void convertHead(BaseViewHolder help, CourseBeanSection item) {
        help.setText(R.id.item_home_title_name, item.header);
        // The click reaches the base adapter's item-child click listener rather than being handled
        // here.
        help.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        SuperButton superButton = helper.getView(R.id.item_course_type);

        CourseBean bean = item.t;

        // 设置课程类型标签
        superButton.setText(bean.getTypeName());

        LinearLayout root = helper.getView(R.id.item_course_root);
        // Even and odd postion values mirror the horizontal padding. With home_space 30, even rows
        // get left 15 and right 30, odd rows get left 30 and right 15, and both get
        // home_bottom_space below.
        if (item.postion % 2 == 0) {
            root.setPadding((int) (home_space / 2d), 0, home_space, home_bottom_space);
        } else {
            root.setPadding(home_space, 0, (int) (home_space / 2d), home_bottom_space);
        }

        RoundedImageView imageView = helper.getView(R.id.item_course_image);
        TextView free = helper.getView(R.id.item_course_free);

        // 设置课程封面
        String cover = bean.getCover();
        // 判断课程封面是否有效
        if (CheckUtil.isEmpty(cover)) {
            // Falls back to coverUrl when cover is empty; img_default shows while loading and if
            // loading fails.
            cover = bean.getCoverUrl();
        }

        GlideApp.with(context)
                .load(cover)
                .dontAnimate()
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(imageView);

        // 课程名字设置
        helper.setText(R.id.item_course_name, bean.getName());
        // 人数设置
        int num = bean.getBuyNum().intValue() + bean.getBaseNum();
        // The shown count is the bought number plus the base number, e.g. 120 and 30 show 150.
        helper.setText(R.id.item_course_people, String.format("%d", num));

        // 获取价格
        double price = 0d;
        // showCurrentPrice is false until the setter runs, so the real price is used by default.
        if (showCurrentPrice) {
            price = bean.getCurrentPrice();
        } else {
            price = bean.getRealPrice();
        }

        // 判断课程价格是否是免费，免费就免费，不是免费就显示价格
        if (price == 0) {
            // Only an exact zero shows the free label in blue; any other amount is formatted with
            // a yuan sign in red.
            free.setText("免费");
            free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            free.setText("￥" + CommonUtil.covertYuanToString(price));
            free.setTextColor(CommonUtil.getColor(R.color.red));
        }

        boolean isVip = false;
        // The && short-circuit means the comparison with 1 only runs after CheckUtil.isNotEmpty
        // passes.
        if (CheckUtil.isNotEmpty(bean.getMemberFlag()) && 1 == bean.getMemberFlag()) {
            isVip = true;
        }

        // The badge shows when either the section or the course's member flag marks it as VIP.
        helper.setVisible(R.id.img_vip, item.isVip() || isVip);
    }
}
