/*
 * Lists questions or discussion posts. A tap opens the detail screen through the presenter. A long
 * press on the user's own post asks the presenter to delete it. Headers added through this adapter
 * are tracked so that removeAllHeaderView can detach all of them at once. Call
 * setBbsCirclePresenter before any row can be tapped, because both handlers call the presenter
 * directly.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.QaListBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.presenter.QaPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答列表：点击进入详情, 长按自己的问题可删除
 */
public class QaListAdapter extends BaseQuickAdapter<QaListBean.DataBean, BaseViewHolder> {

    private QaListActivity context;
    private QaPresenter presenter;
    private int type;//2 课程问答, 3 课程讨论
    /**
     * Records every header passed to addHeaderView, because removeAllHeaderView needs the views
     * themselves to detach them.
     */
    private List<View> headers = new ArrayList<>();

    public QaListAdapter(QaListActivity context, List<QaListBean.DataBean> data) {
        super(R.layout.adapter_myqa_item, data);
        this.context = context;
    }

    public void setBbsCirclePresenter(QaPresenter presenter) {
        this.presenter = presenter;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void addHeaderView(View header) {
        // The header is recorded before the base class attaches it, so it is always in the list
        // that removeAllHeaderView walks.
        headers.add(header);
        super.addHeaderView(header);
    }

    /**
     * 去掉搜索历史、搜索结果和标签筛选的头部
     */
    public void removeAllHeaderView() {
        for (View header : headers) {
            // A header that is already detached has no parent and is skipped, so calling this
            // twice does nothing harmful.
            if (header.getParent() != null) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
        }
        headers.clear();
        // The list is cleared and the adapter refreshed so that later headers start from an empty
        // record.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, final QaListBean.DataBean item) {
        helper.setVisible(R.id.ll_center, false);
        helper.setText(R.id.tv_headline, item.getQuestionTitle());
        helper.setText(R.id.tv_admire, item.getLaunchTime());
        helper.setVisible(R.id.tv_top, item.getTopFlag() == 1);
        helper.setText(R.id.tv_top, "置顶");
        helper.setVisible(R.id.tv_essence, item.getEssenceFlag() == 1);
        helper.setText(R.id.tv_essence, "精华");
        helper.setText(R.id.tv_comment, item.getAnswerCount() + "回答");
        // Compares the post author's id with the logged-in id from Setting. The same result
        // decides the delete permission passed on tap and whether long press is enabled.
        final boolean canDel = item.getUserId() == Setting.getInstance(context).getUserId();
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 课程问答列表只有课程问题; 讨论列表里 courseFlag 为 1 的按课程问答打开
                int detailType = (type == QaListActivity.TYPE_QA_DETAIL || item.getCourseFlag() == 1)
                        ? QaListActivity.TYPE_QA_DETAIL : QaListActivity.TYPE_BBS_DETAIL;
                // The reply privilege goes to the presenter as a string, for example 1 becomes
                // "1".
                presenter.jumpToQaDetail(detailType, canDel, item.getId(), String.valueOf(item.getReplyPrivilege()));
            }
        });
        // Only the user's own posts get a long-press handler. Null clears a handler left on a
        // recycled row.
        helper.itemView.setOnLongClickListener(canDel ? new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the normal tap handler does not also
                // fire. The data index is the layout position minus the header count.
                presenter.deleteCircle(item.getId(), helper.getLayoutPosition() - getHeaderLayoutCount());
                return true;
            }
        } : null);
    }
}
