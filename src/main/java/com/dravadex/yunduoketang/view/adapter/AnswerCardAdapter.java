/*
 * Fills an answer-card grid in which each cell shows a question number and takes its color from
 * the answer list and the mode. Tapping a cell returns that question's index to the caller and
 * closes the activity. The adapter's data is the bean's marker list. The position list and answer
 * list are read at the same layout position, so all three lists must be the same length and in the
 * same order.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseAnswerNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.bean.AnswerCardBean;

public class AnswerCardAdapter extends BaseQuickAdapter<Boolean, BaseViewHolder> {

    private AnswerCardActivity activity;
    AnswerCardBean answerCardBean;
    int mMode;

    public AnswerCardAdapter(AnswerCardActivity activity, AnswerCardBean answerCardBean, int mode) {
        super(R.layout.item_answer_card, answerCardBean.getMarkerList());
        this.activity = activity;
        this.answerCardBean = answerCardBean;
        this.mMode = mode;
    }


    @Override
    protected void convert(BaseViewHolder helper, Boolean item) {
        TextView itemAnswerOption = helper.getView(R.id.item_answer_option);
        ImageView itemAnswerSign = helper.getView(R.id.item_answer_sign);
        int layoutPosition = helper.getLayoutPosition();
        // pos is the question index, which can differ from the cell's layout position. The label
        // shows pos + 1, so index 0 displays "1".
        int pos = answerCardBean.getPositionList().get(layoutPosition);
        TikuUserExerciseAnswerNet answerNet = answerCardBean.getCorrectList().get(layoutPosition);
        // Mode 1 shows results: grey for an unanswered question, green when correctFlag is 1, and
        // red for any other flag value.
        if (mMode == 1) {
            itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.white));
            if (CheckUtil.isEmpty(answerNet)) {
                itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.chat_time_display));
                itemAnswerOption.setBackgroundResource(R.drawable.card_default);
            } else {
                if (answerNet.getCorrectFlag() == 1) {
                    itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.white));
                    itemAnswerOption.setBackgroundResource(R.drawable.card_green);
                } else {
                    itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.white));
                    itemAnswerOption.setBackgroundResource(R.drawable.card_red);
                }
            }

        } else if (mMode == 0) {
            // Mode 0 shows progress: blue for an answered question and grey for an unanswered one.
            if (CheckUtil.isNotEmpty(answerNet)) {
                itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.white));
                itemAnswerOption.setBackgroundResource(R.drawable.card_blue);
            } else {
                itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.chat_time_display));
                itemAnswerOption.setBackgroundResource(R.drawable.card_default);
            }
            // This check runs after the answered check, so in mode 0 the current question is
            // always green, whether or not it has been answered.
            if (pos == answerCardBean.getCurrentPosition()) {
                itemAnswerOption.setTextColor(activity.getResources().getColor(R.color.white));
                itemAnswerOption.setBackgroundResource(R.drawable.card_green);
            }
        }


        itemAnswerOption.setText((pos + 1) + "");
        // The marker Boolean for this cell decides whether the sign icon is shown.
        helper.setVisible(R.id.item_answer_sign, answerCardBean.getMarkerList().get(layoutPosition));
        itemAnswerOption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置回传的值
                Intent data = activity.getIntent().putExtra("KEY_RESULT_TO_TOPIC", pos);
                activity.setResult(101, data);
                //关闭Activity
                activity.finish();
            }
        });
    }
}
