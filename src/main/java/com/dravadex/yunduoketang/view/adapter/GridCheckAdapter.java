/*
 * Shows a grid of GridCheckItem checkboxes in which at most one item is selected, either in a
 * checked or in an activated state. Tapping a row cycles its item: an unselected or activated item
 * becomes checked, and a checked item becomes activated, while every other item is cleared.
 * getCheckedType reports the type of the last tapped item, with a special mapping for one type
 * that has an image.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;

import java.util.ArrayList;

import javax.inject.Inject;

public class GridCheckAdapter extends RecyclerView.Adapter<GridCheckAdapter.GridHolder> {

    /**
     * Makes the first item checked and unchecks the rest. Activated flags and mPosition keep their
     * current values.
     */
    public void reset() {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i == 0) {
                mDatas.get(i).setChecked(true);
            } else {
                mDatas.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public class GridHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_course_sort_checkbox)
        CheckBox name;

        @OnClick(R.id.item_course_sort_checkbox)
        void click(CheckBox box) {
            // Example of the cycle: an item with checked and activated both false becomes checked.
            // A second tap makes it activated only, and a third makes it checked again.
            int pos = getAdapterPosition();
            mPosition = pos;
            GridCheckItem item = mDatas.get(pos);
            //上一次选中的状态
            boolean lastUnActive = item.isChecked();

            boolean lastActive = item.isActivited();

            if (lastUnActive) {
                checked(pos, true);
            } else {
                if (lastActive) {
                    checked(pos, false);
                } else {
                    checked(pos, false);
                }
            }
        }

        GridHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(GridCheckItem sort) {
            this.name.setText(sort.getName());
            if (sort.getImage() != null) {
                name.setCompoundDrawables(null, null, sort.getImage(), null);
            } else {
                name.setCompoundDrawables(null, null, null, null);
            }

            name.setChecked(sort.isChecked());
            name.setActivated(sort.isActivited());

        }
    }

    /**
     * Requires a non-empty mDatas, because mPosition (0 after setData) indexes it. An item of type
     * 1005 with an image reports 1003 when activated and 1002 otherwise; every other item reports
     * its own type.
     */
    public int getCheckedType() {
        int type;
        GridCheckItem item = mDatas.get(mPosition);
        type = item.getType();

        if (item.getImage() != null && item.getType() == 1005) {

            if (item.isActivited()) {
                type = 1003;
            } else {
                type = 1002;
            }
        }
        return type;
    }

    protected ArrayList<GridCheckItem> mDatas = new ArrayList<>();
    /**
     * Index of the last tapped item, reset to 0 by setData and read by getCheckedType.
     */
    protected int mPosition = 0;
    protected boolean mOnBind = false;
    protected boolean mSingleCheck = false;
    protected ArrayList<GridCheckItem> mCheckedList = new ArrayList<>();
    protected Fragment mFragment;

    @Inject
    public GridCheckAdapter(Fragment fragment) {
        mFragment = fragment;
    }

    public void setSingleCheck(boolean check) {
        mSingleCheck = check;
    }

    public ArrayList<GridCheckItem> getCheckList() {
        return mCheckedList;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(mFragment.getActivity().getLayoutInflater().inflate(R.layout.item_course_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        mOnBind = true;
        holder.setData(mDatas.get(position));
        mOnBind = false;
    }

    /**
     * The adapter keeps its own list but shares the item objects, so flags set here are visible
     * through the caller's items.
     */
    public void setData(ArrayList<GridCheckItem> datas) {
        mDatas.clear();
        mPosition = 0;
        if (datas != null)
            mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * A lastActive of true puts the item at position into the activated state, and false puts it
     * into the checked state. All other items lose both flags, then every row is rebound.
     */
    public void checked(int position, boolean lastActive) {
        for (int i = 0; i < mDatas.size(); i++) {
            if (i != position) {
                mDatas.get(i).setChecked(false);
                mDatas.get(i).setActivited(false);
            } else {
                mDatas.get(i).setChecked(!lastActive);
                mDatas.get(i).setActivited(lastActive);
            }
        }
        notifyDataSetChanged();
    }
}
