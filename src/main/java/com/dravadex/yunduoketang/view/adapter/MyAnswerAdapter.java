/*
 * Lists questions the user has answered. Each row shows the first answer inline after a coloured
 * prefix, plus the title, top and essence markers. Any further answers go into a nested
 * RecyclerView driven by MyInitAnswerAdapter, which gets the rest of the list and the parent
 * question. Tapping a row opens QaDetailActivity, with the detail type chosen from the question's
 * course flag.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.MyAnswerBean;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerAdapter extends BaseQuickAdapter<MyAnswerBean.DataBean, BaseViewHolder> {

    Activity context;

    public MyAnswerAdapter(Activity context, List<MyAnswerBean.DataBean> data) {
        super(R.layout.adapter_myqa_item, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final MyAnswerBean.DataBean bean) {

        helper.setVisible(R.id.ll_center, true);
        // getOneAnswers must not be null, since its size is read directly.
        List<MyAnswerBean.DataBean.OneAnswersBean> oneAnswersBeans = bean.getOneAnswers();
        SimplifySpanBuild simplifySpanBuildOne = new SimplifySpanBuild();

        // With an empty answer list, the answer text and count are cleared.
        if (oneAnswersBeans.size() > 0) {
            String answerContent=oneAnswersBeans.get(0).getAnswerDesc();

            SpecialTextUnit stOne = new SpecialTextUnit("[我的回答] ", Color.parseColor("#00A9EE"));
            SpecialTextUnit stTwo = new SpecialTextUnit(answerContent, Color.parseColor("#2A2A2A"));
            /**.append——>文本内容**/
            simplifySpanBuildOne.append(stOne).append(stTwo).build();
            helper.setText(R.id.tv_my_answer, simplifySpanBuildOne.build());
            // The tv_admire field shows the first answer's times value, not the answer count.
            helper.setText(R.id.tv_admire, oneAnswersBeans.get(0).getTimes());
        } else {
            helper.setText(R.id.tv_my_answer, "");
            helper.setText(R.id.tv_admire, "");
        }

        // A new layout manager and nested adapter are built on every bind. With one or no answers
        // the nested adapter is set to null, so a recycled row does not keep another question's
        // answers.
        if (oneAnswersBeans.size() > 1) {

            // Copies the answers after the first, since the first is already shown above.
            // The nested list then starts at the second answer.
            List<MyAnswerBean.DataBean.OneAnswersBean> restAnswers = new ArrayList<>(oneAnswersBeans.subList(1, oneAnswersBeans.size()));

            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            MyInitAnswerAdapter adapter = new MyInitAnswerAdapter(context, restAnswers, bean);
            recyclerView.setAdapter(adapter);

        } else {
            ((RecyclerView) helper.getView(R.id.rv_list)).setAdapter(null);
        }


        helper.setText(R.id.tv_headline, bean.getQuestionTitle());//标题
        // Each marker is shown only when its flag equals exactly 1.
        helper.setVisible(R.id.tv_top, bean.getTopFlag() == 1 ? true : false);//置顶
        helper.setVisible(R.id.tv_essence, bean.getEssenceFlag() == 1 ? true : false);//精华

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The layout position is read at click time and passed on; jumpToQaDetail adds 1,
                // so row 0 sends Pos 1.
                int pos = helper.getLayoutPosition();
                // Delete permission is granted only when the question's user id equals the id
                // stored in Setting.
                boolean canDel = bean.getUserId() == Setting.getInstance(context).getUserId() ? true : false;
                // Course flag 1 opens detail type 2, and any other value opens type 3. Both calls
                // pass "-1000" as the IsCorP extra.
                if (bean.getCourseFlag() == 1) {
                    jumpToQaDetail(2, canDel, bean.getQuestionId(), pos, "-1000");
                } else {
                    jumpToQaDetail(3, canDel, bean.getQuestionId(), pos, "-1000");
                }
            }
        });

        // The comment count is written to the view even though the view is hidden.
        helper.setVisible(R.id.tv_comment, false);
        helper.setText(R.id.tv_comment, String.valueOf(bean.getAnswerCount()));

    }

    /**
     * Pos is one-based: the adapter position plus 1.
     */
    public void jumpToQaDetail(int type, boolean canDel, int id, int pos, String isCrop) {
        Intent intent = new Intent(context, QaDetailActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("CanDel", canDel);
        intent.putExtra("ID", id);
        intent.putExtra("Pos", pos + 1);
        intent.putExtra("IsCorP", isCrop);
        context.startActivity(intent);
    }

}
