/*
 * Section adapter for course packages in the second home layout. Headers show the section title
 * and a "查看更多" label whose clicks are registered. Items show teacher avatars, lesson count, name
 * and prices. Related teachers are gathered into a name-to-avatar-URL map handed to the
 * MultiHorizontalTextImageViews row. The price is "免费" at 16sp in a fill colour when the real
 * price is zero, otherwise "￥" plus the formatted amount at 12sp in red; a struck-through original
 * price may appear beside it.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.net.response.bean.RelatedTeachers;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalTextImageViews;

import java.util.HashMap;
import java.util.List;

/**
 * 首页mode2栏目：课程包
 */
public class HomeMode2CoursePkgAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {

    public static final int TYPE_SHOW_COURSEPACKAGE = 1001;
    public static final int TYPE_MYCOURSEPACKAGE = 1002;
    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;

    int type = TYPE_SHOW_COURSEPACKAGE;
    Context context;
    public int mStatus = 0;
    boolean visAgreement = false;

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    ViewClickListener viewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeMode2CoursePkgAdapter(Context context, List<CoursePackageBeanSection> data) {
        // The first layout is for item rows and the second for section headers.
        super(R.layout.item_home_mode2_course, R.layout.item_home_mode2_course_title, data);
        this.context = context;
        type = TYPE_SHOW_COURSEPACKAGE;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoursePackageBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        helper.setText(R.id.item_home_title_more, "查看更多");
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {

        CoursePackageBean cb = item.t;

        // Registered by id on every bind, so the adapter's child-click listener receives these
        // taps.
        helper.addOnClickListener(R.id.item_course_agreement);
        MultiHorizontalTextImageViews images = helper.getView(R.id.item_course_people);

        // A fresh map per bind, so a null or empty teacher list passes an empty map. Keys are
        // names: two teachers with one name keep only the last avatar, and HashMap order need not
        // follow getRelatedTeachers.
        HashMap<String, String> hashMap = new HashMap<>();
        if (CheckUtil.isNotEmpty(cb.getRelatedTeachers())) {
            for (RelatedTeachers people : cb.getRelatedTeachers()) {
                if (CheckUtil.isNotEmpty(people)) {
                    hashMap.put(people.getName(), CommonUtil.getImageUrl(people.getHeadPic()));
                }
            }
        }
        images.setList(hashMap);


        TextView price = (TextView) helper.getView(R.id.item_course_free);
        TextView oldPriceView = (TextView) helper.getView(R.id.item_course_old_price);

        // 8 lessons show "8次课".
        helper.setText(R.id.item_course_time, cb.getCountLesson() + "次课");
        helper.setText(R.id.item_course_name, cb.getName());

        double currentPrice = cb.getRealPrice();
        // The struck-through original price is shown only when both the original and current
        // prices are non-zero. Otherwise it is hidden.
        if (cb.getOriginalPrice() != 0 && currentPrice != 0) {
            oldPriceView.setVisibility(View.VISIBLE);
            Paint paint = oldPriceView.getPaint();
            paint.setAntiAlias(true);
            // OR-ing keeps the paint's existing flags. Because this changes the view's own Paint,
            // the strike-through stays on a recycled view even after it is hidden.
            paint.setFlags(paint.getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceView.setTextColor(CommonUtil.getColor(R.color.free_def_color));
            String oldPriceStr = CommonUtil.covertYuanToString(cb.getOriginalPrice());
            oldPriceView.setText("￥" + oldPriceStr);
        } else {
            oldPriceView.setVisibility(View.GONE);
        }
        // Text size and colour are set in both branches, so a recycled view never keeps the other
        // branch's 16sp or 12sp.
        if (currentPrice == 0) {
            price.setText("免费");
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.f);
            price.setTextColor(CommonUtil.getColor(R.color.home_bottom_fill_color_1));
        } else {
            String oldPriceStr = CommonUtil.covertYuanToString(currentPrice);
            price.setText("￥" + oldPriceStr);
            price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.f);
            price.setTextColor(CommonUtil.getColor(R.color.red));
        }

    }

    public interface ViewClickListener {
        void onClick(CoursePackageBean bean);
    }

}
