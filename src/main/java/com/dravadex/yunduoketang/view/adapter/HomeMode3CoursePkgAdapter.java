/*
 * Binds a sectioned list of course packages: header rows get a title and a "more" button, and item
 * rows get teacher names, purchase count and pricing. Both the "more" button and the agreement
 * view are registered as base-adapter child clicks. Price display depends on whether the real and
 * original prices are zero.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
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
import com.dravadex.yunduoketang.view.widget.MultiTextViews;

import java.util.ArrayList;
import java.util.List;

public class HomeMode3CoursePkgAdapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {

    Context context;
    /**
     * Spacing dimensions read once from resources in the constructor.
     */
    int home_space;

    ViewClickListener viewClickListener;
    /**
     * Three type constants; the constructor sets type to TYPE_SHOW_COURSEPACKAGE, and setType()
     * can change it afterwards.
     */
    public final static int TYPE_SHOW_COURSEPACKAGE = 1001;
    public final static int TYPE_MYCOURSEPACKAGE = 1002;
    public final static int TYPE_FAVORITE_COURSEPACKAGE = 1003;

    int type = TYPE_SHOW_COURSEPACKAGE;

    public int mStatus = 0;
    int home_bottom_space;

    boolean visAgreement = false;

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void onClick(CoursePackageBean bean);
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeMode3CoursePkgAdapter(Context context, List<CoursePackageBeanSection> data) {
        // The first layout is for package rows and the second for section headers.
        super(R.layout.item_home_mode3_course_pkg, R.layout.item_home_mode3_title, data);
        this.context = context;
        this.type = TYPE_SHOW_COURSEPACKAGE;
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoursePackageBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        // The "more" button is always shown on headers, and its taps go to the base adapter's
        // child-click listener.
        helper.setVisible(R.id.item_home_title_more, true);
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {
        CoursePackageBean bean = item.t;
        helper.addOnClickListener(R.id.item_course_agreement);
        MultiTextViews multiTextViews = helper.getView(R.id.multi_text_teacher);

        List<String> teacherNameList = new ArrayList();
        // Collects only teachers with a non-empty name. A null or empty teacher list leaves the
        // name list empty.
        if (CheckUtil.isNotEmpty(bean.getRelatedTeachers())) {
            for (RelatedTeachers teacher : bean.getRelatedTeachers()) {
                if (!TextUtils.isEmpty(teacher.getName())) {
                    teacherNameList.add(teacher.getName());
                }

            }
        }


        // With no names, the MultiTextViews is hidden rather than refilled.
        if (teacherNameList.size() > 0) {
            multiTextViews.setVisibility(View.VISIBLE);
            multiTextViews.setList(teacherNameList);
        } else {
            multiTextViews.setVisibility(View.GONE);
        }

        TextView priceTextView = helper.getView(R.id.item_course_free);
        TextView oldPriceTextView = helper.getView(R.id.item_course_old_price);
        // The time field is always hidden for packages.
        helper.setVisible(R.id.item_course_time, false);
        helper.setText(R.id.item_course_name, bean.getName());
        // The text reads "%d people have bought", filled with getTotalCount().
        helper.setText(R.id.item_course_people, String.format("已有%d人购买", bean.getTotalCount()));
        double realPrice = bean.getRealPrice();
        // The struck-through original price appears only when both prices are non-zero. For
        // example, original 199 and real 99 show both prices, while original 0 or real 0 hides the
        // old price.
        if (bean.getOriginalPrice() != 0.00f && realPrice != 0.00f) {
            oldPriceTextView.setVisibility(View.VISIBLE);
            oldPriceTextView.getPaint().setAntiAlias(true);
            // Adds strike-through to the paint's existing flags without clearing the others.
            oldPriceTextView.getPaint().setFlags(oldPriceTextView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            oldPriceTextView.setText(CommonUtil.covertYuanToString(bean.getOriginalPrice()));
        } else {
            oldPriceTextView.setVisibility(View.GONE);
        }
        // A real price of exactly zero shows the text "免费" (free) in black. Any other value shows
        // the converted amount with "RMB" appended in red.
        if (realPrice == 0.00f) {
            priceTextView.setText("免费");
            priceTextView.setTextColor(CommonUtil.getColor(R.color.black));
        } else {
            priceTextView.setText(CommonUtil.covertYuanToString(realPrice) + "RMB");
            priceTextView.setTextColor(CommonUtil.getColor(R.color.red));
        }

    }
}
