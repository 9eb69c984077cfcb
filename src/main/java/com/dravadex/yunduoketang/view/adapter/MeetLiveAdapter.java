/*
 * Renders LiveFace rows for MeetCourseDetailActivity. Each row may carry a section header, a
 * divider, or an empty-placeholder flag that swaps its content for a hint. The tab type set
 * through setTabType decides which extra marker a row can show: the cancelled icon and grey name
 * for 1002, the free tag for 1000, and the address line for 1001. Taps are forwarded to the
 * activity's onLiveClick, except on placeholder rows and rows with delFlag 1. Because setTabType
 * does not refresh, it must be called before rows bind, or followed by a notify.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;

import java.util.ArrayList;

/**
 * 直播任务的适配器
 */

public class MeetLiveAdapter extends BaseQuickAdapter<LiveFace, BaseViewHolder> {
    private MeetCourseDetailActivity activity;
    /**
     * Defaults to 0, a value for which none of the tab-specific markers appear.
     */
    int tabType;

    /**
     * Only stores the value; rows that are already bound keep their old look until they are bound
     * again.
     */
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }

    public MeetLiveAdapter(MeetCourseDetailActivity activity) {
        // Starts with an empty list; rows arrive later through the base adapter's data methods.
        super(R.layout.item_meet_recordlist, new ArrayList<LiveFace>());
        this.activity = activity;

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                LiveFace liveFace = (LiveFace) adapter.getItem(position);
                // Placeholder rows only show a hint and are not clickable.
                if (liveFace.isMeetIsEmpty()) {
                    return;
                }
                // Rows with delFlag 1 ignore taps on every tab type, even though the cancelled
                // styling appears only for tab type 1002.
                if (liveFace.getDelFlag() == 1) {
                    return;
                } else {
                    activity.onLiveClick(liveFace);
                }
            }
        });

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveFace recordListBean) {
        View li_content = helper.getView(R.id.li_content);
        View li_head = helper.getView(R.id.li_head);
        View view_line = helper.getView(R.id.view_line);
        TextView tv_empty_hint = helper.getView(R.id.tv_empty_hint);
        View imgCancel = helper.getView(R.id.img_cancel);
        TextView tv_address = helper.getView(R.id.tv_address);

        TextView tvLessonTime = helper.getView(R.id.detail_live_item_time);
        TextView tvLessonName = helper.getView(R.id.detail_live_item_name);
        TextView tvLiveFree = helper.getView(R.id.tv_live_free);
        TextView tv_head_title = helper.getView(R.id.tv_head_title);

        view_line.setVisibility(recordListBean.isMeetShowDivider() ? View.VISIBLE : View.GONE);

        // The header value is a string resource id, so any value of zero or below hides the
        // header.
        if (recordListBean.getMeetHeadTitleId() > 0) {
            li_head.setVisibility(View.VISIBLE);
            tv_head_title.setText(recordListBean.getMeetHeadTitleId());
        } else {
            li_head.setVisibility(View.GONE);
        }

        //设置内容
        if (recordListBean.isMeetIsEmpty()) {
            li_content.setVisibility(View.GONE);
            tv_empty_hint.setVisibility(View.VISIBLE);
        } else {
            li_content.setVisibility(View.VISIBLE);
            tv_empty_hint.setVisibility(View.GONE);
            tvLessonName.setText(recordListBean.getLessonName());
            // The time reads as date, a space, then start and end joined by a dash; a start of
            // "09:00" and an end of "10:00" produce a tail of "09:00-10:00".
            tvLessonTime.setText(recordListBean.getLessonDate() + " " + recordListBean.getLessonTimeStart()
                    + "-" + recordListBean.getLessonTimeEnd());
        }

        //去掉所有
        tvLiveFree.setVisibility(View.GONE);
        // The free tag is hidden just above, and each branch here sets both the name colour and
        // the cancel icon. This way a recycled row never carries another row's state.
        if (!recordListBean.isMeetIsEmpty()) {
            //判断是否是取消的
            if (recordListBean.getDelFlag() == 1 && tabType == 1002) {
                tvLessonName.setTextColor(activity.getResources().getColor(R.color.gray_four));
                imgCancel.setVisibility(View.VISIBLE);//已经取消
            } else {
                tvLessonName.setTextColor(activity.getResources().getColor(R.color.black));
                imgCancel.setVisibility(View.GONE);
            }
            //判断是否免费
            if (tabType == 1000 && recordListBean.getFreeFlag() == 1) {//0：收费    1：免费
                // Only tab type 1000 shows the free tag, and only for freeFlag 1.
                tvLiveFree.setVisibility(View.VISIBLE);
            }
        } else {
            tvLessonName.setTextColor(activity.getResources().getColor(R.color.black));
            imgCancel.setVisibility(View.GONE);
        }

        //判断是否有地址要显示
        if (tabType == 1001 && CheckUtil.isNotEmpty(recordListBean.getRemark())) {
            // The address appears only on tab type 1001 with a non-empty remark, prefixed with a
            // fixed label.
            tv_address.setVisibility(View.VISIBLE);
            tv_address.setText("地址：" + recordListBean.getRemark());
        } else {
            tv_address.setVisibility(View.GONE);
        }
    }
}
