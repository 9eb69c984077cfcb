/*
 * Shows course-type beans as checkboxes and tracks the choice in one of two modes set by
 * setSingleCheck. Single-check mode makes the tapped item the only checked bean and records its
 * position. Multi-check mode toggles each tapped bean and keeps mCheckedList in step.
 * onBindViewHolder raises mOnBind while it copies a bean's state into a checkbox, so check can
 * tell a user tap from a change that binding itself causes.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CourseTypeItemAdapter extends RecyclerView.Adapter<CourseTypeItemAdapter.GridHolder> {

    protected ArrayList<CourseTypeBean> mDatas = new ArrayList<>();
    protected int mPosition = 0;
    protected boolean mOnBind = false;
    protected boolean mSingleCheck = false;
    protected ArrayList<CourseTypeBean> mCheckedList = new ArrayList<>();
    private CourseFragment mCourseFragment;

    @Inject
    public CourseTypeItemAdapter(CourseFragment fragment) {
        mCourseFragment = fragment;
    }

    public void setSingleCheck(boolean check) {
        mSingleCheck = check;
    }

    public int getCheckedPosition() {
        return mPosition;
    }

    public ArrayList<CourseTypeBean> getCheckList() {
        return mCheckedList;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(mCourseFragment.getActivity().getLayoutInflater().inflate(R.layout.item_course_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        mOnBind = true;
        holder.setData(mDatas.get(position));
        mOnBind = false;
    }

    public void setData(List<CourseTypeBean> datas) {
        mDatas.clear();
        if (datas != null)
            mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class GridHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_course_sort_checkbox)
        CheckBox name;

        private CourseTypeBean sort;

        @OnCheckedChanged(R.id.item_course_sort_checkbox)
        void check(boolean checked) {
            if (mSingleCheck) {
                // Without this guard, binding an unchecked bean into a recycled box that is still
                // checked would fall into the else branch below and tick the box again.
                if (!mOnBind) {
                    if (checked) {
                        mPosition = getAdapterPosition();
                        checked(getAdapterPosition());
                    } else {
                        //当单选，选中自己时，反选
                        name.setChecked(true);
                    }
                }
            } else {
                // Multi-check mode does not look at mOnBind, so setChecked in setData also passes
                // through here. Because setData assigns sort first, the new row's bean is the one
                // updated.
                sort.setChecked(checked);
                if (checked) {
                    if (!mCheckedList.contains(sort))
                        mCheckedList.add(sort);
                } else {
                    if (mCheckedList.contains(sort))
                        mCheckedList.remove(sort);
                }
            }
        }

        public GridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CourseTypeBean sort) {
            this.sort = sort;
            this.name.setText(sort.getItemName());
            if (sort.isChecked()) {
                name.setChecked(true);
            } else {
                name.setChecked(false);
            }
        }
    }

    /**
     * Marks only the bean at position as checked and clears every other one, then rebinds all rows
     * so the boxes follow the beans. A position outside the list leaves nothing checked.
     */
    public void checked(int position) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i != position) {
                mDatas.get(i).setChecked(false);
            } else {
                mDatas.get(i).setChecked(true);
            }
        }
        notifyDataSetChanged();
    }
}
