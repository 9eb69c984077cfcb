/*
 * Binds a sectioned course list with fixed item and header layouts. Each course row gets mirrored
 * padding by position, a cover, the name, the actual buyer count, and a price whose integer and
 * fractional parts use different font sizes. Its VIP badge depends only on showVip. Header rows
 * show a title and register the "more" view for child clicks. Spacing is read once in the
 * constructor, while showCurrentPrice is read on each bind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CourseBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;

import java.util.List;

public class HomeCourseMode1Adapter extends BaseSectionQuickAdapter<CourseBeanSection, BaseViewHolder> {

    //是否显示VIP标签
    boolean showVip;

    boolean showCurrentPrice;

    int home_space;
    int home_bottom_space;

    Context context;

    public void setShowCurrentPrice(boolean showCurrentPrice) {
        this.showCurrentPrice = showCurrentPrice;
    }

    public HomeCourseMode1Adapter(Context context, boolean showVip, List<CourseBeanSection> data) {
        // The item and header layouts are fixed here, so callers pass only the context, the VIP
        // switch and the data.
        super(R.layout.item_home_mdoe1_course, R.layout.item_home_mode1_title, data);
        this.context = context;
        this.showVip = showVip;

        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

    }

    @Override
    protected void convertHead(BaseViewHolder help, CourseBeanSection item) {
        help.setText(R.id.item_home_title_name, item.header);
        help.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBeanSection item) {
        CourseBean bean = item.t;

        bean.getTypeName();

        LinearLayout root = helper.getView(R.id.item_course_root);
        // Same mirroring as elsewhere: with home_space 30, even postion rows get padding left 15
        // and right 30, and odd rows the reverse.
        if (item.postion % 2 == 0) {
            root.setPadding((int) (home_space / 2d), 0, home_space, home_bottom_space);
        } else {
            root.setPadding(home_space, 0, (int) (home_space / 2d), home_bottom_space);
        }

        ImageView imageView = helper.getView(R.id.item_course_image);
        TextView free = helper.getView(R.id.item_course_free);

        // 设置课程封面
        String cover = bean.getCover();
        // 判断课程封面是否有效
        if (CheckUtil.isEmpty(cover)) {
            // An empty cover falls back to coverUrl before Glide loads it.
            cover = bean.getCoverUrl();
        }

        GlideApp.with(context)
                .load(cover)
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(imageView);

        // 课程名字设置
        helper.setText(R.id.item_course_name, bean.getName());
        // 人数设置
        helper.setText(R.id.item_course_people, String.format("%d", bean.getActualNum()));

        // 获取价格
        double price = 0d;
        // The current price is used only after setShowCurrentPrice(true); otherwise the real price
        // is used.
        if (showCurrentPrice) {
            price = bean.getCurrentPrice();
        } else {
            price = bean.getRealPrice();
        }

        // 判断课程价格是否是免费，免费就免费，不是免费就显示价格
        if (price == 0) {
            // Only an exact zero shows the free label, in blue.
            free.setText("免费");
            free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            String prices = CommonUtil.covertYuanToString(price);
            String extraPrice = "";

            // The formatted price is split at the dot: "12.50" becomes prices "12" and extraPrice
            // "50".
            if (prices.contains(".")) {
                String[] aa = prices.split("\\.");
                if (aa.length > 1) {
                    prices = aa[0];
                    extraPrice = aa[1];
                }
            }

            // 设置小数点字体相关
            SpanUtils spanUtils = new SpanUtils();
            // The yuan sign and integer part are red, 14sp and bold. The dot is appended without
            // styling, and the fraction follows in red at 12sp. mContext is the base adapter's own
            // context.
            spanUtils.append("￥" + prices)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .setFontSize(SizeUtils.sp2px(14))
                    .setBold()
                    .append(".")
                    .append(extraPrice)
                    .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                    .setFontSize(SizeUtils.sp2px(12));

            free.setText(spanUtils.create());
        }

        SuperButton sb = helper.getView(R.id.img_vip);
        // The badge label is reset on every bind, and the badge is shown only when showVip is
        // true.
        sb.setText("VIP ");

        helper.setVisible(R.id.img_vip, showVip);
    }
}
