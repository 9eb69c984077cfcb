/*
 * Binds each TikuUserExerciseNet record to an item_subject_history row: the end date, the use time
 * formatted as a duration, the correct and wrong counts and the exercise name. The exercise type,
 * set through setTypeEnum before rows are bound, decides whether the question-count view is hidden
 * or shows the record's total.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.Date;

public class SubjectHistoryAdapter extends BaseQuickAdapter<TikuUserExerciseNet,BaseViewHolder> {

    SubjectHistoryActivity activity;
    /**
     * Set by the caller through setTypeEnum; while it is null none of the branches at the end of
     * convert run, and the count view is left as the layout or a previous bind left it.
     */
    ExerciseTypeEnum typeEnum;

    public void setTypeEnum(ExerciseTypeEnum typeEnum) {
        this.typeEnum = typeEnum;
    }

    public SubjectHistoryAdapter(SubjectHistoryActivity activity) {
        super(R.layout.item_subject_history);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, TikuUserExerciseNet item) {
        TextView tv_title_name = holder.getView(R.id.tv_name),tv_num =holder.getView(R.id.tv_num),
                tv_ymd = holder.getView(R.id.tv_time_ymd),tv_hms = holder.getView(R.id.tv_time_hms);
        SuperTextView stv_ok_num = holder.getView(R.id.tv_ok_num),stv_error_num = holder.getView(R.id.tv_error_num);

        long date_long = item.getEndTime();
        Date date = new Date(date_long);
        int time = item.getUseTime();
        tv_ymd.setText(DateUtil.getStringYMD(date));
        // The use time is scaled by 1000 before formatting, e.g. a use time of 95 is passed as
        // 95000.
        tv_hms.setText(DateUtil.getMediaPlayerDuration(time*1000));
        // Counts that CheckUtil reports as empty fall back to 0, so the row always shows a number.
        int ok_num = (CheckUtil.isNotEmpty(item.getCorrectTopic())?item.getCorrectTopic():0);
        int error_num = (CheckUtil.isNotEmpty(item.getErrorTopic())?item.getErrorTopic():0);
        stv_ok_num.setLeftString(ok_num+"");
        stv_error_num.setLeftString(error_num+"");
        tv_title_name.setText(item.getExerciseName());

        // Only the 15 type fills the count view with the total; chapter and paper records hide it.
        if(typeEnum==ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER){
            tv_num.setVisibility(View.GONE);
        }else if(typeEnum==ExerciseTypeEnum.EXERCISE_TYPE_15){
            tv_num.setText("共计："+item.getTotalTopic()+"道题");
        }else if(typeEnum==ExerciseTypeEnum.EXERCISE_TYPE_PAPER){
            tv_num.setVisibility(View.GONE);
        }

    }
}
