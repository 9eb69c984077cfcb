/*
 * Shows a menu for the current subject, built from the owning SubjectPaperTypeActivity. Each entry
 * closes the dialog before it opens a screen. The favourites and wrong-answer entries open
 * TopicActivity with modes 3 and 2. The history entry opens SubjectHistoryActivity. Every screen
 * receives the subject and question-bank ids read from the activity at tap time. The layout is
 * inflated and bound in the constructor, so setNewData can fill in the three counts at any point
 * after construction.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.bean.DisciplineBean;

public class SubjectOptionDialog extends BasicDialog {
    DisciplineBean bean;
    private SubjectPaperTypeActivity mSubjectPaperTypeActivity;
    @BindView(R.id.subject_dialog_collect)
    TextView mCollect;
    @BindView(R.id.subject_dialog_wrong)
    TextView mWrong;
    @BindView(R.id.subject_dialog_history)
    TextView mHistory;

    /**
     * Mode 3, with its title string. TopicActivity reads both through the extras set in jumpTopic.
     */
    @OnClick(R.id.subject_dialog_collect)
    void collectClick() {
        dismiss();
        jumpTopic(3, "\u6211\u6536\u85cf\u7684\u9898");
    }

    /**
     * Mode 2, with a different title string.
     */
    @OnClick(R.id.subject_dialog_wrong)
    void wrongClick() {
        dismiss();
        jumpTopic(2, "\u9519\u9898\u672c");
    }

    @OnClick(R.id.subject_dialog_history)
    void historyClick() {
        dismiss();
        Intent intent = new Intent(getContext(), SubjectHistoryActivity.class);
        // Extra keys here are subjectId and tikuId. These differ from the key_-prefixed names that
        // jumpTopic uses for TopicActivity.
        intent.putExtra("subjectId", mSubjectPaperTypeActivity.getSubjectId());
        intent.putExtra("tikuId", mSubjectPaperTypeActivity.getTikuId());
        getContext().startActivity(intent);
    }

    private void jumpTopic(int mode, String key_title_name) {
        Intent intent = new Intent(getContext(), TopicActivity.class);
        intent.putExtra("MODE", mode);
        intent.putExtra("key_title_name", key_title_name);
        intent.putExtra("key_tikuId", mSubjectPaperTypeActivity.getTikuId());
        intent.putExtra("key_subjectId", mSubjectPaperTypeActivity.getSubjectId());

        getContext().startActivity(intent);
    }

    @OnClick(R.id.back_ground)
    void backClick() {
        dismiss();
    }


    /**
     * Inflates and binds immediately, unlike SubjectListDialog, which waits for onCreate. The
     * labels therefore exist before the first show.
     */
    public SubjectOptionDialog(SubjectPaperTypeActivity context) {
        super(context);
        mSubjectPaperTypeActivity = context;
        initView(context);
    }

    protected void initView(Context context) {
        View view = View.inflate(context, R.layout.dialog_subject_option, null);
        ButterKnife.bind(this, view);
        this.setContentView(view);
    }

    public void setNewData(DisciplineBean bean) {
        this.bean = bean;
        fillData();
    }

    private void fillData() {
        // Leaves the labels untouched until both the views and a bean are present. Calling
        // setNewData with null keeps the previous texts.
        if (CheckUtil.isEmpty(mCollect) || CheckUtil.isEmpty(bean)) {
            return;
        }
        // Each count is formatted into its own string resource, for example the collect count into
        // subject_collection.
        mCollect.setText(String.format(getContext().getString(R.string.subject_collection), bean.getCllectNum()));
        mWrong.setText(String.format(getContext().getString(R.string.subject_wrong), bean.getWrongNum()));
        mHistory.setText(String.format(getContext().getString(R.string.subject_history), bean.getStudyNum()));
    }
}
