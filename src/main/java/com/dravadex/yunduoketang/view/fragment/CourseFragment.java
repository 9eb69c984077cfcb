/*
 * Course list screen with a themed row adapter, pull-to-refresh and load-more backed by
 * CoursePresenter, plus a filter panel. An embedded CourseTypeFragment hosts that panel in
 * course_sort_layout. Filter choices travel from the type fragment as a JsonObject into the
 * presenter's mParams, which each refresh reads. onFirstUserVisible seeds the params and loads the
 * types and the list; onConfirm and the two EventBus handlers replace the params and refresh
 * again. The presenter is injected in onCreateComponent, which BaseFragment.onCreate runs before
 * this class registers with EventBus, and onDestroy undoes that registration.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.net.response.bean.CourseNewBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapter;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeOne;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeThree;
import com.dravadex.yunduoketang.view.adapter.CourseListAdapterModeTwo;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.event.CourseListChangedEvent;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.typeEnum.ThemeModeEnum;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseFragment extends BaseFragment implements BaseCourseTypeFragment.OnParamsListener {
    public static CourseTypeBean mCourseTypeBean;
    @BindView(R.id.toolbar_back)
    Button mBack;
    public Button getMBack() {
        return mBack;
    }
    /**
     * Injected only when the host is MainActivity or CourseActivity, and every list, refresh and
     * filter path here dereferences it.
     */
    @Inject
    CoursePresenter mCoursePresenter;
    @BindView(R.id.swipe_target)
    RecyclerView mCourseList;


    @BindView(R.id.course_sort_layout)
    FrameLayout mSortLayout;
    @BindView(R.id.toolbar_sort)
    CheckBox mSortBox;
    @BindView(R.id.my_favorite_empty)
    EmptyHintView emptyView;
    @BindView(R.id.swipeToLoadLayout)
    public SmartRefreshLayout swipeToLoadLayout;

    @BindView(R.id.toolbar_search_edit)
    TextView mSearchEdit;
    private CourseComponent mCourseComponent;


    private CourseTypeFragment mTypeFragment;
    @BindView(R.id.title)
    TextView title;

    // 课程列表适配器
    public BaseQuickAdapter mCourseListAdapter;

    private String mTitleContent;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course);
        ButterKnife.bind(this, mContentView);
        // Reads the tab title that newInstance stores; a fragment created without arguments has a
        // null Bundle here. An empty title falls back to the course string resource.
        mTitleContent = getArguments().getString("homeTabTitle");
        if(CheckUtil.isNotEmpty(mTitleContent))
            title.setText(mTitleContent);
        else
            title.setText(R.string.course);
        mBack.setVisibility(View.INVISIBLE);
        // The stored theme mode picks the row adapter, and any mode other than the three known
        // ones gets the mode-one adapter.
        int mode = CommonUtil.querryMode();

        if(mode == ThemeModeEnum.MODE_ONE.getModeCode()) {
            mCourseListAdapter = new CourseListAdapterModeOne();
        }else if(mode ==ThemeModeEnum.MODE_TWO.getModeCode()) {
            mCourseListAdapter = new CourseListAdapterModeTwo();
        }else if(mode ==ThemeModeEnum.MODE_THREE.getModeCode()) {
            mCourseListAdapter = new CourseListAdapterModeThree();
        }else {
            mCourseListAdapter = new CourseListAdapterModeOne();
        }
        mCourseList.setAdapter(mCourseListAdapter);
        mCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        mCourseList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The filter fragment is placed in the sort overlay through the activity's fragment
        // manager. The listener is set on the instance itself and does not wait for the
        // asynchronous commit to run.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        mTypeFragment = CourseTypeFragment.newInstance();
        fragmentTransaction.add(R.id.course_sort_layout, mTypeFragment);
        fragmentTransaction.commit();
        mTypeFragment.setOnParamsListener(this);
    }
    public static CourseFragment newInstance(String title){
        Bundle bundle = new Bundle();
        bundle.putString("homeTabTitle", title);
        CourseFragment fragment = new CourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void setListener() {
        mCourseList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data. An empty list or empty item is
                // ignored; otherwise the item's class type id goes to the detail screen as
                // COURSE_ID.
                List<CourseNewBean> data = adapter.getData();
                if(CheckUtil.isNotEmpty(data)) {
                    CourseNewBean courseBean = data.get(position);
                    if(CheckUtil.isEmpty(courseBean))
                        return;
                    Intent intent = new Intent(context, MeetCourseDetailActivity.class);
                    intent.putExtra("COURSE_ID",courseBean.getClassTypeId());
                    context.startActivity(intent);
                }
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Paging and refresh state live in the presenter, and these listeners only forward
                // the gesture.
                mCoursePresenter.loadMore();
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mCoursePresenter.refresh();
            }
        });
    }
    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
        // The flag is ignored. Every delivery re-reads the type fragment's current params, mirrors
        // its isSelected state on the sort box, reloads course types and refreshes the list.
        mCoursePresenter.mParams = mTypeFragment.genAddParams();
        mSortBox.setSelected(mTypeFragment.isSelected);
        mCoursePresenter.getCourseTypeData();
        mCoursePresenter.refresh();
    }
    @Override
    public void onUserVisible() {

    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
        FragmentActivity activity = getActivity();
        // The subcomponent is the host component's plus with a CourseModule bound to this
        // fragment. Hosts of other types leave mCoursePresenter null.
        if (activity instanceof MainActivity) {
            mCourseComponent = ((MainActivity) getActivity()).getComponent().plus(new CourseModule(this));
            mCourseComponent.inject(this);

        }else if (activity instanceof CourseActivity) {
            mCourseComponent = ((CourseActivity) getActivity()).getComponent().plus(new CourseModule(this));
            mCourseComponent.inject(this);

        }
    }

    // 打开/关闭课程分类列表
    @OnClick(R.id.toolbar_sort)
    void filter() {
        // 分类列表隐藏
        if (mSortLayout.getVisibility() == View.VISIBLE) {
            mSortLayout.setVisibility(View.INVISIBLE);
        } else {
            mSortLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A click on the overlay container itself closes the panel without applying any filter.
     */
    @OnClick(R.id.course_sort_layout)
    void sortCancel() {
        mSortLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onConfirm(JsonObject mParams) {
        // The shared progress dialog is shown before refreshing with the new params. The panel is
        // then closed, and the sort box selection mirrors the type fragment's isSelected.
        getIProgressDialog().show();
        mCoursePresenter.mParams = mParams;
        mCoursePresenter.refresh();
        mSortLayout.setVisibility(View.INVISIBLE);
        mSortBox.setSelected(mTypeFragment.isSelected);
    }
    @OnClick(R.id.toolbar_search_edit)
    void startSearch(){
        Intent intent = new Intent(getContext(), CourseSearchActivity.class);
        // The current tab title goes along as title for the search screen.
        intent.putExtra("title",mTitleContent);
        startActivity(intent);
    }

    /**
     * 显示无更多课程提示信息
     */
    public void showEmptyHintView(){
        SimplifySpanBuild spanBuild = new SimplifySpanBuild();
        spanBuild.append(new SpecialTextUnit("暂无课程."));
        emptyView.setHintContent(spanBuild.build());
        // The empty hint and the list swap visibility using INVISIBLE, so the hidden one keeps its
        // layout space.
        emptyView.setVisibility(View.VISIBLE);
        mCourseList.setVisibility(View.INVISIBLE);
    }

    /**
     * 显示课程列表
     */
    public void showCourseView(){
        emptyView.setVisibility(View.INVISIBLE);
        mCourseList.setVisibility(View.VISIBLE);
    }

    /**
     * 设置课程类型
     * @param data
     */
    public void setTypeDatas(ArrayList<CourseList> data){
        mTypeFragment.setData(data);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
   public void courseListChanged(CourseListChangedEvent event){
        // A changed course list or school resets the filter selection and reloads the type data.
        // The resulting params are then applied through onConfirm, which shows the progress dialog
        // and refreshes. MAIN thread mode is needed because these handlers touch views.
        mTypeFragment.resetId();
        mTypeFragment.reloadData();
        onConfirm(mTypeFragment.genAddParams());
   }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseSchoolChanged(HomeSchoolChangEvent event){
        mTypeFragment.resetId();
        mTypeFragment.reloadData();
        onConfirm(mTypeFragment.genAddParams());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus rejects registering the same subscriber twice, so registration is checked
        // first. It runs after super.onCreate, and so after injection.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration spans onCreate to onDestroy, matching the instance's lifetime rather than a
        // single view's.
        if(EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
