/*
 * Supplies tag data and views to CourseTagFlowLayout and keeps the selected positions in a set
 * that the layout reads and changes directly. The layout calls attach when the adapter is set,
 * which fills in context. Until then context is null and notifyDataChanged does nothing.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * CourseTagFlowLayout 的数据与选中项; context 在设置给布局时赋值, 供 getView 加载布局
 */
public abstract class CourseTagAdapter<T> {
    protected Context context;
    private final List<T> mTagDatas;
    final Set<Integer> mCheckedPosList = new HashSet<>();
    private CourseTagFlowLayout mLayout;

    public CourseTagAdapter(List<T> datas) {
        // A null list becomes an empty one. A non-null list is kept as given, so later changes to
        // it appear on the next notifyDataChanged.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    void attach(CourseTagFlowLayout layout) {
        mLayout = layout;
        context = layout.getContext();
    }

    int getCount() {
        return mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(CourseTagFlowLayout parent, int position, T t);

    /** 设置选中项并刷新 */
    public void setSelectedList(int... poses) {
        // Duplicates collapse in the set, and calling with no arguments clears the selection.
        // Positions outside the data are dropped when the layout rebuilds.
        mCheckedPosList.clear();
        for (int pos : poses) {
            mCheckedPosList.add(pos);
        }
        notifyDataChanged();
    }

    /** 重新生成标签 (如行数变化后) */
    public void notifyDataChanged() {
        if (mLayout != null) {
            mLayout.changeAdapter();
        }
    }
}
