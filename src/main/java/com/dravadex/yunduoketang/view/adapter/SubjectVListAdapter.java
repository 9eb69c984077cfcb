/*
 * Shows a two-level expandable list for a subject: chapters (TikuChapterInfoBean, level 0) and
 * their sections (TikuSection, level 1). A chapter's arrow expands or collapses its sections, and
 * tapping a chapter or section row looks up an unfinished chapter exercise for the current user,
 * subject, chapter and section. With none found it opens TopicOptionConfigActivity to set up a new
 * exercise; otherwise it counts the answers already given and shows a SubjectContinueDialog whose
 * confirm resumes in TopicActivity. The host SubjectPaperTypeActivity supplies the DAO sessions
 * and the subject and tiku ids.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuSection;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.bean.TikuChapterInfoBean;
import com.dravadex.yunduoketang.view.dialog.SubjectContinueDialog;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class SubjectVListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type keys registered in the constructor; an item's type picks both its layout and its
     * branch in convert.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    private SubjectPaperTypeActivity activity;
    /**
     * When false the expand arrow is hidden on every chapter row, so sections cannot be opened
     * from it.
     */
    boolean isOpenSection;

    float dp_10 = 0;
    private Drawable show,hide;

    private SubjectContinueDialog mExamDialog;
    /**
     * Top margin given to the dot view of every section row.
     */
    int topMargin;

    public SubjectVListAdapter(SubjectPaperTypeActivity activity, List<MultiItemEntity> data, boolean isOpenSection) {
        super(data);
        this.activity=activity;
        this.isOpenSection=isOpenSection;
        addItemType(TYPE_LEVEL_0, R.layout.item_subject_chapter);
        addItemType(TYPE_LEVEL_1, R.layout.item_subject_chapter_section);

        // Runs before dp_10 is assigned below, so the subtraction uses 0 and the result is half
        // the font height for title_text_size, truncated by the int cast; e.g. a 41 px height
        // gives 20.
        topMargin = (int) ((CommonUtil.getFontHeight(activity.getResources().getDimension(R.dimen.title_text_size))-dp_10)/2);
        dp_10 = CommonUtil.dip2px(activity,5);
        show = activity.getResources().getDrawable(R.mipmap.open_but);
        hide = activity.getResources().getDrawable(R.mipmap.takeup_but);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                TextView nameView = helper.getView(R.id.item_subject_v_name);
                TextView countView = helper.getView(R.id.item_subject_v_count);
                View listView = helper.getView(R.id.item_subject_v_list);

                ImageView collapseIcon = helper.getView(R.id.img_collapse);
                final TikuChapterInfoBean entity = (TikuChapterInfoBean) item;

                // The arrow shows only when sections are enabled and the chapter has sections; its
                // icon is show when expanded and hide when collapsed.
                int showImgOption = (isOpenSection&& CheckUtil.isNotEmpty(entity.getSections())?View.VISIBLE:View.GONE);
                collapseIcon.setVisibility(showImgOption);
                if(showImgOption==View.VISIBLE){
                    if (entity.isExpanded()) {
                        collapseIcon.setImageDrawable(show);
                    } else {
                        collapseIcon.setImageDrawable(hide);
                    }
                }
                int topic_num = entity.getTopic_num();
                nameView.setText(entity.getChapter_name());
                countView.setText("共计"+entity.getTopic_num()+"题");

                collapseIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Position is read at click time, not bind time, because expanding or
                        // collapsing another chapter shifts the rows after it.
                        int pos = helper.getAdapterPosition();
                        if (entity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });

                listView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Chapter rows go through the three-argument overload, which passes
                        // section id 0; topic_num was captured when the row was bound.
                        toNextPage(topic_num,entity.getChapter_name(),entity.getRemote_id());
                    }
                });
                break;
            case TYPE_LEVEL_1:
                nameView = helper.getView(R.id.item_subject_v_name);
                countView = helper.getView(R.id.item_subject_v_count);
                listView = helper.getView(R.id.item_subject_v_list);
                final View dotView = helper.getView(R.id.view_dot);
                final TikuSection section = (TikuSection) item;
                nameView.setText(section.getSection_name());
                countView.setText("共计"+section.getTopic_num()+"题");

                // The cast requires the dot view's parent to be a LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)dotView.getLayoutParams();
                layoutParams.setMargins(0, topMargin, 0, 0);

                listView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toNextPage(section.getTopic_num(),section.getSection_name(),section.getChapter_id(),section.getRemote_id());
                    }
                });
                break;
        }
    }



    /**
     * Chapter-level entry point: the same flow with section id 0.
     */
    private void toNextPage(int topic_num,String title_name, int chapterId) {
        toNextPage(topic_num,  title_name,  chapterId,0);
    }

    private void toNextPage(int topic_num,String title_name, int chapterId,int sectionId) {
        // Empty chapters or sections, with 0 or fewer topics, only show a toast and never start an
        // exercise.
        if(topic_num<=0){
            ToastUtil.showStringToast(activity,"您选择的章节内暂无试题");
            return;
        }
        List<String> exerciseTypes = new ArrayList<>();
        exerciseTypes.add(ExerciseTypeEnum.EXERCISE_TYPE_CHAPTER.getName());
        // Searches only exercises of the chapter type, for the logged-in user id narrowed from
        // long to int, this subject, chapter and section.
        TikuUserExerciseNet tikuUserExerciseNet = SqlUtil.getUnFinshUserExerciseWithSubjectChapter(activity.getYunduoSubjectDaoSession(),activity.getDaoSession(),(int)Setting.getInstance(activity).getUserId(),exerciseTypes,activity.getSubjectId(),chapterId,sectionId);

        // No unfinished exercise: open the options screen with the title and the chapter, section,
        // subject and tiku ids so a new exercise can be configured.
        if(CheckUtil.isEmpty(tikuUserExerciseNet)){
            Intent intent = new Intent(activity, TopicOptionConfigActivity.class);
            intent.putExtra("key_title_name", title_name);
            intent.putExtra("key_chapterid", chapterId);
            intent.putExtra("key_sectionid", sectionId);
            intent.putExtra("key_subjectId",activity.getSubjectId());
            intent.putExtra("key_tikuId",activity.getTikuId());
            activity.startActivity(intent);
            return;
        }

        long current_num;
        int total_num = tikuUserExerciseNet.getTotalTopic();
        int id = 0;
        // The answer lookup key depends on the record's origin: isNet 0 uses the local row id, 1
        // uses the remote id, and any other value leaves id at 0.
        if(tikuUserExerciseNet.getIsNet()==0){
            id = tikuUserExerciseNet.getId().intValue();
        }else if(tikuUserExerciseNet.getIsNet()==1){
            id = tikuUserExerciseNet.getRemoteId();
        }
        // Counts the answers already saved for that exercise; with total_num it fills the dialog's
        // progress, e.g. 12 answered of 50.
        current_num = SqlUtil.getUserExerciseAnswerNum(activity.getDaoSession(),id,(int) Setting.getInstance(activity).getUserId(),tikuUserExerciseNet.getIsNet(),0);


        // A topic mode of 1 becomes chapter mode 4 for TopicActivity; an empty or any other mode
        // becomes 0.
        int chapterMode = (CheckUtil.isNotEmpty(tikuUserExerciseNet.getTopicMode())&&tikuUserExerciseNet.getTopicMode()==1? 4:0);
        // id is reassigned in the branches above and so is not effectively final; this copy lets
        // the anonymous listener capture it.
        int exerciseId = id;
        // Each call builds a new dialog and replaces the field's reference; confirm resumes in
        // TopicActivity with MODE 0 and the record's isNet flag passed as BATCHID_ORG.
        mExamDialog = new SubjectContinueDialog(activity).setButtonClick(new SubjectContinueDialog.ButtonClick() {
            @Override
            public void confirm(SubjectContinueDialog dlg) {
                Intent intent = new Intent(activity, TopicActivity.class);
                intent.putExtra("MODE", 0);
                intent.putExtra("BATCHID_ORG", tikuUserExerciseNet.getIsNet());
                intent.putExtra("CHAPTERMODE", chapterMode);
                intent.putExtra("BATCHID", tikuUserExerciseNet.getExerciseId());
                intent.putExtra("KEY_EXERCISEID", exerciseId);
                intent.putExtra("key_title_name", title_name);
                intent.putExtra("key_subjectId",activity.getSubjectId());
                intent.putExtra("key_tikuId",activity.getTikuId());
                activity.startActivity(intent);
            }
        });
        mExamDialog.updateCurrentNumber(current_num,total_num);
        mExamDialog.show();
    }
}
