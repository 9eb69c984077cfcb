/*
 * Shows a course package's classes in a two-column RecyclerView, with an empty-state image when
 * there is nothing to list. initView inflates the layout and binds the views; the host activity
 * then calls initData with the package bean. initData builds one of two adapters, depending on
 * whether the package is split into stages. A stage's buy request comes back in through
 * buyStageAndClassTypes and is passed on to the host activity.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.adapter.CourseGridAdapter;
import com.dravadex.yunduoketang.view.adapter.ExpandableItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class CoursePackageStageFragment extends BaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.my_favorite_empty)
    ImageView emptyView;
    BaseQuickAdapter adapter;
    CoursePackageDetailActivity activity;
    CoursePackageBean cb;

    /**
     * The activity set here is replaced with getActivity() once initView runs.
     */
    public static CoursePackageStageFragment newInstance(CoursePackageDetailActivity activity) {
        CoursePackageStageFragment fragment = new CoursePackageStageFragment();
        fragment.activity = activity;
        return fragment;
    }

    /**
     * Call only after initView, because recyclerview and emptyView are bound there and both are
     * used here.
     */
    public void initData(CoursePackageBean cb){
        this.cb=cb;
        // A value of 1 means the classes are grouped under stages, shown as expandable stage rows
        // with their courses as sub-items; any other value shows the flat outStageClasses grid.
        if(cb.getHasStage()==1){
            List<MultiItemEntity> res = new ArrayList<>();
            List<StageAndClassTypesBean> stageAndClassTypes=cb.getStageAndClassTypes();
            if(CheckUtil.isNotEmpty(stageAndClassTypes)){
                for(StageAndClassTypesBean sb:stageAndClassTypes){
                    List<CourseBean> cc=sb.getClassTypes();
                    if(CheckUtil.isNotEmpty(cc)){
                        // Positions restart at 0 for each stage, so the first course of every
                        // stage gets position 0; each course also takes its stage's buy flag.
                        int postion =0;
                        for(CourseBean c:cc){
                            c.setPostion(postion);
                            c.setBuyFlag(sb.getIsBuy());
                            sb.addSubItem(c);
                            postion++;
                        }
                    }
                    // A stage is listed even when it has no class types, so it still shows as a
                    // row with nothing under it.
                    res.add(sb);
                }
            }
            // A 30-pixel full-width strip in the chat background colour, added above the list as
            // spacing.
            View header = new View(getContext());
            header.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 30));
            header.setBackgroundResource(R.color.chat_view_bg);
            adapter = new ExpandableItemAdapter(getContext(),
                    res,this);
            adapter.addHeaderView(header);
            // In a 2-column grid, view type 1 takes 1 span and every other row takes all spans.
            // Three courses under one stage therefore lay out as the stage row, then two courses
            // side by side, then one course alone.
            final GridLayoutManager manager = new GridLayoutManager(activity, 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    // items of view type 1 take one column, everything else the full row
                    return adapter.getItemViewType(position)==1?1:manager.getSpanCount();
                }
            });
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(manager);
        }else {
            // Here positions start at 1 because of the pre-increment: three classes get 1, 2 and
            // 3, unlike the stage branch, which starts at 0.
            List<CourseBean> outStageClasses=cb.getOutStageClasses();
            if(CheckUtil.isNotEmpty(outStageClasses)){
                int postion =0;
                for(CourseBean c:outStageClasses){
                    c.setPostion(++postion);
                }
            }
            // A single package-level buy flag covers every class in the flat grid.
            boolean isBuy=cb.getHasBuy()==1;
            adapter=new CourseGridAdapter(context,R.layout.item_lv1,outStageClasses,isBuy);
            GridLayoutManager manager = new GridLayoutManager(activity, 2);
            recyclerview.setAdapter(adapter);
            recyclerview.setLayoutManager(manager);
            // A 30-pixel top padding gives the same spacing the stage branch gets from its header
            // view.
            recyclerview.setPadding(0,30,0,0);
        }
        // The empty image is shown when no adapter was built or its data list is empty. For stages
        // that list holds the stage rows, so a package with stages but no courses still counts as
        // non-empty.
        if(!CheckUtil.isNotEmpty(adapter)||!CheckUtil.isNotEmpty(adapter.getData())) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        }else {
            emptyView.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_course_package_stage);
        ButterKnife.bind(this, mContentView);
        activity=(CoursePackageDetailActivity)getActivity();
    }

    @Override
    public void onUserInvisible() {

    }

    @Override
    public void onFirstUserVisible(boolean isRefresh) {

    }


    @Override
    public void onUserVisible() {

    }

    public void buyStageAndClassTypes(StageAndClassTypesBean data) {
        activity.buyStageAndClassTypes(data);
    }
}
