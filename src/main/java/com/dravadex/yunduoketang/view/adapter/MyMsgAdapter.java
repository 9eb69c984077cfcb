/*
 * Binds rows of the message list: title, content with tags stripped, creation time and an unread
 * marker. The delete button and the content area are registered as child clicks, so the host's
 * item-child click listener handles them. The no-argument constructor means rows are supplied to
 * the adapter afterwards.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MsgBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;

import java.util.Date;

public class MyMsgAdapter extends BaseQuickAdapter<MsgBean.DataBean,BaseViewHolder> {
    public MyMsgAdapter() {
        super(R.layout.item_mymsg_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgBean.DataBean item) {
        TextView item_msg_title = helper.getView(R.id.item_msg_title);
        TextView item_msg_content = helper.getView(R.id.item_msg_content);
        ImageView item_msg_status = helper.getView(R.id.item_msg_status);
        TextView item_msg_time = helper.getView(R.id.item_msg_time);

        item_msg_title.setText(item.getTitle());
        // The regex strips every tag, so fromHtml only decodes entities: "<p>a&amp;b</p>" shows
        // "a&b".
        item_msg_content.setText(Html.fromHtml(item.getContent().replaceAll("<.*?>","")));
        // When the create time yields no date, the time view is left untouched.
        Date date = DateUtil.getDate(item.getCreateTime());
        if(CheckUtil.isNotEmpty(date)){
            item_msg_time.setText(DateUtil.getString(date,DateUtil.FORMATOR_HM));
        }
        // Only a read flag of "0" shows the marker. Any other value hides it with INVISIBLE, which
        // keeps its space in the layout.
        if(item.getReadFlag().equals("0")){
            //未读
            item_msg_status.setVisibility(View.VISIBLE);
        }else{
            //已读
            item_msg_status.setVisibility(View.INVISIBLE);
        }

        // Clicks on these two child views reach the host through the adapter's child-click
        // callback, not through a listener set here.
        helper.addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.content);

    }
}
