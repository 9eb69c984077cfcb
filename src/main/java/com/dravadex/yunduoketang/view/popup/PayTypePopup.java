/*
 * Shows a full-screen list of payment choices and reports the tapped one to an ItemClickListener.
 * initView sets up the RecyclerView when the popup is built, but rows appear only once
 * setItmeClickListener runs, because that is where initData builds the list and attaches the
 * adapter. The entries come from the static PayActivity.isAliPayOpen and isWxPayOpen flags, read
 * each time the list is built. Tapping anywhere on the popup view dismisses it.
 */
package com.dravadex.yunduoketang.view.popup;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.OrderBean;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 支付类型弹窗
 * */
public class PayTypePopup extends BasePopupWindow {

    /**
     * Binds each PayTypeBean's icon resource and display name into an item_pay_type row.
     */
    public class PayTypeAdapter extends BaseQuickAdapter<PayTypeBean,BaseViewHolder>{
        public PayTypeAdapter(@Nullable List<PayTypeBean> data) {
            super(R.layout.item_pay_type,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PayTypeBean item) {
            helper.setImageResource(R.id.img_pay_icon,item.getImgResId());
            helper.setText(R.id.tv_pay_name,item.getName());
        }
    }
    private OrderBean mData;
    private PayActivity mActivity;
    private RecyclerView swipe_target;
    private ItemClickListener mListener;

    public PayTypePopup(PayActivity activity) {
        super(activity);
        mActivity = activity;
        initView();
    }

    public void setData(OrderBean data){
        this.mData = data;
    }
    /**
     * A transparent divider of size 36 only adds space between rows and draws no visible line.
     */
    private void initView(){
        setPopupWindowFullScreen(true);
        swipe_target = (RecyclerView) findViewById(R.id.swipe_target);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setOverScrollMode(View.OVER_SCROLL_NEVER);
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(mActivity)
                .color(Color.TRANSPARENT)
                .size(36)
                .build();
        swipe_target.addItemDecoration(dividerItemDecoration);
    }

    /**
     * Call this before showing the popup: it is the only place the adapter is attached, so without
     * it the list stays empty. Each call builds a new adapter from the current flag values.
     */
    public void setItmeClickListener(ItemClickListener listener){
        this.mListener = listener;
        initData();
    }

    private void initData() {
        List<PayTypeBean> list = initPayImageResoure();
        PayTypeAdapter adapter = new PayTypeAdapter(list);
        swipe_target.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list the adapter was built from, so the bean
                // handed on always matches the tapped row.
                if (mListener != null){
                    mListener.onItemClick(list.get(position));
                }
            }
        });
    }

    /**
     * Returning the whole popup view makes a tap anywhere on it dismiss the popup.
     */
    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_pay_type_list);
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.swipe_target);
    }

    /**
     * Entries keep flag order, so the isAliPayOpen entry comes first when both flags are set. With
     * both flags false the list is empty and the popup shows no rows.
     */
    private List<PayTypeBean> initPayImageResoure(){
        List<PayTypeBean> list = new ArrayList<>();
        if (PayActivity.isAliPayOpen){
            list.add(new PayTypeBean(R.mipmap.pay_ali_pay,"支付宝支付"));
        }
        if (PayActivity.isWxPayOpen){
            list.add(new PayTypeBean(R.mipmap.pay_wechat_pay,"微信支付"));
        }
        return list;
    }


    /**
     * Returning null supplies no show animation of this popup's own.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }


    /**
     * key is copied from imgResId, so two entries can be told apart by their icon resource id.
     */
    public class PayTypeBean{
        int imgResId;
        String name;
        int key;
        public PayTypeBean(int imgResId, String name) {
            this.imgResId = imgResId;
            this.name = name;
            this.key = imgResId;
        }
        public int getImgResId() {
            return imgResId;
        }
        public String getName() {
            return name;
        }
        public int getKey() {
            return key;
        }
    }

    public interface ItemClickListener{
        void onItemClick(PayTypeBean bean);
    }


}
