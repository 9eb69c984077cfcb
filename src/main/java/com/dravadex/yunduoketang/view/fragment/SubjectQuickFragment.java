/*
 * Starts or resumes a quick self-test for the host activity's subject when the start view is
 * clicked. getInstance must supply the activity and its DAO session. initData reads the question
 * count from stored config. start resumes the user's unfinished quick exercise if one exists,
 * otherwise it creates a new batch; both paths end in toNextPage, which opens TopicActivity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuTopicConfig;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.typeEnum.ExerciseTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class SubjectQuickFragment extends Fragment {
	@BindView(R.id.quick_start)
	View quick_start;
	@BindView(R.id.my_favorite_empty)
	ImageView emptyView;
	/**
	 * Set only by getInstance, so a fragment built any other way has no session.
	 */
	private DaoSession mDaoSession;
	private SubjectPaperTypeActivity mSubjectPaperTypeActivity;
	/**
	 * Default question count. initData replaces it with the first stored config's value, and start
	 * uses whatever value it holds at click time.
	 */
	int topic_num = 15;

	/**
	 * Each getInstance call returns a new fragment bound to the given activity and that
	 * activity's DAO session.
	 */
	public static SubjectQuickFragment getInstance(SubjectPaperTypeActivity subjectPaperTypeActivity) {
		SubjectQuickFragment fragment = new SubjectQuickFragment();
        fragment.mSubjectPaperTypeActivity = subjectPaperTypeActivity;
        fragment.mDaoSession = subjectPaperTypeActivity.getDaoSession();
		return fragment;
	}
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_subject_quick, container, false);
		ButterKnife.bind(this,view);
		return view;
	}
	public void initData() {
		List<TikuTopicConfig> tikuTopicConfigs = mDaoSession.getTikuTopicConfigDao().loadAll();
		if (CheckUtil.isNotEmpty(tikuTopicConfigs)) {
			topic_num = tikuTopicConfigs.get(0).getGetTopicNum();
		}
	}

	@OnClick(R.id.quick_start)
	void start() {
		//查看未做完的快速自测
		List<String> typeEnums = new ArrayList<>();
		// Only unfinished exercises of the quick self-test type are looked up.
		typeEnums.add(ExerciseTypeEnum.EXERCISE_TYPE_15.getName());
		TikuUserExerciseNet unFinshUserExerciseNet = SqlUtil.getUnFinshUserExerciseWithSubject(
				mSubjectPaperTypeActivity.getYunduoSubjectDaoSession(), mSubjectPaperTypeActivity.getDaoSession(),
				(int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId(), typeEnums, mSubjectPaperTypeActivity.getSubjectId());
		if (CheckUtil.isNotEmpty(unFinshUserExerciseNet)) {
			// The id stays 0 when the isNet flag is neither 0 nor 1.
			int id = 0;
			if (unFinshUserExerciseNet.getIsNet() == 0) {//本地试卷
				id = unFinshUserExerciseNet.getId().intValue();
			} else if(unFinshUserExerciseNet.getIsNet() == 1){
				id = unFinshUserExerciseNet.getRemoteId();
			}
			toNextPage(unFinshUserExerciseNet.getExerciseId(),id, unFinshUserExerciseNet.getIsNet());
		} else {
			//快速自测
			int[] ids = SqlUtil.createQuickBatch(mSubjectPaperTypeActivity, topic_num,mSubjectPaperTypeActivity.getSubjectId());
			// If no batch could be created, no page opens.
			if(CheckUtil.isEmpty(ids)){
				return;
			}
			// A newly created batch is passed with isNet 0.
			toNextPage(ids[0],ids[1],0);
		}

	}

	/**
	 * Both the resume and the new-batch paths use MODE 0 and CHAPTERMODE 1, and the isNet flag is
	 * forwarded as BATCHID_ORG.
	 */
	void toNextPage(int batchId,int exerciseId,int isNet){
		Intent intent =new Intent(getContext(), TopicActivity.class);
		intent.putExtra("MODE", 0);
		intent.putExtra("CHAPTERMODE", 1);
		intent.putExtra("BATCHID", batchId);
		intent.putExtra("KEY_EXERCISEID", exerciseId);
		intent.putExtra("BATCHID_ORG", isNet);
		intent.putExtra("key_title_name", ExerciseTypeEnum.EXERCISE_TYPE_15.getDesc());
		intent.putExtra("key_subjectId", mSubjectPaperTypeActivity.getSubjectId());
		intent.putExtra("key_tikuId", mSubjectPaperTypeActivity.getTikuId());
		getContext().startActivity(intent);
	}

}
