/*
 * Shows courses in a two-column grid inside a swipe layout whose pull-to-refresh delegates
 * fetching to a TeacherListActivity, and refreshComplete stops the spinner once loading ends.
 * setListener uses swipeToLoadLayout, so it relies on initView having bound the views first. The
 * activity reference is a plain field, so it does not survive the system recreating the fragment.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.adapter.HomeCourseAdapter;

import java.util.List;

public class TeacherListFragment extends BaseFragment {
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.my_favorite_empty) View emptyView;
  @BindView(R.id.swipe_target) RecyclerView recyclerView;

  TeacherListActivity activity;
  HomeCourseAdapter mHomeCourseAdapter;
  boolean initData=false;

  /**
   * The activity is stored directly rather than in the fragment's arguments, which is why
   * onRefresh falls back to getActivity when the field is null.
   */
  public static TeacherListFragment newInstance(TeacherListActivity activity) {
    TeacherListFragment teacherListFragment = new TeacherListFragment();
    teacherListFragment.activity=activity;
    return teacherListFragment;
  }

  @Override public void onFirstUserVisible(boolean init) {

  }

  @Override protected void initView(Bundle savedInstanceState) {
    setContentView(R.layout.fragment_viparea_more);
    // Binding must follow setContentView, since mContentView is the root the @BindView ids are
    // looked up in.
    ButterKnife.bind(this,mContentView);
    recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    // A span count of 2 lays out two items per row.
    recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
  }

  @Override protected void setListener() {
    // Only pull-down refresh is active, and the swipe-up load-more gesture is switched off.
    swipeToLoadLayout.setLoadMoreEnabled(false);
    swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override public void onRefresh() {
        // The fragment loads nothing itself. Refresh asks the activity passed to newInstance to
        // fetch again, or the host activity if the fragment was recreated by the system.
        if (activity == null) {
          activity = (TeacherListActivity) getActivity();
        }
        activity.getData();
      }
    });
  }

  public void initData(List<CourseBean> list) {
  }

  /**
   * Ends the pull-to-refresh animation; the CheckUtil test decides whether the layout is usable
   * before it is touched.
   */
  public void refreshComplete() {
    if(CheckUtil.isNotEmpty(swipeToLoadLayout)){
      swipeToLoadLayout.setRefreshing(false);
    }
  }

  public boolean isInitData() {
    return initData;
  }

  @Override public void onUserVisible() {

  }

  @Override public void onUserInvisible() {

  }
}
