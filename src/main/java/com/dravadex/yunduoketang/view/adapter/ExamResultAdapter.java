/*
 * Shows one row per question-type key, with a summary of counts and a five-column grid of question
 * numbers colored by outcome. Each key's AnswerCardBean holds a correct list that is read in step
 * with its position list, where a null entry marks an unanswered question.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.ExamResultActivity;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

import java.util.List;
import java.util.TreeMap;

/**
 * 考试结果：每个题型一行, 显示答对/答错/未答数量和题号(绿色答对, 红色答错, 灰色未答)
 */
public class ExamResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private ExamResultActivity activity;
    private TreeMap<String, AnswerCardBean> dataMap;

    public ExamResultAdapter(ExamResultActivity activity, List<String> keyList, TreeMap<String, AnswerCardBean> dataMap) {
        super(R.layout.item_answer_card_type, keyList);
        this.activity = activity;
        this.dataMap = dataMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, String key) {
        final AnswerCardBean bean = dataMap.get(key);
        int right = 0, wrong = 0;
        // Null entries are skipped as unanswered. A correctFlag of 1 counts as right, and any
        // other flag counts as wrong.
        for (TikuUserExerciseAnswerNet answer : bean.getCorrectList()) {
            if (answer == null) continue;
            if (answer.getCorrectFlag() == 1) right++;
            else wrong++;
        }
        // Unanswered equals total positions minus answered. For example, 10 positions with 6 right
        // and 2 wrong gives 2 unanswered.
        int total = bean.getPositionList().size();
        helper.setText(R.id.item_card_type_name, AnswerCardActivity.getTypeName(key) + "  答对" + right + "题，答错" + wrong + "题，未答" + (total - right - wrong) + "题");
        RecyclerView grid = helper.getView(R.id.item_card_type_list);
        // A new layout manager and inner adapter are set on every bind, because the row view is
        // recycled between question types.
        grid.setLayoutManager(new GridLayoutManager(activity, 5));
        grid.setAdapter(new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_answer_card, bean.getPositionList()) {
            @Override
            protected void convert(BaseViewHolder holder, Integer pos) {
                // The answer is read at the same index as this grid cell, so the correct list must
                // follow the position list's order.
                TikuUserExerciseAnswerNet answer = bean.getCorrectList().get(holder.getLayoutPosition());
                TextView option = holder.getView(R.id.item_answer_option);
                // Positions are zero-based, so position 0 shows as question 1.
                option.setText((pos + 1) + "");
                if (answer == null) {
                    option.setTextColor(activity.getResources().getColor(R.color.chat_time_display));
                    option.setBackgroundResource(R.drawable.card_default);
                } else {
                    option.setTextColor(activity.getResources().getColor(R.color.white));
                    option.setBackgroundResource(answer.getCorrectFlag() == 1 ? R.drawable.card_green : R.drawable.card_red);
                }
                holder.setVisible(R.id.item_answer_sign, false);
            }
        });
    }
}
