/*
 * A filter panel for course packages with three chained category levels and a sort choice, built
 * on the shared course-type panel. setDatas fills level one and wires the tag clicks: each click
 * records the chosen code and refills or clears the levels below it. genAddParams then turns the
 * chosen codes and the sort type into request parameters. intType and reset clear every choice and
 * reload the top level. setFlowData rebuilds one tag row and keeps a single layout listener per
 * row to toggle its "more" control.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.CategoryBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseFlowLayout;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagAdapter;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoursePackageTypeFragment extends BaseCourseTypeFragment {
    private List<CategoryBean> mChildBean;
    private List<CategoryBean> mThirdBean;
    /**
     * Holds the layout listener currently attached to each flow layout, so a rebuild can detach
     * the previous one before adding a new one.
     */
    private final Map<View, View.OnLayoutChangeListener> mLayoutListeners = new HashMap<>();
    private String itemOneId;
    private String itemSecondId;
    private String itemThirdId;
    /**
     * Set by genAddParams: true when any category is chosen or the sort is not the default.
     */
    public  boolean isSelected;

    @SuppressLint("ValidFragment")
    public CoursePackageTypeFragment() {}

    public static CoursePackageTypeFragment newInstance() {
        return new CoursePackageTypeFragment();
    }

    /**
     * Hides the panels the shared base shows but this filter does not use, titles the three
     * levels, and empties levels two and three before reloading the top level.
     */
    @Override
    protected void intType() {
        recyclerType.setVisibility(View.GONE);
        titleE.setVisibility(View.GONE);
        partC.setVisibility(View.VISIBLE);
        flowlayoutC.setVisibility(View.VISIBLE);
        titleA.setText("一级分类");
        titleB.setText("二级分类");
        titleC.setText("三级分类");
        setFlowData(null, flowlayoutB, typeMoreB);
        setFlowData(null, flowlayoutC, typeMoreC);
        partB.setVisibility(View.GONE);
        partC.setVisibility(View.GONE);
        mChildBean = null;
        mThirdBean = null;
        itemOneId = null;
        itemSecondId = null;
        itemThirdId = null;
        initCoursePackageType();
    }

    /**
     * Builds the request body from the token, school id, the deepest chosen category and the sort.
     * For example, level one "A" with nothing below it and the default sort gives categoryCode "A"
     * and orderBy "zh", and isSelected becomes true because a category is set.
     */
    @Override
    public JsonObject genAddParams() {
        String orderBy;
        String classTypeCode = "";
        JsonObject jb = BasicBean.newInstance(YunApplation.context);
        jb.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        jb.addProperty("schoolId", Long.valueOf(Setting.getInstance(YunApplation.context).getSchoolId()));
        // The deepest chosen level takes priority; when none is set, categoryCode is left out of
        // the request.
        if (CheckUtil.isNotEmpty(itemThirdId)) {
            classTypeCode = itemThirdId;
        } else if (CheckUtil.isNotEmpty(itemSecondId)) {
            classTypeCode = itemSecondId;
        } else if (CheckUtil.isNotEmpty(itemOneId)) {
            classTypeCode = itemOneId;
        }
        if (CheckUtil.isNotEmpty(classTypeCode))
            jb.addProperty("categoryCode", classTypeCode);
        // sort type ids of the sort adapter; 1101 is the default sort
        int sortId = mSortAdapter != null ? mSortAdapter.getCheckedType() : 1101;
        switch (sortId) {
            case 1002:
                orderBy = "hot";
                break;
            case 1105:
                orderBy = "new";
                break;
            case 1003:
                orderBy = "asc";
                break;
            case 1004:
                orderBy = "desc";
                break;
            case 1101:
            default:
                orderBy = "zh";
                break;
        }
        jb.addProperty("orderBy", orderBy);
        // This is the only place isSelected is updated, so it reflects the state as of the last
        // request built.
        isSelected = CheckUtil.isNotEmpty(classTypeCode)||!(sortId == 1101);
        return jb;
    }

    /**
     * Clears every chosen id and collapses the "more" toggles back to three lines. Only rows that
     * are visible and already have an adapter are rebuilt; level one keeps its tags and goes back
     * to index 0, while levels two and three are emptied and hidden.
     */
    @Override
    protected void reset() {
        itemThirdId = "";
        itemSecondId = "";
        itemOneId = "";
        typeMoreA.setSelected(false);
        typeMoreB.setSelected(false);
        typeMoreC.setSelected(false);
        if(flowlayoutA.getVisibility()==View.VISIBLE) {
            if (flowlayoutA.getAdapter()!=null){
                flowlayoutA.setMaxLine(3);
                flowlayoutA.getAdapter().setSelectedList(0);
                flowlayoutA.getAdapter().notifyDataChanged();
                flowlayoutA.requestLayout();
            }

        }
        if(flowlayoutB.getVisibility()==View.VISIBLE){
            if (flowlayoutB.getAdapter()!=null) {
                flowlayoutB.setMaxLine(3);
                setFlowData(null, flowlayoutB, typeMoreB);
                partB.setVisibility(View.GONE);
            }
        }
        if(flowlayoutC.getVisibility()==View.VISIBLE){
            if (flowlayoutC.getAdapter()!=null) {
                flowlayoutC.setMaxLine(3);
                setFlowData(null, flowlayoutC, typeMoreC);
                partC.setVisibility(View.GONE);
            }
        }
        initCoursePackageType();
    }

    /**
     * Expects the top-level category list. It adds a "全部" (all) entry to that list and to every
     * nested level, then shows level one and installs the click handlers that cascade choices down
     * the levels.
     */
    public void setDatas(final List<CategoryBean> data) {
        CategoryBean all = new CategoryBean();
        all.setCode("");
        all.setName("全部");
        // The list passed in is changed in place, and the one "all" object is shared by every
        // level.
        final List<CategoryBean> list = genAllData(data, all);
        setFlowData(list, flowlayoutA, typeMoreA);
        flowlayoutA.setOnTagClickListener(new CourseTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, CourseFlowLayout parent) {
                mChildBean = list.get(position).getNextLeve();
                // The "all" entry counts toward the size, so more than one entry means at least
                // one real subcategory; a child list holding only "all" keeps level two hidden.
                boolean nextShow = CheckUtil.isNotEmpty(mChildBean) && mChildBean.size() > 1;
                partB.setVisibility(nextShow ? View.VISIBLE : View.GONE);
                // A checked tag records its code and, when it has subcategories, refills level
                // two. An unchecked tag clears level one. In both cases level three is emptied and
                // hidden.
                if (((TagView)view).isChecked()){
                    itemOneId = list.get(position).getCode();
                    if (nextShow)
                        setFlowData(mChildBean, flowlayoutB, typeMoreB);
                    else
                        setFlowData(null, flowlayoutB, typeMoreB);
                    setFlowData(null, flowlayoutC, typeMoreC);
                    partC.setVisibility(View.GONE);
                }else{
                    itemOneId = "";
                    setFlowData(null, flowlayoutB, typeMoreB);
                    setFlowData(null, flowlayoutC, typeMoreC);
                    partC.setVisibility(View.GONE);
                }
                // Any change at level one drops the lower choices, so no stale second- or
                // third-level code can reach genAddParams.
                itemSecondId = "";
                itemThirdId = "";
                return true;
            }
        });
        flowlayoutB.setOnTagClickListener(new CourseTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, CourseFlowLayout parent) {
                // Reads mChildBean as set by the last level-one click, because level two's tags
                // were built from that list and position indexes into it.
                mThirdBean = mChildBean.get(position).getNextLeve();
                boolean nextShow = CheckUtil.isNotEmpty(mThirdBean) && mThirdBean.size() > 1;
                partC.setVisibility(nextShow ? View.VISIBLE : View.GONE);
                if (((TagView)view).isChecked()){
                    itemSecondId = mChildBean.get(position).getCode();
                    if (nextShow)
                        setFlowData(mThirdBean, flowlayoutC, typeMoreC);
                    else
                        setFlowData(null, flowlayoutC, typeMoreC);

                }else{
                    itemSecondId = "";
                    setFlowData(null, flowlayoutC, typeMoreC);
                }
                itemThirdId = "";
                return true;
            }
        });
        flowlayoutC.setOnTagClickListener(new CourseTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, CourseFlowLayout parent) {
                if (((TagView)view).isChecked()){
                    // Reads mThirdBean as set by the last level-two click, the list level three
                    // was built from.
                    itemThirdId = mThirdBean.get(position).getCode();
                }else{
                    itemThirdId = "";
                }
                return true;
            }
        });

    }

    /**
     * Recursively puts the given entry at index 0 of this list and of every nested nextLeve list,
     * then returns the same list it was given.
     */
    private List<CategoryBean> genAllData(List<CategoryBean> data, CategoryBean all) {
        data.add(0, all);
        for (CategoryBean item: data) {
            ArrayList<CategoryBean> nextLeve = item.getNextLeve();
            if (nextLeve != null) {
                genAllData(nextLeve, all);
            }
        }
        return data;
    }

    /**
     * Replaces the adapter of one tag row (a null list empties the row) and selects index 0, which
     * is the "all" entry in lists from setDatas. It then swaps in a layout listener that shows
     * moreView only when some tags do not fit.
     */
    private void setFlowData(final List<CategoryBean> list, final CourseTagFlowLayout flowLayout, final View moreView) {
        CourseTagAdapter<CategoryBean> flowAdapter = new CourseTagAdapter<CategoryBean>(list) {
            @Override
            public View getView(CourseTagFlowLayout parent, int position, CategoryBean data) {
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classfy, parent, false);
                tv.setText(data.getName());
                return tv;
            }
        };
        flowLayout.setAdapter(flowAdapter);
        flowAdapter.setSelectedList(0);
        // Without removing the old listener, each rebuild would add another one that still holds
        // an earlier list.
        View.OnLayoutChangeListener old = mLayoutListeners.remove(flowLayout);
        if (old != null)
            flowLayout.removeOnLayoutChangeListener(old);
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (CheckUtil.isNotEmpty(list)) {
                    int showEnd = flowLayout.getMaxIndex();
                    flowLayout.getMaxLine();
                    // If the layout reports index 4 as its last shown tag for an 8-entry list, 4 <
                    // 7, so "more" shows. moreView stays untouched when the list is null or empty.
                    boolean showMore = showEnd < list.size() - 1;
                    moreView.setVisibility(showMore ? View.VISIBLE : View.INVISIBLE);
                }
            }
        };
        mLayoutListeners.put(flowLayout, listener);
        flowLayout.addOnLayoutChangeListener(listener);
    }

    /**
     * Toggles the first row between three lines and 10000 lines, which lets every tag show. The
     * selected state of the "more" view records which mode is on.
     */
    @OnClick(R.id.type_moreA)
    void moreA() {
        boolean isSelect = typeMoreA.isSelected();
        typeMoreA.setSelected(!isSelect);
        flowlayoutA.setMaxLine(isSelect ? 3 : 10000);
        if (flowlayoutA.getAdapter() != null )
            flowlayoutA.getAdapter().notifyDataChanged();
    }

    @OnClick(R.id.type_moreB)
    void moreB() {
        boolean isSelect = typeMoreB.isSelected();
        typeMoreB.setSelected(!isSelect);
        flowlayoutB.setMaxLine(isSelect ? 3 : 10000);
        if (flowlayoutB.getAdapter() != null)
            flowlayoutB.getAdapter().notifyDataChanged();
    }

    @OnClick(R.id.type_moreC)
    void moreC() {
        boolean isSelect = typeMoreC.isSelected();
        typeMoreC.setSelected(!isSelect);
        flowlayoutC.setMaxLine(isSelect ? 3 : 10000);
        if (flowlayoutC.getAdapter() != null)
            flowlayoutC.getAdapter().notifyDataChanged();
    }
}
