/*
 * Lists the user's questions and opens a detail screen on tap. convert fills each row with launch
 * time, title, and the top and essence badges, hides the centre block and the comment count, and
 * sets a click listener that calls jumpToQaDetail. The detail type is 2 when courseFlag is 1 and 3
 * otherwise. Deletion is allowed when the question's userId equals the user id stored in Setting.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;

import java.util.List;

public class MyQuestionAdapter extends BaseQuickAdapter<QaListBean.DataBean, BaseViewHolder> {

  Activity context;

  public MyQuestionAdapter(Activity context, List<QaListBean.DataBean> data) {
    super(R.layout.adapter_myqa_item, data);
    this.context = context;
  }

  @Override
  protected void convert(BaseViewHolder helper, final QaListBean.DataBean item) {
    helper.setVisible(R.id.ll_center,false);
    helper.setText(R.id.tv_admire, item.getLaunchTime());
    helper.setText(R.id.tv_headline, item.getQuestionTitle());
    helper.setVisible(R.id.tv_top, item.getTopFlag() == 1);
    helper.setVisible(R.id.tv_essence, item.getEssenceFlag() == 1);
    // The listener is replaced on every bind, so a recycled row always opens the item it currently
    // shows.
    helper.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (item.getCourseFlag() == 1) {//课程问答
          jumpToQaDetail(2, item.getUserId() == Setting.getInstance(context).getUserId(), item.getId());
        } else {//直播问答
          jumpToQaDetail(3, item.getUserId() == Setting.getInstance(context).getUserId(), item.getId());
        }
      }
    });
    helper.setVisible(R.id.tv_comment, false);
    // The count is written even though the view is hidden, so making tv_comment visible is enough
    // to show it.
    helper.setText(R.id.tv_comment, String.valueOf(item.getAnswerCount()));

  }

  /**
   * Passes the detail type, the deletion flag and the question id under the keys "TYPE", "CanDel"
   * and "ID".
   */
  public void jumpToQaDetail(int type, boolean canDel, int id) {
    Intent intent = new Intent(context, QaDetailActivity.class);
    intent.putExtra("TYPE", type);
    intent.putExtra("CanDel", canDel);
    intent.putExtra("ID", id);
    context.startActivity(intent);
  }
}
