/*
 * Lists the membership levels with icon, name, discount and a buy button. A tap on the button
 * sends a logged-out user to login. Otherwise it opens PayActivity with the level's member id and
 * either "renew" (for the level the user already holds) or "open". The same isMine test chooses
 * both the button label and the pay mode, so the two always agree.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.VipAreabBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;

import java.util.List;

/**
 * 会员专区的会员等级列表: 图标, 等级名, 折扣, 开通/续费按钮
 */
public class VipAreaAdpater extends BaseQuickAdapter<VipAreabBean.CompanyMemberLevelAndLevelDetial, BaseViewHolder> {
    private VipAreaActivity mActivity;
    /**
     * A value of 1 means the user already holds a membership. Any other value makes isMine false
     * for every level.
     */
    private int isVip;
    private int userMemberId;

    public VipAreaAdpater(VipAreaActivity activity, int isVip, int userMemberId, VipAreabBean.CompanyMemberConfig config,
                          List<VipAreabBean.CompanyMemberLevelAndLevelDetial> data) {
        super(R.layout.item_meet_course_detail_member_item, data);
        mActivity = activity;
        this.isVip = isVip;
        this.userMemberId = userMemberId;
        // One listener registered here serves every row. It fires only for child views registered
        // in convert, which here is the buy button.
        setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                VipAreabBean.CompanyMemberLevelAndLevelDetial item = (VipAreabBean.CompanyMemberLevelAndLevelDetial) adapter.getItem(position);
                // 未登录先登录
                if (Setting.getInstance(mActivity).getUserId() == -1) {
                    mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(mActivity, PayActivity.class);
                intent.putExtra(Common.PAY_KEY_MEMBERID, item.getMemberId());
                // For example, with isVip 1 and userMemberId 5, the level whose memberId is 5 is
                // sent as "renew" and every other level as "open".
                intent.putExtra(Common.PAY_KEY_MEMBERTYPE, isMine(item) ? "renew" : "open");
                mActivity.startActivity(intent);
            }
        });
    }

    //是否是当前用户已开通的等级
    private boolean isMine(VipAreabBean.CompanyMemberLevelAndLevelDetial item) {
        return isVip == 1 && userMemberId == item.getMemberId();
    }

    @Override
    protected void convert(BaseViewHolder helper, VipAreabBean.CompanyMemberLevelAndLevelDetial item) {
        ImageView icon = helper.getView(R.id.img_icon);
        SuperButton sbBuy = helper.getView(R.id.sb_buy);
        // Registers the buy button with the adapter so its taps reach the child-click listener set
        // in the constructor.
        helper.addOnClickListener(R.id.sb_buy);
        GlideApp.with(mActivity)
                .load(CommonUtil.getImageUrl(item.getIco()))
                .placeholder(R.mipmap.vip_default)
                .error(R.mipmap.vip_default)
                .into(icon);
        helper.setText(R.id.detail_live_item_name, item.getMemberLevel());
        // 折扣为十分制, 10折即不打折
        helper.setText(R.id.detail_live_item_time, item.getMemberDiscount() >= 10 ? "原价购课" : "购课" + item.getMemberDiscount() + "折");
        // Levels with open way 1 get a disabled button with the service-only label, so a tap on it
        // never reaches the pay flow.
        if (item.getOpenWay() == 1) {
            sbBuy.setText(mActivity.getResources().getString(R.string.buy_only_server));
            sbBuy.setShapeSolidColor(mActivity.getResources().getColor(R.color.buy_enable)).setUseShape();
            sbBuy.setEnabled(false);
        } else {
            // This branch turns the button back on and restores its color, because a recycled row
            // may have been disabled by the branch above.
            sbBuy.setText(isMine(item) ? "续费" : mActivity.getResources().getString(R.string.buy_open));
            sbBuy.setShapeSolidColor(mActivity.getResources().getColor(R.color.blue)).setUseShape();
            sbBuy.setEnabled(true);
        }
    }
}
