/*
 * Binds the nested list of a question's later answers, built by MyAnswerAdapter from every answer
 * after the first. Each row shows one answer with the same coloured prefix, but the title and the
 * top and essence markers come from the parent question held in dataBean. Tapping a row opens
 * QaDetailActivity for the parent question.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;

import java.util.List;

public class MyInitAnswerAdapter extends BaseQuickAdapter<MyAnswerBean.DataBean.OneAnswersBean, BaseViewHolder> {

    Activity context;
    /**
     * The parent question, shared by every row. It supplies the title, markers, course flag and
     * question id.
     */
    private MyAnswerBean.DataBean dataBean;

    public MyInitAnswerAdapter(Activity context, List<MyAnswerBean.DataBean.OneAnswersBean> data, MyAnswerBean.DataBean dataBean) {
        super(R.layout.adapter_myqa_item, data);
        this.context = context;
        this.dataBean = dataBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAnswerBean.DataBean.OneAnswersBean bean) {

        helper.setVisible(R.id.ll_center, true);
        SimplifySpanBuild simplifySpanBuildOne = new SimplifySpanBuild();
        SpecialTextUnit stOne = new SpecialTextUnit("[我的回答] ", Color.parseColor("#00A9EE"));
        SpecialTextUnit stTwo = new SpecialTextUnit(bean.getAnswerDesc(), Color.parseColor("#2A2A2A"));
        /**.append——>文本内容**/
        simplifySpanBuildOne.append(stOne)
                .append(stTwo)
                .build();
        helper.setText(R.id.tv_my_answer, simplifySpanBuildOne.build());
        helper.setText(R.id.tv_admire, bean.getTimes());

        helper.setText(R.id.tv_headline, dataBean.getQuestionTitle());//标题
        helper.setVisible(R.id.tv_top, dataBean.getTopFlag() == 1 ? true : false);//置顶
        helper.setVisible(R.id.tv_essence, dataBean.getEssenceFlag() == 1 ? true : false);//精华

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                int pos = helper.getLayoutPosition();
                // Delete permission compares the user id on this answer, not the question's user
                // id, with the stored user id.
                boolean canDel = bean.getUserId() == Setting.getInstance(context).getUserId() ? true : false;
                // Course flag 1 opens detail type 2, and any other value opens type 3. Unlike the
                // outer list, no IsCorP extra is sent.
                if (dataBean.getCourseFlag() == 1) {
                    jumpToQaDetail(2, canDel, dataBean.getQuestionId(), pos);
                } else {
                    jumpToQaDetail(3, canDel, dataBean.getQuestionId(), pos);
                }
            }
        });

        // The answer count is written to the view even though the view is hidden.
        helper.setVisible(R.id.tv_comment, false);
        helper.setText(R.id.tv_comment, String.valueOf(bean.getAnswerCount()));

    }

    public void jumpToQaDetail(int type, boolean canDel, int id, int pos) {
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", canDel);
        intent.putExtra("ID", id);
        // Nested row 0 holds the question's second answer, so pos + 2 sends Pos 2 for it.
        intent.putExtra("Pos", pos + 2);
        context.startActivity(intent);
    }

}
