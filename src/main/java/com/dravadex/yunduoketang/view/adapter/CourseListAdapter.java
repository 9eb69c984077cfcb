/*
 * Renders courses with the same row layout as CourseCourseAdapter, but through BaseQuickAdapter,
 * which owns the data list. convert finds each view and fills in the type label, the VIP badge,
 * name, buyer count, lesson count, price and cover. Whether VIP badges are allowed is read from
 * the DaoSession config table on every bind, not cached. It also supplies the divider decoration
 * with zero margins, a 1-pixel gray paint and dividers that are never hidden.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {
    private DaoSession daoSession;

    public CourseListAdapter(DaoSession daoSession) {
        // Starts with no items; rows are supplied later through the base adapter.
        super(R.layout.item_course_course, null);
        this.daoSession = daoSession;

    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean bean) {
        ImageView imageView = helper.getView(R.id.item_course_image);
        SuperButton type = helper.getView(R.id.item_course_type);
        TextView name = helper.getView(R.id.item_course_name);
        TextView people = helper.getView(R.id.item_course_people);
        TextView count = helper.getView(R.id.item_course_count);
        TextView free = helper.getView(R.id.item_course_free);
        ImageView img_vip = helper.getView(R.id.img_vip);

        String cou = bean.getTypeName();

        type.setText(cou);

        // The badge needs memberFlag 1 plus the config check. That check queries the database once
        // per bound row.
        if (CheckUtil.isNotEmpty(bean.getMemberFlag()) && bean.getMemberFlag() == 1 && isShowVip()) {
            img_vip.setVisibility(View.VISIBLE);
        } else {
            img_vip.setVisibility(View.GONE);
        }
        name.setText(bean.getName());
        people.setText(String.format("%d", bean.getBuyNum()));
        // getCourseNumNew is cast to int so the %d format gets an integer.
        if (bean.getMeet_totalClassHour() > 0 && !bean.isMix() && bean.getVideoFlag() == 1) {
            count.setText(String.format("%d", (int) bean.getCourseNumNew()));
            count.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the count's space so rows stay aligned.
            count.setVisibility(View.INVISIBLE);
        }

        // Only an exact zero price shows the free label in blue. Otherwise the price is formatted
        // after a yuan sign in red.
        if (bean.getRealPrice().doubleValue() == 0.0) {
            free.setText("免费");
            free.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            free.setText("￥" + CommonUtil.covertYuanToString(bean.getRealPrice().doubleValue()));
            free.setTextColor(CommonUtil.getColor(R.color.red));
        }
        // mContext comes from BaseQuickAdapter. There is no placeholder, only the default image on
        // failure.
        GlideApp.with(mContext).load(bean.getCover()).error(R.mipmap.img_default).into(imageView);
    }

    /**
     * Loads the whole SysConfigService table on each call. It returns true for an empty table, and
     * otherwise true only when the first row's serviceMember equals Integer 1, so null gives
     * false.
     */
    private boolean isShowVip() {
        boolean showVip = true;
        List<SysConfigService> list = daoSession.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            showVip = Integer.valueOf(1).equals(list.get(0).getServiceMember());
        }
        return showVip;
    }

    /**
     * Zero margins on both sides make dividers span the full row width.
     */
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint is built per call, colored through the application context.
        Paint p = new Paint();
        p.setStrokeWidth(1);
        p.setColor(ContextCompat.getColor(YunApplation.context, R.color.gray_six));
        return p;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }
}
