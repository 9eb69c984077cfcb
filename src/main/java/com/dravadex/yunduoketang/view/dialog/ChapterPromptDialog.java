/*
 * Shows a prompt over SubjectPaperTypeActivity that lets the user practise a chapter with 10, 20
 * or 30 questions. Each choice closes the dialog, has SqlUtil.createChapterBatch build a batch
 * from the activity's database, session, config, tiku id and subject id, and then opens
 * TopicActivity on that batch. setChapter must be called before any choice is tapped, because
 * jumpTopic passes chapter to SqlUtil and reads its name.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;

public class ChapterPromptDialog extends BasicDialog{

    SubjectPaperTypeActivity mSubjectPaperTypeActivity;

    public ChapterPromptDialog(SubjectPaperTypeActivity activity){
        super(activity);
        this.mSubjectPaperTypeActivity = activity;
    }

    TikuChapterInfoBean chapter;

    public void setChapter(TikuChapterInfoBean chapter) {
        this.chapter = chapter;
    }

    @OnClick(R.id.back_ground)
    void back(){
        this.dismiss();
    }

    @OnClick(R.id.ten_subject)
    void ten(){
        this.dismiss();
        jumpTopic(10);
    }

    /**
     * Uses ids[0] as the batch id and ids[1] as the exercise id, so the returned array must have
     * at least two entries; for example, tapping twenty calls jumpTopic(20).
     */
    private void jumpTopic(int questionCount) {
        int []ids = SqlUtil.createChapterBatch(mSubjectPaperTypeActivity,mSubjectPaperTypeActivity.getYunduoSubjectDb(),mSubjectPaperTypeActivity.getDaoSession(),
                mSubjectPaperTypeActivity.getYunduoSubjectTikuConfig(),chapter,mSubjectPaperTypeActivity.getTikuId(),mSubjectPaperTypeActivity.getSubjectId(), questionCount);
        int batch = ids[0];
        int exercise_id = ids[1];

        Intent intent = new Intent(getContext(), TopicActivity.class);
        // Mode, original batch and chapter mode are always 0 here; only the batch, exercise,
        // title, subject and tiku extras change with the chapter and the choice.
        intent.putExtra("MODE", 0);
        intent.putExtra("BATCHID_ORG", 0);
        intent.putExtra("CHAPTERMODE", 0);
        intent.putExtra("BATCHID", batch);
        intent.putExtra("KEY_EXERCISEID", exercise_id);
        intent.putExtra("key_title_name", chapter.getChapter_name());
        intent.putExtra("key_subjectId", mSubjectPaperTypeActivity.getSubjectId());
        intent.putExtra("key_tikuId", mSubjectPaperTypeActivity.getTikuId());
        getContext().startActivity(intent);
    }

    @OnClick(R.id.twenty_subject)
    void twenty(){
        this.dismiss();
        jumpTopic(20);
    }

    @OnClick(R.id.thirty_subject)
    void thirty(){
        this.dismiss();
        jumpTopic(30);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or the click targets cannot be found.
        setContentView(R.layout.dialog_chapter_prompt);
        ButterKnife.bind(this);
    }
}
