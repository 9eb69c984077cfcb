/*
 * Builds the course filter panel: a two-level subject tag picker, plus course-type and sort
 * choices read from adapters the base class holds, and turns the current choices into search
 * request parameters. setData converts a flat CourseList list into a tree of top-level entries
 * with children, and reloadData syncs the checked flags with mItemOneId/mItemSecondId and rebuilds
 * both flow layouts. A selection pushed through the static CourseFragment.mCourseTypeBean
 * overrides those ids whenever checkCourseType runs. Tag clicks and the "more" buttons clear that
 * static selection, so later reloads keep the user's own choice. genAddParams reads the same ids
 * plus type and sort, and records in isSelected whether any of them differs from its default.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.CourseList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseFlowLayout;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagAdapter;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseTypeFragment extends BaseCourseTypeFragment {

    /**
     * -1 means no top-level subject is chosen; the "全部" tags carry id -1, so picking them maps
     * straight onto this value.
     */
    public long mItemOneId = -1;
    /**
     * -1 means no subcategory, which shows as the "全部" child being checked.
     */
    public long mItemSecondId = -1;
    /**
     * Positions of the checked tag in flow A and flow B, compared with the layouts' last visible
     * index to decide whether to auto-expand.
     */
    private int indexA;
    private int indexB;
    /**
     * Children of the checked top-level entry, which the flow B click handler indexes by tag
     * position.
     */
    private List<CourseTypeBean> mChildren;
    /**
     * Converted tree from convertData; when non-empty, index 0 is the "全部" entry.
     */
    private List<CourseTypeBean> mTypeList;
    /**
     * Kept so each rebuild can remove the previous global layout listener before adding a new one;
     * otherwise listeners would pile up on the view tree.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListenerA;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListenerB;

    /**
     * False only when the last genAddParams call saw no subject, type code 10 and sort code 1001.
     */
    public boolean isSelected;

    /**
     * Instances are created through newInstance; the system also calls this when it recreates the
     * fragment.
     */
    @SuppressLint("ValidFragment")
    public CourseTypeFragment() {
    }

    public static CourseTypeFragment newInstance() {
        return new CourseTypeFragment();
    }

    /**
     * Shows the type list, hides part B until reloadData finds subcategories, hides part C, then
     * wires the tag click handlers.
     */
    @Override
    protected void intType() {
        recyclerType.setVisibility(View.VISIBLE);

        partC.setVisibility(View.GONE);

        partB.setVisibility(View.GONE);

        flowlayoutC.setVisibility(View.GONE);

        titleA.setText("学科");

        titleB.setText("小类");

        //课程分类
        initCourseType();

        setFlowListener();
    }

    /**
     * Clears only the ids, so a later checkCourseType can still restore them from
     * CourseFragment.mCourseTypeBean.
     */
    public void resetId() {
        mItemSecondId = -1;
        mItemOneId = -1;
    }

    /**
     * 生成搜索参数
     *
     * @return 搜索参数
     */
    @Override
    protected JsonObject genAddParams() {
        // Runs checkCourseType before reading the ids so a static selection wins; itemSecondId is
        // sent only together with itemOneId.
        JsonObject params = BasicBean.newInstance(YunApplation.context);
        params.addProperty("token", Setting.getInstance(YunApplation.context).getToken());
        params.addProperty("schoolId", Setting.getInstance(YunApplation.context).getSchoolId());

        //课程类别
        checkCourseType();

        if (mItemOneId != -1) {
            params.addProperty("itemOneId", mItemOneId);
            if (mItemSecondId != -1) {
                params.addProperty("itemSecondId", mItemSecondId);
            }
        }

        //课程类型
        int typeStatus = 10;//默认显示全部
        // Type codes 1 to 7 each add one flag set to 1; 10 and any other code add no type flag.
        if (mTypeAdapter != null) typeStatus = mTypeAdapter.getCheckedType();
        switch (typeStatus) {
            case 1://直播课
                params.addProperty("liveFlag", 1);
                break;
            case 2://录播课
                params.addProperty("videoFlag", 1);
                break;
            case 3://远程教学
                params.addProperty("remoteFlag", 1);
                break;
            case 4://混合课
                params.addProperty("mixedFlag", 1);
                break;
            case 5:
                params.addProperty("meetFlag", 1);
                break;
            case 6:
                params.addProperty("memberFlag", 1);
                break;
            case 7:
                params.addProperty("faceFlag", 1);
                break;
        }
        //排序
        int sortStatus = 1001;
        // Sort codes 1001 to 1004 map to cusorder 1 to 4, for example 1003 becomes 3; any other
        // code falls back to 1.
        if (mSortAdapter != null) sortStatus = mSortAdapter.getCheckedType();
        switch (sortStatus) {
            case 1001:
                params.addProperty("cusorder", 1);
                break;
            case 1002:
                params.addProperty("cusorder", 2);
                break;
            case 1003:
                params.addProperty("cusorder", 3);
                break;
            case 1004:
                params.addProperty("cusorder", 4);
                break;
            default:
                params.addProperty("cusorder", 1);
                break;
        }
        if (mItemOneId == -1 && typeStatus == 10 && sortStatus == 1001) {
            isSelected = false;
        } else {
            isSelected = true;
        }
        return params;
    }

    /**
     * 检查下选中的tag
     */
    private void checkCourseType() {
        // parentId 0 marks a top-level entry, so its id becomes the first-level id and the
        // subcategory is cleared; otherwise the parent and own id fill both levels. A null static
        // bean leaves the ids unchanged.
        CourseTypeBean mCourseTypeBean = CourseFragment.mCourseTypeBean;
        if (mCourseTypeBean != null) {
            if (mCourseTypeBean.getParentId() == 0) {
                mItemOneId = mCourseTypeBean.getId();
                mItemSecondId = -1;
            } else {
                mItemOneId = mCourseTypeBean.getParentId();
                mItemSecondId = mCourseTypeBean.getId();
            }
        }
    }

    /**
     * Restores every default: no static selection, no ids, both flows collapsed to 3 lines with
     * their "more" buttons unselected. The tags are then rebuilt.
     */
    @Override
    protected void reset() {
        CourseFragment.mCourseTypeBean = null;
        mItemOneId = -1;
        mItemSecondId = -1;
        indexA = 0;
        indexB = 0;
        flowlayoutA.setMaxLine(3);
        typeMoreA.setSelected(false);
        flowlayoutB.setMaxLine(3);
        typeMoreB.setSelected(false);
        initCourseType();
        reloadData();
    }

    /**
     * 课程分类数据转换
     *
     * @param list List<CourseList>
     */
    private ArrayList<CourseTypeBean> convertData(List<CourseList> list) {
        // Empty input yields an empty list without the "全部" entry.
        ArrayList<CourseTypeBean> mList = new ArrayList<>();
        if (CheckUtil.isEmpty(list)) {
            return mList;
        }
        //全部
        CourseTypeBean allBean = new CourseTypeBean(-1, "全部", -1);
        // The "全部" entry uses id -1, the same sentinel as mItemOneId, and starts checked.
        allBean.setChecked(true);
        mList.add(allBean);
        //main类型
        Iterator<CourseList> topLevel = list.iterator();
        // Top-level entries have a positive id and parentId 0. They are moved into mList and
        // removed from the input list itself, so the child scan only walks the remaining rows.
        while (topLevel.hasNext()) {
            CourseList mCourse = topLevel.next();
            if (mCourse.getId() > 0 && mCourse.getParentId() == 0) {
                mList.add(new CourseTypeBean(mCourse.getId(), mCourse.getItemName(), mCourse.getParentId()));
                topLevel.remove();
            }
        }
        //child类型
        for (CourseTypeBean beans : mList) {
            // Skips the top "全部" entry. Each parent gets a "全部" child (id -1) first, then every
            // row whose parentId equals its id. For example, rows {5, parent 0} and {8, parent 5}
            // give [全部, 5 → [全部, 8]].
            if (beans.getId() > 0) {
                beans.addChild(new CourseTypeBean(-1, "全部", beans.getId()));
                Iterator<CourseList> children = list.iterator();
                while (children.hasNext()) {
                    CourseList child = children.next();
                    if (child.getParentId().equals(beans.getId())) {
                        beans.addChild(new CourseTypeBean(child.getId(), child.getItemName(), child.getParentId()));
                    }
                }
            }
        }
        return mList;
    }

    public void setData(List<CourseList> list) {
        // Empty input keeps the previous tree and tags.
        if (CheckUtil.isEmpty(list)) {
            return;
        }
        mTypeList = convertData(list);
        reloadData();
    }

    /**
     * 刷新分类数据
     */
    public void reloadData() {
        // Checked flags are rebuilt from the ids before the tags are drawn, because both adapters
        // take their selection from those flags.
        if (CheckUtil.isEmpty(mTypeList)) {
            return;
        }
        //检查选中的数值处理
        checkCourseType();
        mTypeList = resetCheckedStates(mTypeList, mItemOneId, mItemSecondId);
        //大类tag
        setFlowDataA(mTypeList);
        //子类tag
        for (CourseTypeBean mBean : mTypeList) {
            // Uses the first checked top-level entry. Part B shows only when there is more than
            // the "全部" child, so the top "全部" entry, which has no children, hides it.
            List<CourseTypeBean> mData = mBean.getChildren();
            if (mBean.isChecked()) {
                mChildren = mData;
                if (CheckUtil.isNotEmpty(mData) && mData.size() > 1) {
                    setFlowDataB(mData);
                    partB.setVisibility(View.VISIBLE);
                } else {
                    setFlowDataB(null);
                    partB.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * 重置分类选中的状态
     *
     * @param mTypeList 课程分类集合
     * @param oneId     课程一级类别id
     * @param secondId  课程二级类别id
     * @return list
     */
    private List<CourseTypeBean> resetCheckedStates(List<CourseTypeBean> mTypeList, long oneId, long secondId) {
        // With no first-level id, index 0 ("全部") is checked and every later entry is unchecked.
        // Otherwise entries are unchecked until the one whose id matches, and the loop stops
        // there.
        for (int j = 0; j < mTypeList.size(); j++) {
            CourseTypeBean mTypeBean = mTypeList.get(j);
            if (oneId != -1) {//当前搜索有一级分类
                mTypeBean.setChecked(false);
                if (mTypeBean.getId().equals(oneId)) {
                    mTypeBean.setChecked(true);
                    List<CourseTypeBean> mChildren = mTypeBean.getChildren();
                    if (CheckUtil.isNotEmpty(mChildren)) {
                        for (int i = 0; i < mChildren.size(); i++) {
                            CourseTypeBean mChildBean = mChildren.get(i);
                            // Without a second-level id, only the first child, the "全部" added by
                            // convertData, is set checked, and the loop stops.
                            if (secondId == -1) {//当前搜索没有二级分类，默认选中全部
                                mChildBean.setChecked(i == 0);
                                break;
                            } else {
                                mChildBean.setChecked(false);
                                if (mChildBean.getId().equals(secondId)) {//需要刷新当前二级分类
                                    mChildBean.setChecked(true);
                                    break;
                                }
                            }
                        }
                    }
                    break;
                }
            } else { //当前搜索没有一级分类，默认选中全部
                mTypeBean.setChecked(j == 0);
            }
        }
        return mTypeList;
    }

    private void setFlowListener() {
        // The position indexes mTypeList directly because flow A's adapter is built from that
        // list. The static selection is cleared so checkCourseType does not undo the click.
        flowlayoutA.setOnTagClickListener((view, position, parent) -> {
            if (CheckUtil.isNotEmpty(mTypeList)) {
                mItemOneId = mTypeList.get(position).getId();
                mItemSecondId = -1;
                mChildren = mTypeList.get(position).getChildren();
                CourseFragment.mCourseTypeBean = null;
                reloadData();
            }
            return true;
        });
        flowlayoutB.setOnTagClickListener((view, position, parent) -> {
            if (CheckUtil.isNotEmpty(mChildren)) {
                // A child's parentId keeps the top-level choice. The "全部" child gives id -1, so
                // the subcategory filter is dropped.
                mItemOneId = mChildren.get(position).getParentId();
                mItemSecondId = mChildren.get(position).getId();
                CourseFragment.mCourseTypeBean = null;
                reloadData();
            }
            return true;
        });
    }


    /**
     * Builds a fresh adapter on each call and shows names capped by subString.
     */
    private void setFlowDataA(final List<CourseTypeBean> list) {
        CourseTagAdapter<CourseTypeBean> mFlowAdapter = new
                CourseTagAdapter<CourseTypeBean>(list) {
                    @Override
                    public View getView(CourseTagFlowLayout parent, int position, CourseTypeBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(context)
                                .inflate(R.layout.item_course_classfy, parent, false);
                        tv.setText(subString(bean.getItemName()));
                        return tv;
                    }
                };
        if (mLayoutListenerA != null) {
            flowlayoutA.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListenerA);
        }
        mLayoutListenerA = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (CheckUtil.isEmpty(list)) {
                    return;
                }
                // The "more" button shows when the last visible index is below the last item
                // index. For example, 20 tags with index 14 visible leaves 15 to 19 hidden, so it
                // shows.
                int lastLine = flowlayoutA.getMaxIndex();
                int maxLine = flowlayoutA.getMaxLine();
                boolean isShow = lastLine < list.size() - 1;
                typeMoreA.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                // Expands flow A to 10000 lines only when the checked tag lies past the visible
                // ones and the choice came from the static selection.
                if (indexA > lastLine && CourseFragment.mCourseTypeBean != null) {//需要尝试展开所有
                    typeMoreA.setSelected(true);
                    flowlayoutA.setMaxLine(10000);
                    flowlayoutA.requestLayout();
                }
            }
        };
        flowlayoutA.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListenerA);
        // The first checked entry becomes indexA and the adapter's selection, set before the
        // adapter is attached.
        if (CheckUtil.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    indexA = i;
                    mFlowAdapter.setSelectedList(indexA);
                    break;
                }
            }
        }
        flowlayoutA.setAdapter(mFlowAdapter);
    }

    /**
     * Does the same job as setFlowDataA for the subcategory flow. With a null list, the layout
     * listener returns at once and leaves typeMoreB's visibility as it was.
     */
    private void setFlowDataB(final List<CourseTypeBean> list) {
        CourseTagAdapter<CourseTypeBean> mFlowAdapter = new
                CourseTagAdapter<CourseTypeBean>(list) {
                    @Override
                    public View getView(CourseTagFlowLayout parent, int position, CourseTypeBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_course_classfy, parent, false);
                        tv.setText(subString(bean.getItemName()));
                        return tv;
                    }
                };
        if (mLayoutListenerB != null) {
            flowlayoutB.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListenerB);
        }
        mLayoutListenerB = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (CheckUtil.isEmpty(list)) {
                    return;
                }
                int lastLine = flowlayoutB.getMaxIndex();
                int maxLine = flowlayoutB.getMaxLine();
                boolean isShow = lastLine < list.size() - 1;
                typeMoreB.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
                if (indexB > lastLine && CourseFragment.mCourseTypeBean != null) {//需要尝试展开所有
                    flowlayoutB.setMaxLine(10000);
                    typeMoreB.setSelected(true);
                    flowlayoutB.requestLayout();
                }
            }
        };
        flowlayoutB.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListenerB);
        if (CheckUtil.isNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    indexB = i;
                    mFlowAdapter.setSelectedList(indexB);
                    break;
                }
            }
        }
        flowlayoutB.setAdapter(mFlowAdapter);
    }

    /**
     * Clearing the static selection stops the layout listener from re-expanding a flow the user
     * just collapsed.
     */
    @OnClick(R.id.type_moreA)
    void moreA() {
        CourseFragment.mCourseTypeBean = null;
        boolean isMore = typeMoreA.isSelected();
        typeMoreA.setSelected(!isMore);
        // A selected button means expanded, so a click toggles between 3 lines and 10000 lines and
        // then asks the adapter to relayout.
        flowlayoutA.setMaxLine(isMore ? 3 : 10000);
        if (flowlayoutA.getAdapter() != null)
            flowlayoutA.getAdapter().notifyDataChanged();
    }

    @OnClick(R.id.type_moreB)
    void moreB() {
        CourseFragment.mCourseTypeBean = null;
        boolean isMore = typeMoreB.isSelected();
        typeMoreB.setSelected(!isMore);
        flowlayoutB.setMaxLine(isMore ? 3 : 10000);
        if (flowlayoutB.getAdapter() != null)
            flowlayoutB.getAdapter().notifyDataChanged();
    }

    /**
     * Strings longer than 25 characters keep the first 25 and gain "..."; a 30-character name
     * becomes 28 characters. Null and empty strings are returned as they are.
     */
    private String subString(String str) { //超过25个字符时截断
        return CheckUtil.isNotEmpty(str) && str.length() > 25 ? str.substring(0, 25) + "..." : str;
    }
}
