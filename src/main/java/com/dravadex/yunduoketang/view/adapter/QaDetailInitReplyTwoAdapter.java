/*
 * Shows the second-level answers under one answer as rows with avatar, name, time and text. When
 * the reply privilege is 1, tapping a row hands its data index and bean to the view, which opens a
 * reply to that answer. Call setReplyPrivilege before rows are bound, because convert reads the
 * flag only at bind time.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.TwoAnswersBean;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.component.QaDetailInitComponent;

import java.util.List;

/**
 * 回复详情里的二级回答, 有回复权限时点击可回复该条
 */
public class QaDetailInitReplyTwoAdapter extends BaseQuickAdapter<TwoAnswersBean.DataBean, BaseViewHolder> {

    private QaAnswerDetailActivity context;
    private QaDetailInitComponent.View view;
    /**
     * Defaults to 0, so rows are not clickable until setReplyPrivilege(1) is called and the rows
     * are bound again; rows already on screen keep whatever listener they were bound with.
     */
    private int replyPrivilege;

    public QaDetailInitReplyTwoAdapter(QaAnswerDetailActivity context, List<TwoAnswersBean.DataBean> data, QaDetailInitComponent.View view) {
        super(R.layout.head_text_view, data);
        this.context = context;
        this.view = view;
    }

    public void setReplyPrivilege(int replyPrivilege) {
        this.replyPrivilege = replyPrivilege;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final TwoAnswersBean.DataBean item) {
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.timeTv, item.getTimes());
        helper.setText(R.id.contentTv, item.getAnswerDesc());
        // The shared row layout also holds a comment counter and an image strip, and this list
        // uses neither, so both are hidden on every bind.
        helper.setVisible(R.id.tv_comment, false);
        helper.setVisible(R.id.multi_horizontal_img, false);
        ImageView headIv = helper.getView(R.id.headIv);
        // Avatars are cropped to a circle, and the app icon stands in while the image loads or
        // when it fails.
        GlideApp.with(context).load(item.getImgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon).error(R.mipmap.icon).into(headIv);
        // Passing null when the privilege is not 1 clears a listener that a recycled row may still
        // carry from an earlier bind.
        helper.itemView.setOnClickListener(replyPrivilege == 1 ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Header rows come before the data, so they are subtracted from the layout
                // position. For example, position 3 with one header gives data index 2.
                view.update2AddCommentInit(helper.getLayoutPosition() - getHeaderLayoutCount(), item);
            }
        } : null);
    }
}
