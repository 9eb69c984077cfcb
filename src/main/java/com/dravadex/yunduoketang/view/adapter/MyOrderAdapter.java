/*
 * Shows a list of purchase orders in a RecyclerView and lets the user resume payment for unpaid or
 * failed orders. setData replaces the adapter's own copy of the list and refreshes all rows.
 * onCreateViewHolder inflates a row and binds its views, and onBindViewHolder passes the order at
 * that position to Holder.setData, which sets text, colours and visibility from the order's
 * commodity type and pay status. Tapping a row looks up the same list by adapter position and may
 * start PayActivity. The adapter also supplies divider settings: a thick grey paint with no
 * margins and no hidden positions.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.Holder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * The adapter owns this list, and callers' lists are copied into it, so a later change to the
     * caller's list reaches the adapter only through another setData.
     */
    private ArrayList<OrderBean> mDatas = new ArrayList<>();
    /**
     * The Activity used to inflate rows, look up strings and colours, and start PayActivity.
     */
    Activity context;

    public MyOrderAdapter(Activity context) {
        this.context = context;
    }

    /**
     * The list is cleared before copying, so it is replaced rather than appended to, and
     * notifyDataSetChanged redraws every row because no per-item change is reported.
     */
    public void setData(ArrayList<OrderBean> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * Holder is an inner, non-static class so that click can read the adapter's mDatas and
     * context.
     */
    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.order_course_name)
        TextView name;
        @BindView(R.id.order_order_num)
        TextView num;
        @BindView(R.id.order_order_time)
        TextView orderTime;
        @BindView(R.id.order_order_money)
        TextView cost;
        @BindView(R.id.order_pay_type)
        TextView type;
        @BindView(R.id.order_pay_status)
        TextView status;
        @BindView(R.id.order_pay_time)
        TextView payTime;
        @BindView(R.id.order_pay_retry)
        Button retry;
        @BindView(R.id.order_pay_layout)
        FrameLayout payLayout;

        public Holder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Example: commodity type "member" matches "MEMBER" regardless of case, so the name reads
         * "会员:" followed by the commodity name; any other type shows the name with no prefix.
         */
        public void setData(OrderBean data) {
            String preStr = "";
            if ("COMMODITY_CLASS".equalsIgnoreCase(data.getCommdityType()))//课程
                preStr = "课程:";
            else if ("COMMODITY_PACKAGE".equalsIgnoreCase(data.getCommdityType()))//课程包
                preStr = "课程包:";
            else if ("MEMBER".equalsIgnoreCase(data.getCommdityType()))//会员
                preStr = "会员:";
            else if ("INTEGRAL".equalsIgnoreCase(data.getCommdityType()))//积分
                preStr = "积分:";
            name.setText(preStr + data.getCommodityName());
            num.setText(context.getString(R.string.order_order_num, data.getOrderNum()));
            orderTime.setText(context.getString(R.string.order_order_time, data.getOrderTime()));
            // The pay price is converted to a double and formatted by CommonUtil before it fills
            // the money string.
            cost.setText(context.getString(R.string.order_order_money, CommonUtil.covertYuanToString(data.getPayPrice().doubleValue())));
            // The pay-type line is hidden when getPayType is empty. Because rows are recycled,
            // both branches set visibility explicitly.
            if (CheckUtil.isNotEmpty(data.getPayType())) {
                type.setVisibility(View.VISIBLE);
                type.setText(context.getString(R.string.order_pay_type, data.getPayType()));
            } else {
                type.setVisibility(View.GONE);
            }
            // Pay status is compared exactly against four fixed values. "支付成功" and "汇款中" hide
            // payLayout; "支付失败" and "未支付" show it with red retry text; any other value falls to
            // the last branch, which hides it. The status text goes through Html.fromHtml, so the
            // format strings may carry markup.
            if (data.getPayStatus().equals("支付成功")) {
                retry.setText(context.getString(R.string.order_pay_success));
                retry.setTextColor(context.getResources().getColor(R.color.green));
                // Only the successful state uses its own status format string; every other branch
                // shares order_pay_status_unpay.
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_successed), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            } else if (data.getPayStatus().equals("汇款中")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(context.getResources().getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            } else if (data.getPayStatus().equals("支付失败")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(context.getResources().getColor(R.color.red));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.VISIBLE);
            } else if (data.getPayStatus().equals("未支付")) {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(context.getResources().getColor(R.color.red));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.VISIBLE);
            } else {
                retry.setText(context.getString(R.string.order_pay_retry));
                retry.setTextColor(context.getResources().getColor(R.color.green));
                status.setText(Html.fromHtml(String.format(context.getString(R.string.order_pay_status_unpay), data.getPayStatus())));
                payLayout.setVisibility(View.GONE);
            }
            // The pay-time row appears only when getPayTimeStr is non-empty, while its text is
            // formatted from getPayTime.
            if (CheckUtil.isEmpty(data.getPayTimeStr())) {
                payTime.setVisibility(View.GONE);
            } else {
                payTime.setText(context.getString(R.string.order_pay_time, data.getPayTime()));
                payTime.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.order_item_root)
        void click() {
            //未支付或者支付失败
            int position = getAdapterPosition();
            // NO_POSITION is reported while the row is being removed or before the layout has
            // caught up; returning here keeps mDatas from being indexed with -1.
            if (position == RecyclerView.NO_POSITION) return;
            OrderBean orderBean = mDatas.get(position);
            // Only these two statuses open PayActivity, the same statuses for which setData shows
            // payLayout; taps on other rows do nothing.
            if (orderBean.getPayStatus().equals("未支付") || orderBean.getPayStatus().equals("支付失败")) {
                // PayActivity receives the commodity id under "comId" and the order id under
                // "orderId".
                Intent intent = new Intent(context, PayActivity.class);
                intent.putExtra("comId", mDatas.get(getAdapterPosition()).getCommodityId());
                intent.putExtra("orderId", mDatas.get(getAdapterPosition()).getId());
                context.startActivity(intent);
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView add the row itself while the row still uses
        // the parent's layout params.
        return new Holder(context.getLayoutInflater().inflate(R.layout.item_order_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // The stroke width is 15dp converted to pixels; for example, density 3 gives 45px.
        Paint paint = new Paint();
        paint.setStrokeWidth(15 * context.getResources().getDisplayMetrics().density);
        paint.setColor(context.getResources().getColor(R.color.gray_six));
        return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // Both margins are zero, so the divider spans the full width.
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Returning false keeps the divider visible for every position.
        return false;
    }
}
