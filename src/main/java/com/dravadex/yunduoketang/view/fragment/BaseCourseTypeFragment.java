/*
 * Abstract filter panel for course and course-package lists. It inflates one shared layout, binds
 * its views with ButterKnife, and then has the subclass fill in the options through intType.
 * Subclasses build the type and sort grids with the helpers here, which make single-choice
 * GridCheckAdapters; reset and genAddParams stay abstract. The reset button calls reset, and the
 * confirm button hands the JsonObject built by genAddParams to the registered OnParamsListener.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.adapter.GridCheckAdapter;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

import java.util.ArrayList;

/**
 * 课程/课程包的筛选面板: 三级分类标签(A/B/C), 课程类型, 排序, 重置和确定
 */
public abstract class BaseCourseTypeFragment extends BaseFragment {

    @BindView(R.id.flowlayout_a)
    CourseTagFlowLayout flowlayoutA;
    @BindView(R.id.flowlayout_b)
    CourseTagFlowLayout flowlayoutB;
    @BindView(R.id.flowlayout_c)
    CourseTagFlowLayout flowlayoutC;
    @BindView(R.id.type_moreA)
    View typeMoreA;
    @BindView(R.id.type_moreB)
    View typeMoreB;
    @BindView(R.id.type_moreC)
    View typeMoreC;
    @BindView(R.id.part_b)
    View partB;
    @BindView(R.id.part_c)
    View partC;
    @BindView(R.id.title_a)
    TextView titleA;
    @BindView(R.id.title_b)
    TextView titleB;
    @BindView(R.id.title_c)
    TextView titleC;
    @BindView(R.id.title_e)
    TextView titleE;
    //课程类型
    @BindView(R.id.recycler_type)
    RecyclerView recyclerType;
    //排序
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;

    /**
     * Set only by the init helpers; mTypeAdapter stays null for course packages, since
     * initCoursePackageType builds only the sort grid.
     */
    GridCheckAdapter mTypeAdapter;
    GridCheckAdapter mSortAdapter;

    /**
     * May stay null; confirming then builds no params and does nothing.
     */
    private OnParamsListener mOnParamsListener;

    public interface OnParamsListener {
        void onConfirm(JsonObject params);
    }

    public void setOnParamsListener(OnParamsListener onParamsListener) {
        this.mOnParamsListener = onParamsListener;
    }

    /**
     * 初始化各筛选项
     */
    protected abstract void intType();

    /**
     * 重置筛选
     */
    protected abstract void reset();

    /**
     * 生成搜索参数
     */
    protected abstract JsonObject genAddParams();

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course_type);
        ButterKnife.bind(this, mContentView);
        // Runs after binding because the init helpers and subclass code use the bound
        // RecyclerViews; calling it earlier would hit null views.
        intType();
    }

    @Override
    protected void setListener() {
    }

    /**
     * 课程: 类型和排序
     */
    protected void initCourseType() {
        // Each item holds a label, its starting checked state and an integer value; "全部" with
        // value 10 starts checked, so the panel opens with no type narrowing selected.
        ArrayList<GridCheckItem> types = new ArrayList<>();
        types.add(new GridCheckItem("全部", true, 10));
        types.add(new GridCheckItem("直播", false, 1));
        types.add(new GridCheckItem("录播", false, 2));
        types.add(new GridCheckItem("面授", false, 7));
        types.add(new GridCheckItem("一对一", false, 5));
        types.add(new GridCheckItem("混合", false, 4));
        types.add(new GridCheckItem("会员", false, 6));
        types.add(new GridCheckItem("远程", false, 3));
        mTypeAdapter = initGrid(recyclerType, types);
        ArrayList<GridCheckItem> sorts = new ArrayList<>();
        // The sort grid starts on "综合" with value 1001; the other sorts use 1002 to 1004.
        sorts.add(new GridCheckItem("综合", true, 1001));
        sorts.add(new GridCheckItem("最新", false, 1002));
        sorts.add(new GridCheckItem("价格", false, 1003));
        sorts.add(new GridCheckItem("热度", false, 1004));
        mSortAdapter = initGrid(recyclerSort, sorts);
    }

    /**
     * 课程包: 排序(分类由页面请求后 setDatas)
     */
    protected void initCoursePackageType() {
        ArrayList<GridCheckItem> sorts = new ArrayList<>();
        // For packages, "综合" starts checked with value 1101; the remaining sorts use 1002, 1105,
        // 1003 and 1004.
        sorts.add(new GridCheckItem("综合", true, 1101));
        sorts.add(new GridCheckItem("最热", false, 1002));
        sorts.add(new GridCheckItem("最新", false, 1105));
        sorts.add(new GridCheckItem("价格升序", false, 1003));
        sorts.add(new GridCheckItem("价格降序", false, 1004));
        mSortAdapter = initGrid(recyclerSort, sorts);
    }

    /**
     * Shared grid setup: single-check mode means picking one item leaves only that item checked;
     * the data is set last, after the layout manager and adapter are attached.
     */
    private GridCheckAdapter initGrid(RecyclerView recyclerView, ArrayList<GridCheckItem> items) {
        GridCheckAdapter adapter = new GridCheckAdapter(this);
        adapter.setSingleCheck(true);
        recyclerView.setLayoutManager(new GridLayoutManager(context, moreSpanCount));
        recyclerView.setAdapter(adapter);
        adapter.setData(items);
        return adapter;
    }

    @OnClick(R.id.tv_reset)
    void onReset() {
        reset();
    }

    @OnClick(R.id.tv_query)
    void onQuery() {
        // genAddParams runs only when a listener exists, so without one the subclass never builds
        // params.
        if (mOnParamsListener != null) {
            mOnParamsListener.onConfirm(genAddParams());
        }
    }

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }
}
