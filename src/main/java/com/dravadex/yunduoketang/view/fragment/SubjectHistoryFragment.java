/*
 * Lists the user's finished exercises of one exercise type for the host activity's subject, and
 * lets the user view their analysis or redo them. initView binds the views, recovers the activity
 * and type, and sets up the list and its click dialog. getData loads the records on a background
 * thread into data, and fillData then shows them or an empty hint. A clicked record opens a dialog
 * whose buttons lead to toAnalysisPage or toCreateBatch, which opens TopicActivity or
 * TopicOptionConfigActivity depending on the record's stored exercise type.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExercise;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.download.AsyncTask;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.adapter.SubjectHistoryAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseStatusEnum;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

public class SubjectHistoryFragment extends BaseFragment {
	@BindView(R.id.my_course_empty)
	EmptyHintView emptyView;
	@BindView(R.id.subject_history_view)
	RecyclerView mSubjectHistoryView;
	SubjectHistoryActivity activity;
	SubjectHistoryAdapter adapter;
	/**
	 * Question count for a quick redo. jumpQuickTopic replaces it with the first stored topic
	 * config's value and otherwise keeps the last value, starting at 15.
	 */
	int topic_num = 15;
	/**
	 * Stays null until a load assigns it. getData returns early once it is non-null, so later
	 * visibility changes do not query the database again.
	 */
	List<TikuUserExerciseNet> data;
	ExerciseTypeEnum typeEnum;

	/**
	 * The type is also kept in the arguments and the activity is taken from the host, so both
	 * are restored when the system recreates the fragment.
	 */
	public static SubjectHistoryFragment newInstance(SubjectHistoryActivity activity, ExerciseTypeEnum typeEnum) {
		SubjectHistoryFragment fragment = new SubjectHistoryFragment();
		fragment.activity = activity;
		fragment.typeEnum = typeEnum;
		Bundle args = new Bundle();
		args.putSerializable("typeEnum", typeEnum);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.fragment_subject_history);
		ButterKnife.bind(this, mContentView);
		if(activity == null) {
			activity = (SubjectHistoryActivity) getActivity();
		}
		if(typeEnum == null && getArguments() != null) {
			typeEnum = (ExerciseTypeEnum) getArguments().getSerializable("typeEnum");
		}

		mSubjectHistoryView.setLayoutManager(new LinearLayoutManager(activity));

		adapter = new SubjectHistoryAdapter(activity);
		mSubjectHistoryView.setAdapter(adapter);

		// Draws a thin light-gray divider between rows.
		mSubjectHistoryView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
				.color(Color.LTGRAY)
				.size(1)
				.margin(5,5)
				.build());

		//重新做卷，查看解析
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, final int i) {
				final TikuUserExerciseNet te = (TikuUserExerciseNet) adapter.getItem(i);

				// The stored time is multiplied by 1000 before formatting, so 125 becomes 125000.
				int useTime = te.getUseTime().intValue();
				String dateMediaPlayerDuration = DateUtil.getMediaPlayerDuration((useTime*1000));
				String text = "该试卷已经做完，耗时"+dateMediaPlayerDuration;

				// Both buttons dismiss the dialog before navigating: the left one opens the
				// analysis and the right one redoes the exercise.
				new ExamDialog(activity).setContent(text).setLeft("查看解析").setLeftClick(new ExamDialog.LeftClick() {
					@Override
					public void clickLeft(ExamDialog dialog) {
						dialog.dismiss();
						toAnalysisPage(te);

					}
				}).setRight("重新做题").setRightClick(new ExamDialog.RightClick() {
					@Override
					public void clickRight(ExamDialog dialog) {
						dialog.dismiss();
						toCreateBatch(te);
					}
				}).show();
			}
		});
	}


	@Override
	protected void setListener() {

	}
	/**
	 * The first and all later visible events go through getData, which decides by itself whether a
	 * load is still needed.
	 */
	@Override
	public void onFirstUserVisible(boolean isVisibleToUser) {
		onUserVisible();
	}

	@Override
	public void onUserVisible() {
		getData();
	}

	@Override
	public void onUserInvisible() {
	}

	public void getData() {
		// Also returns when the list view is not bound, so no query or progress dialog starts
		// without a view to fill.
		if(data != null || CheckUtil.isEmpty(mSubjectHistoryView)) {
			return;
		}
		// The progress dialog belongs to the activity. It is shown only if not already showing and
		// is dismissed after the task finishes.
		final Dialog dialog = activity.getIProgressDialog();
		if(!dialog.isShowing()) {
			dialog.show();
		}

		new AsyncTask() {
			@Override
			protected Object doInBackground(Object[] params) {
				// The query takes a list of type names; here the list holds only this fragment's
				// type.
				List<String> typeEnums = new ArrayList<>();
				typeEnums.add(typeEnum.getName());
				List<TikuUserExerciseNet> finshUserExerciseByType = SqlUtil.getFinshUserExerciseByType(
						activity.getYunduoSubjectDaoSession(), activity.getDaoSession(),
						(int) Setting.getInstance(activity).getUserId(), typeEnums,activity.getSubjectId());
				// Assigned on the background thread and read by fillData in onPostExecute, after
				// the task is done.
				data = finshUserExerciseByType;
				return null;
			}

			@Override
			protected void onPostExecute(Object o) {
				// fillData checks the view again, because the view may have gone away while the
				// query ran.
				fillData();
				if(dialog.isShowing()) {
					dialog.dismiss();
				}
				super.onPostExecute(o);
			}
		}.execute();


	}

	void fillData() {
		if(CheckUtil.isEmpty(mSubjectHistoryView)) {
			return;
		}
		adapter.setTypeEnum(typeEnum);
		adapter.setNewData(data);
		// Visibility follows the adapter's count after the new data is set, so an empty result
		// hides the list and shows the hint.
		if(adapter.getItemCount() > 0) {
			mSubjectHistoryView.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else {
			mSubjectHistoryView.setVisibility(View.GONE);
			showEmptyHintView();
		}
	}

	private void showEmptyHintView() {
		SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild();
		simplifySpanBuild.append(new SpecialTextUnit("暂无做题记录."));
		emptyView.setHintContent(simplifySpanBuild.build());
		emptyView.setVisibility(View.VISIBLE);
	}

	//按练习类型重新做题
	private void toCreateBatch(TikuUserExerciseNet te) {
		String exerciseType = te.getExerciseType();
		ExerciseTypeEnum typeEnumByName = ExerciseTypeEnum.getTypeEnumByName(exerciseType);
		// Only paper, chapter and quick types have a branch, so a record of any other type does
		// nothing when redone.
		switch (typeEnumByName){
			case EXERCISE_TYPE_PAPER:
				createBatchTopic(te);
				break;
			case EXERCISE_TYPE_CHAPTER:
				jumpChapterTopic(te);
				break;
			case EXERCISE_TYPE_15:
				jumpQuickTopic();
				break;
		}
	}

	//从真题中创建已经做过的真题
	private void createBatchTopic(TikuUserExerciseNet te) {
		//真题
		int batchId = te.getExerciseId();
		// A paper redo inserts a new in-progress exercise for the same batch, with the old
		// record's topic count and the activity's subject and tiku. The row id returned by
		// insertOrReplace becomes KEY_EXERCISEID.
		TikuUserExercise tikuUserExercise = new TikuUserExercise();
		tikuUserExercise.setExerciseId(batchId);
		tikuUserExercise.setUserId((int) Setting.getInstance(activity).getUserId());
		tikuUserExercise.setExerciseType(ExerciseTypeEnum.EXERCISE_TYPE_PAPER.getName());
		tikuUserExercise.setStartTime(DateUtil.getNow().getTime());
		tikuUserExercise.setStatus(ExerciseStatusEnum.EXERCISE_STATUS_ING.getName());
		tikuUserExercise.setTotalTopic(te.getTotalTopic());
		tikuUserExercise.setCategoryId(activity.getTikuId());
		tikuUserExercise.setSubjectId(activity.getSubjectId());
		tikuUserExercise.setCompanyId((int) Setting.getInstance(activity).getCompanyId());
		tikuUserExercise.setTopicMode(2);
		long insertExerciseId = activity.getDaoSession().getTikuUserExerciseDao().insertOrReplace(tikuUserExercise);

		Intent intent =new Intent(activity, TopicActivity.class);
		intent.putExtra("MODE", 0);
		intent.putExtra("CHAPTERMODE", 2);
		intent.putExtra("BATCHID", batchId);
		intent.putExtra("KEY_EXERCISEID", (int)insertExerciseId);
		// Elsewhere in this file BATCHID_ORG carries the isNet flag, and 0 there selects the local
		// id, matching this locally inserted record.
		intent.putExtra("BATCHID_ORG", 0);
		intent.putExtra("key_title_name", te.getExerciseName());
		intent.putExtra("key_subjectId", activity.getSubjectId());
		intent.putExtra("key_tikuId", activity.getTikuId());
		activity.startActivity(intent);
	}

	//快速自测
	private void jumpQuickTopic() {
		// Only the first config row is read.
		List<TikuTopicConfig> tikuTopicConfigs = activity.getDaoSession().getTikuTopicConfigDao().loadAll();
		if(CheckUtil.isNotEmpty(tikuTopicConfigs)){
			topic_num = tikuTopicConfigs.get(0).getGetTopicNum();
		}
		//快速自测
		int[] ids = SqlUtil.createQuickBatch(activity, topic_num,activity.getSubjectId());
		// If no batch could be created, nothing opens.
		if(CheckUtil.isEmpty(ids)){
			return;
		}
		// The first element is the batch id and the second is the exercise id, passed on in that
		// order.
		int batchId = ids[0];
		int exerciseId = ids[1];
		Intent intent =new Intent(getContext(), TopicActivity.class);
		intent.putExtra("MODE", 0);
		intent.putExtra("CHAPTERMODE", 1);
		intent.putExtra("BATCHID", batchId);
		intent.putExtra("KEY_EXERCISEID", exerciseId);
		intent.putExtra("key_title_name", ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
		intent.putExtra("key_subjectId", activity.getSubjectId());
		intent.putExtra("key_tikuId", activity.getTikuId());
		getContext().startActivity(intent);
	}

	/**
	 * A chapter redo does not start questions directly; it opens the option screen with the
	 * record's chapter and section ids.
	 */
	private void jumpChapterTopic(TikuUserExerciseNet te) {
		Intent intent = new Intent(activity, TopicOptionConfigActivity.class);
		intent.putExtra("key_title_name", te.getExerciseName());
		intent.putExtra("key_chapterid", te.getChapterId());
		intent.putExtra("key_sectionid", te.getSectionId());
		intent.putExtra("key_subjectId", activity.getSubjectId());
		intent.putExtra("key_tikuId", activity.getTikuId());
		activity.startActivity(intent);
	}

	/**
	 * 查看做题解析
	 */
	private void toAnalysisPage(TikuUserExerciseNet te) {
		String exerciseType = te.getExerciseType();
		ExerciseTypeEnum typeEnumByName = ExerciseTypeEnum.getTypeEnumByName(exerciseType);
		int id;
		// A local record is opened by its local id and a network record by its remote id. The same
		// isNet flag is also sent as BATCHID_ORG.
		if (te.getIsNet() == 0) {//本地试卷
			id = te.getId().intValue();
		} else {
			id = te.getRemoteId().intValue();
		}
		Intent intent = new Intent(activity, TopicActivity.class);
		// MODE is 1 here and 0 in every redo path of this file.
		intent.putExtra("MODE", 1);
		intent.putExtra("CHAPTERMODE", typeEnumByName.getCode());
		intent.putExtra("BATCHID", te.getExerciseId());
		intent.putExtra("KEY_EXERCISEID", id);
		intent.putExtra("BATCHID_ORG", te.getIsNet());
		intent.putExtra("key_title_name", te.getExerciseName());
		// Subject and tiku ids come from the record itself, while the redo paths take them from
		// the activity.
		intent.putExtra("key_subjectId", te.getSubjectId());
		intent.putExtra("key_tikuId", te.getCategoryId());
		activity.startActivity(intent);
	}


}
