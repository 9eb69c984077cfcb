/*
 * Shows chapter sections from SubjectPaperTypeActivity in a one-column grid with every group
 * expanded, or an empty image when there are no rows. setData stores the sections and the open
 * flag and calls fillData. onCreateView binds the views and calls fillData again, so sections
 * stored by an earlier setData are drawn then. fillData checks the list view with CheckUtil before
 * building anything.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.adapter.SubjectVListAdapter;

import java.util.List;

public class SubjectChapterFragment extends Fragment {
    /**
     * Set only by getInstance; used to count exercises answered without login.
     */
    private DaoSession mDaoSession;

    /**
     * Each getInstance call returns a new fragment bound to the caller's activity and DAO session.
     */
    public static SubjectChapterFragment getInstance(SubjectPaperTypeActivity context) {
        SubjectChapterFragment fragment = new SubjectChapterFragment();
        fragment.mSubjectPaperTypeActivity = context;
        fragment.mDaoSession = context.getDaoSession();
        return fragment;
    }

    @BindView(R.id.subject_chapter_list)
    RecyclerView subjectChapterList;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    List<MultiItemEntity> sections;
    private SubjectPaperTypeActivity mSubjectPaperTypeActivity;
    private SubjectVListAdapter mSubjectVListAdapter;
    /**
     * Passed to SubjectVListAdapter on each rebuild; set through setData.
     */
    boolean isOpenSection;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject_chapter, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick({R.id.tv_top_hint})
    public void onViewClick(View view) {
        if (view.getId() == R.id.tv_top_hint) {
            // Runs only when Common.IS_DEVELOP is true and the stored user id is -1; the id is
            // cast to int for the query, giving -1.
            if (Common.IS_DEVELOP && Setting.getInstance(mSubjectPaperTypeActivity).getUserId() == -1L ) {
                long num = SqlUtil.getNoLoginUserExerciseAnswerNum(mDaoSession, (int) Setting.getInstance(mSubjectPaperTypeActivity).getUserId());
                ToastUtil.showStringToast(mSubjectPaperTypeActivity,"免登录已做" + num + "道题");
            }
        }
    }

    public void initView() {
        fillData();
    }

    /**
     * Can be called before the view exists; once the list view is bound, each call rebuilds the
     * adapter with the new sections.
     */
    public void setData(List<MultiItemEntity> sections, boolean isOpenSection) {
        this.sections = sections;
        this.isOpenSection = isOpenSection;
        fillData();
    }

    private void fillData() {
        if (!CheckUtil.isNotEmpty(subjectChapterList)) {
            return;
        }
        // Every call creates a new adapter and layout manager, replacing the previous ones.
        mSubjectVListAdapter = new SubjectVListAdapter((SubjectPaperTypeActivity) getActivity(), sections, isOpenSection);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 1);

        // With a span count of 1 both branches return 1, so every row takes the full width,
        // whatever its view type.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 类型不为1的条目占满整行
                return mSubjectVListAdapter.getItemViewType(position) != 1 ? manager.getSpanCount() : 1;
            }
        });
        subjectChapterList.setAdapter(mSubjectVListAdapter);
        subjectChapterList.setLayoutManager(manager);
        // Expanding before the count check means getItemCount includes child rows, not only
        // top-level sections.
        mSubjectVListAdapter.expandAll();
        subjectChapterList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        subjectChapterList.setItemAnimator(new DefaultItemAnimator());

        if (mSubjectVListAdapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
            subjectChapterList.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
            subjectChapterList.setVisibility(View.GONE);

        }

    }


}
