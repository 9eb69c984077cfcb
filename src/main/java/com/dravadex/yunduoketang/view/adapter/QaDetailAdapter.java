/*
 * Binds the first-level answers of a question or post: name, time, text, a circle-cropped avatar,
 * the reply count, and an image strip shown only when the answer has images. Tapping the row
 * passes the data index and the answer to the component view. Tapping the reply count starts
 * QaAnswerDetailActivity for a result, passing the type, the reply privilege and the answer bean.
 * Both clicks read the type and privilege fields when tapped, so later setType or
 * setReplyPrivilege calls take effect without a rebind.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OneAnswersBean;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.component.QaDetailComponent;
import com.dravadex.yunduoketang.view.widget.MultiHorizontalImageViews;

import java.util.Arrays;
import java.util.List;

/**
 * 问答详情的一级回答：点击回答行在底部回复, 点击回复数进入回复详情(二级回答)
 */
public class QaDetailAdapter extends BaseQuickAdapter<OneAnswersBean.DataBean, BaseViewHolder> {

    private QaDetailActivity context;
    private QaDetailComponent.View view;
    /**
     * Forwarded to the reply detail screen. It stays 0 until setType is called.
     */
    private int type;
    /**
     * Used only when the type is not TYPE_BBS_DETAIL.
     */
    private int replyPrivilege;

    public QaDetailAdapter(QaDetailActivity context, List<OneAnswersBean.DataBean> data, QaDetailComponent.View view) {
        super(R.layout.head_text_view, data);
        this.context = context;
        this.view = view;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReplyPrivilege(int replyPrivilege) {
        this.replyPrivilege = replyPrivilege;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OneAnswersBean.DataBean item) {
        helper.setText(R.id.nameTv, item.getName());
        helper.setText(R.id.timeTv, item.getTimes());
        helper.setText(R.id.contentTv, item.getAnswerDesc());
        helper.setText(R.id.tv_comment, item.getCommentCount() + "条回复");
        ImageView headIv = helper.getView(R.id.headIv);
        GlideApp.with(context).load(item.getImgurl()).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.icon).error(R.mipmap.icon).into(headIv);
        MultiHorizontalImageViews images = helper.getView(R.id.multi_horizontal_img);
        // Visible only for a non-null, non-empty array. The list itself is set whenever the array
        // is non-null, including when it is empty.
        images.setVisibility(item.getImgPaths() != null && item.getImgPaths().length > 0 ? View.VISIBLE : View.GONE);
        if (item.getImgPaths() != null) {
            images.setList(Arrays.asList(item.getImgPaths()));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header count is subtracted so the index points into the data list rather
                // than the adapter positions.
                view.update2AddComment(helper.getLayoutPosition() - getHeaderLayoutCount(), item);
            }
        });
        helper.getView(R.id.tv_comment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QaAnswerDetailActivity.class);
                intent.putExtra("TYPE", type);
                // For TYPE_BBS_DETAIL the privilege sent is always 1. Any other type sends the
                // value from setReplyPrivilege.
                intent.putExtra("ReplyPrivilege", type == QaDetailActivity.TYPE_BBS_DETAIL ? 1 : replyPrivilege);
                intent.putExtra("Bean", item);
                // TYPE_REPLY is the request code returned to this activity's onActivityResult.
                context.startActivityForResult(intent, QaDetailActivity.TYPE_REPLY);
            }
        });
    }
}
