/*
 * Lists mock exam papers and lets the user start, resume or review each one. setDatas replaces the
 * list together with a map from paper remote id to the user's exercise record. Each row's setData
 * picks one of three states from that map: no record, a finished record or an unfinished one.
 * Starting or redoing goes through createBatchTopic, which writes a new local exercise record and
 * then calls toNextPage; resuming calls toNextPage directly with the stored record's id.
 * toNextPage opens TopicActivity only when the paper has at least one topic in the subject
 * database.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.fragment.SubjectSimulationFragment;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimulationAdapter extends RecyclerView.Adapter<SimulationAdapter.SimulationHolder> {
    /**
     * setDatas copies the caller's elements into this list, so later changes to the caller's list
     * do not change the rows.
     */
    private ArrayList<TikuPaper> mData = new ArrayList<>();
    private SubjectSimulationFragment mSubjectSimulationFragment;
    /**
     * setData looks records up here by paper remote id. It is the caller's map as passed to
     * setDatas, and it must be set before the first bind.
     */
    Map<Integer, TikuUserExerciseNet> userExercisMap;

    public SimulationAdapter(SubjectSimulationFragment subjectSimulationFragment) {
        mSubjectSimulationFragment = subjectSimulationFragment;
    }

    @Override
    public SimulationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the fragment's activity inflater and attachToRoot false, so RecyclerView
        // adds the row itself.
        return new SimulationHolder(mSubjectSimulationFragment.getActivity().getLayoutInflater()
                .inflate(R.layout.item_simulation,parent,false));
    }

    @Override
    public void onBindViewHolder(SimulationHolder holder, int position) {
        holder.setData(mData.get(position));
    }
    /**
     * Null or empty datas leave the list empty. The map is stored as given, and
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setDatas(List<TikuPaper> datas, Map<Integer, TikuUserExerciseNet> userExercisMap) {
        this.userExercisMap = userExercisMap;
        mData.clear();
        if (CheckUtil.isNotEmpty(datas)){
            mData.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class SimulationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.simulation_item_continue)
        Button continueButon;
        @BindView(R.id.simulation_item_cost)
        TextView cost;
        @BindView(R.id.simulation_item_name)
        TextView title;
        @BindView(R.id.simulation_item_time)
        TextView time;
        @BindView(R.id.simulation_item_result)
        TextView result;
        @BindView(R.id.simulation_item_total)
        TextView total;
        @BindView(R.id.simulation_item_root)
        View simulation_item_root;

        @OnClick(R.id.simulation_item_root)
        void click(){
            mSubjectSimulationFragment.showDialog();
        }
        public SimulationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        private void setData(TikuPaper data) {
            int paperId = data.getRemote_id();
            String paperTitle = data.getPaper_name();
            title.setText(paperTitle);


            String timeStr = "时间：" + data.getExam_time() + "分钟";

            time.setText(timeStr);
            // The cast truncates, so a total score of 99.5 shows as 99.
            int totalScore = (int) data.getTotal_score().doubleValue();

            String totalStr = "总分：" + totalScore;
            total.setText(totalStr);

            // 试卷的当前答题结果

            TikuUserExerciseNet userExercise = userExercisMap.get(paperId);
            // No record for this paper means it was never attempted. Only the start button shows,
            // and it creates a fresh local record.
            if (CheckUtil.isEmpty(userExercise)){
                // 未答题

                cost.setVisibility(View.GONE);
                result.setVisibility(View.GONE);

                continueButon.setText("开始做题");
                continueButon.setVisibility(View.VISIBLE);
                // Clearing the root listener matters because a recycled row may still carry the
                // finished-state dialog listener.
                simulation_item_root.setOnClickListener(null);

                continueButon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 开始做题
                        createBatchTopic(data);
                    }
                });

            }else{
                // 完成 + 未完成
                if (ExerciseStatusEnum.EXERCISE_STATUS_FINISH.name().equalsIgnoreCase(userExercise.getStatus())){
                    // 完成
                    continueButon.setVisibility(View.GONE);
                    // Only a status equal, ignoring case, to the FINISH constant's enum name
                    // reaches this branch. Every other status, including null, is treated as
                    // unfinished.
                    cost.setVisibility(View.VISIBLE);
                    result.setVisibility(View.VISIBLE);

                    // secToTime formats the record's use time. The captured time and score strings
                    // are reused in the dialog text below.
                    final String time = CommonUtil.secToTime(userExercise.getUseTime());
                    cost.setText("耗时：" + time);
                    final String score = userExercise.getExerciseScore()+"";
                    result.setText("得分：" + score);

                    // Finished rows have no button. Tapping the row opens a dialog offering review
                    // on the left or a redo on the right.
                    simulation_item_root.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String content = "该试卷已经做完，耗时"+time+",得分"+score;
                            new ExamDialog(mSubjectSimulationFragment.getContext()
                            ).setContent(content)
                                    .setLeft("查看解析")
                                    .setRight("再做一遍")
                                    .setLeftClick(new ExamDialog.LeftClick() {
                                        @Override
                                        public void clickLeft(ExamDialog examDialog) {
                                            examDialog.dismiss();
                                            // 没有登录提示登录
                                            Activity context = mSubjectSimulationFragment.getmSubjectPaperTypeActivity();
                                            // A user id of zero or below counts as not logged in.
                                            // The review is refused and the login screen opens
                                            // instead.
                                            if (Setting.getInstance(context).getUserId() <= 0) {
                                                ToastUtil.showToast(context, R.string.login_after_examine);
                                                context.startActivity(new Intent(context, LoginActivity.class));
                                                return;
                                            }

                                            // A record with isNet 0 is local and uses its local
                                            // id; any other value uses the remote id. For example,
                                            // isNet 1 with remote id 42 gives batchId 42.
                                            int batchId = userExercise.getIsNet() == 0 ? userExercise.getId().intValue()
                                                    : userExercise.getRemoteId().intValue();

                                            ExerciseTypeEnum typeEnum = ExerciseTypeEnum.getTypeEnumByName(userExercise.getExerciseType());

                                            Intent intent = new Intent(mSubjectSimulationFragment.getmSubjectPaperTypeActivity(), TopicActivity.class);
                                            // MODE 1 here, against 0 in toNextPage, separates
                                            // review from answering. BATCHID carries the paper id
                                            // and KEY_EXERCISEID the record id.
                                            intent.putExtra("MODE", 1); // 解析模式
                                            intent.putExtra("CHAPTERMODE", typeEnum.getCode());
                                            intent.putExtra("BATCHID", userExercise.getExerciseId());
                                            intent.putExtra("KEY_EXERCISEID", batchId);
                                            intent.putExtra("BATCHID_ORG", userExercise.getIsNet()); // 分类
                                            intent.putExtra("key_title_name", userExercise.getExerciseName());
                                            intent.putExtra("key_subjectId", userExercise.getSubjectId());
                                            intent.putExtra("key_tikuId", userExercise.getCategoryId());

                                            mSubjectSimulationFragment.getmSubjectPaperTypeActivity().startActivity(intent);
                                        }
                                    })
                                    .setRightClick(new ExamDialog.RightClick(

                                    ){
                                        @Override
                                        public void clickRight(ExamDialog examDialog) {
                                            examDialog.dismiss();

                                            // A redo goes through createBatchTopic, which builds a
                                            // new record object instead of reusing the finished
                                            // one.
                                            createBatchTopic(data);
                                        }
                                    }).show();

                        }
                    });

                }else{
                    // 未完成
                    cost.setVisibility(View.GONE);
                    // Unfinished rows mirror the unstarted layout, but the button is labelled
                    // continue and resumes the stored record.
                    result.setVisibility(View.GONE);

                    continueButon.setText("继续做题");
                    continueButon.setVisibility(View.VISIBLE);
                    simulation_item_root.setOnClickListener(null);

                    continueButon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //  网络还是本地
                            int batchId = userExercise.getIsNet() == 0 ? userExercise.getId().intValue()
                                    : userExercise.getIsNet() == 1 ? userExercise.getRemoteId().intValue() : 0;

                            // Unlike the review path, this picks the local id for isNet 0, the
                            // remote id for isNet 1, and 0 for any other value. isNet itself is
                            // passed on as BATCHID_ORG.
                            toNextPage(batchId, data.getRemote_id(), data.getPaper_name(),userExercise.getIsNet());

                        }
                    });

                }
            }
        }
    }

    /**
     * @功能：创建本地试卷记录
     */
    private void createBatchTopic(TikuPaper data) {
        // The paper's remote id serves both as the exercise id in the record and as the paper id
        // for the topic count.
        int batchId = data.getRemote_id();
        String batchName = data.getPaper_name();
        int topicNum = SqlUtil.getPaperTopicNum(batchId, mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getYunduoSubjectDb());
        // A paper with no topics shows a toast and creates no record.
        if (topicNum <= 0) {
            ToastUtil.showStringToast(mSubjectSimulationFragment.getmSubjectPaperTypeActivity(), "您选择的试卷内暂无试题");
            return;
        }

        TikuUserExercise batch = new TikuUserExercise();
        batch.setExerciseId(batchId);
        // The user id and company id come from Setting and are narrowed to int for the record.
        long userId = (int) Setting.getInstance(mSubjectSimulationFragment.getmSubjectPaperTypeActivity()).getUserId();
        batch.setUserId((int) userId);

        String typeStr = ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName();
        batch.setExerciseType(typeStr);

        // The record starts in the ING status, with the current time as its start time and the
        // topic count as its total.
        long startTime = DateUtil.getNow().getTime();
        batch.setStartTime(startTime);

        String status = ExerciseStatusEnum.EXERCISE_STATUS_ING.getName();
        batch.setStatus(status);

        batch.setTotalTopic(topicNum);
        batch.setCategoryId(mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getTikuId());
        batch.setSubjectId(mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getSubjectId());

        long companyId = Setting.getInstance(mSubjectSimulationFragment.getmSubjectPaperTypeActivity()).getCompanyId();
        batch.setCompanyId((int) companyId);
        batch.setTopicMode(2); // 模拟考试模式

        // insertOrReplace returns the row id, which becomes the exercise id passed to
        // TopicActivity. The final argument 0 marks the record as local.
        long id = mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getDaoSession()
                .getTikuUserExerciseDao().insertOrReplace(batch);

        toNextPage((int) id, batchId, batchName, 0);
    }

    /**
     * @param exerciseId 练习id
     * @param batchId 试卷id
     * @功能：跳转到答题界面
     */
    private void toNextPage(int exerciseId, int batchId, String batchName, int orgBatchId) {
        // Topics are counted again because the resume path reaches here without passing through
        // createBatchTopic.
        int topicNum = SqlUtil.getPaperTopicNum(batchId, mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getYunduoSubjectDb());
        if (topicNum <= 0) {
            ToastUtil.showStringToast(mSubjectSimulationFragment.getmSubjectPaperTypeActivity(), "您选择的试卷内暂无试题");
            return;
        }

        Intent intent = new Intent(mSubjectSimulationFragment.getmSubjectPaperTypeActivity(), TopicActivity.class);
        intent.putExtra("MODE", 0);
        // CHAPTERMODE is fixed at 2 for answering, while the review path takes it from the
        // record's exercise type.
        intent.putExtra("CHAPTERMODE", 2);
        intent.putExtra("BATCHID", batchId);
        intent.putExtra("KEY_EXERCISEID", exerciseId);
        intent.putExtra("BATCHID_ORG", orgBatchId); // 分类：本地（0），云（1）
        intent.putExtra("key_title_name", batchName);
        // Subject and bank ids come from the hosting activity, not from the record.
        intent.putExtra("key_subjectId", mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getSubjectId());
        intent.putExtra("key_tikuId", mSubjectSimulationFragment.getmSubjectPaperTypeActivity().getTikuId());

        mSubjectSimulationFragment.getmSubjectPaperTypeActivity().startActivity(intent);
    }
}
