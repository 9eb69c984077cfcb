/*
 * Lists the member-level discounts for one course. Each row shows the level icon, the level name,
 * the course's real price after that level's discount, and a buy button. The list starts as the
 * course's full discount list, and initUnCollapsed switches between that list and the single
 * cheapest entry. Any buy-button tap opens VipAreaActivity, whatever the row.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.MemberBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;

import java.util.ArrayList;
import java.util.List;

public class MeetMemberAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {
    Activity mActivity;
    CourseBean courseDetail;
    Resources res;

    /**
     * courseDetail is dereferenced in the super call, so it must be non-null when this constructor
     * runs.
     */
    public MeetMemberAdapter(Activity mActivity, CourseBean courseDetail) {
        super(R.layout.item_meet_course_detail_member_item, courseDetail.getClassTypeMemberDiscounts());
        this.mActivity = mActivity;
        this.courseDetail = courseDetail;
        res = mActivity.getResources();

        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position is ignored; every row leads to the same VIP screen.
                Intent intent = new Intent(mActivity, VipAreaActivity.class);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * When isSingle is true, only the entry with the lowest memberDiscount is kept. The comparison
     * is strict, so for discounts 8.5, 7, 7 the first 7 wins. An empty discount list leaves the
     * current data untouched, and false restores the full list.
     */
    public void initUnCollapsed(boolean isSingle) {
        if (CheckUtil.isEmpty(courseDetail)) {
            return;
        }
        if (isSingle) {
            List<MemberBean> memberBeanList = new ArrayList<>();
            if (CheckUtil.isNotEmpty(courseDetail.getClassTypeMemberDiscounts())) {
                MemberBean min = null;
                for (MemberBean memberBean : courseDetail.getClassTypeMemberDiscounts()) {
                    // While min is still unset, the first entry is taken as the starting minimum.
                    if (CheckUtil.isEmpty(min) || memberBean.getMemberDiscount() < min.getMemberDiscount()) {
                        min = memberBean;
                    }
                }
                memberBeanList.add(min);
                setNewData(memberBeanList);
            }
        } else {
            setNewData(courseDetail.getClassTypeMemberDiscounts());

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, MemberBean item) {
        ImageView img_icon = helper.getView(R.id.img_icon);
        TextView detail_live_item_time = helper.getView(R.id.detail_live_item_time);
        SuperButton sb_buy = helper.getView(R.id.sb_buy);
        // Registering sb_buy as a child view is what lets the child-click listener in the
        // constructor fire for it.
        helper.addOnClickListener(R.id.sb_buy);


        GlideApp.with(mActivity)
                .load(item.getIco())
                .placeholder(R.mipmap.vip_default)
                .error(R.mipmap.vip_default)
                .into(img_icon);

        helper.setText(R.id.detail_live_item_name, item.getMemberLevel());

        //计算折扣
        double discount_price = courseDetail.getRealPrice() * item.getMemberDiscount() / 10.0;
        discount_price = CommonUtil.covertYuanToUp(discount_price);
        // A result of exactly 0, for example from a zero discount or zero price, shows the free
        // label instead of a price.
        if (discount_price == 0) {
            detail_live_item_time.setText("免费");
        } else {
            detail_live_item_time.setText(
                    "￥" + CommonUtil.covertYuanToString(discount_price)
            );
        }
        detail_live_item_time.setTextColor(res.getColor(R.color.red));


        // openWay 1 gets a disabled button with the buy_only_server text; every other value gets
        // an enabled blue button. Both branches set text, colour and enabled state, so recycled
        // buttons don't keep a previous row's state.
        if (item.getOpenWay() == 1) {
            sb_buy.setText(mActivity.getResources().getString(R.string.buy_only_server));
            sb_buy
                    .setShapeSolidColor(mActivity.getResources().getColor(R.color.buy_enable)).setUseShape();

            //不可点击
            sb_buy.setEnabled(false);
        } else {
            sb_buy.setText(mActivity.getResources().getString(R.string.buy_open));
            sb_buy
                    .setShapeSolidColor(mActivity.getResources().getColor(R.color.blue)).setUseShape();

            sb_buy.setEnabled(true);
        }
    }
}
