/*
 * Shows simulation papers in a two-column grid together with a map of user exercises keyed by
 * integer, or an empty image when the adapter has no items. setData stores the data and fills the
 * grid only when the view is bound; otherwise initView fills it after binding, so either order
 * shows the latest data.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TikuPaper;
import com.dravadex.yunduoketang.database.bean.TikuUserExerciseNet;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.adapter.SimulationAdapter;
import com.dravadex.yunduoketang.view.dialog.ExamDialog;

import java.util.List;
import java.util.Map;

public class SubjectSimulationFragment extends Fragment {
	@BindView(R.id.subject_simulate_list)
	RecyclerView mSimulateList;
	@BindView(R.id.my_favorite_empty)
	ImageView emptyView;
	List<TikuPaper> exams;
	Map<Integer, TikuUserExerciseNet> userExercisMap;
	private SubjectPaperTypeActivity mSubjectPaperTypeActivity;

	/**
	 * Created with the fragment rather than in onCreateView, so setData's stored data and this
	 * adapter outlive any one view.
	 */
	private SimulationAdapter mSimulationAdapter = new SimulationAdapter(this);
	private ExamDialog mExamDialog;

	/**
	 * Each getInstance call returns a new fragment bound to the given activity.
	 */
	public static SubjectSimulationFragment getInstance(SubjectPaperTypeActivity subjectPaperTypeActivity) {
		SubjectSimulationFragment fragment = new SubjectSimulationFragment();
		fragment.mSubjectPaperTypeActivity = subjectPaperTypeActivity;
		return fragment;
	}

	public SubjectPaperTypeActivity getmSubjectPaperTypeActivity() {
		return mSubjectPaperTypeActivity;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_subject_simulate, container, false);
		ButterKnife.bind(this, view);
		// initData has an empty body, so the grid shows only what setData stored before or after
		// this point.
		initData();
		initView();
		return view;
	}


	private void initView() {
		mSimulateList.setLayoutManager(new GridLayoutManager(getContext(), 2));
		mSimulateList.setOverScrollMode(View.OVER_SCROLL_NEVER);
		mSimulateList.setAdapter(mSimulationAdapter);
		fillData();
	}

	public void setData(List<TikuPaper> exams, Map<Integer, TikuUserExerciseNet> userExercisMap) {
		this.exams = exams;
		this.userExercisMap = userExercisMap;
		fillData();
	}

	private void fillData() {

		// While the list view is not bound, the exams and map stay stored, and initView applies
		// them later.
		if (CheckUtil.isNotEmpty(mSimulateList)) {
			mSimulationAdapter.setDatas(exams, userExercisMap);
			// The empty image is chosen from the adapter's item count after setDatas, not from the
			// exams list directly.
			if (mSimulationAdapter.getItemCount() > 0) {
				emptyView.setVisibility(View.GONE);
				mSimulateList.setVisibility(View.VISIBLE);
			} else {
				emptyView.setVisibility(View.VISIBLE);
				mSimulateList.setVisibility(View.GONE);
			}
		}
	}

	private void initData() {
	}




	public void showDialog() {

	}


}
