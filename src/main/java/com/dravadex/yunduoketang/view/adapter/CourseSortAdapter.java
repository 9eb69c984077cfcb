/*
 * Single-choice list of check boxes. Clicking a box leaves only that item checked and remembers
 * its index, and getCheckedType reports the type of the remembered item.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.bean.GridCheckItem;

/**
 * 课程排序/类型单选列表
 */
public class CourseSortAdapter extends BaseQuickAdapter<GridCheckItem, BaseViewHolder> {

    //选中的位置
    private int mPosition = 0;

    public CourseSortAdapter() {
        super(R.layout.item_course_sort, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, GridCheckItem item) {
        CheckBox box = helper.getView(R.id.item_course_sort_checkbox);
        box.setText(item.getName());
        box.setChecked(item.isChecked());
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header count is subtracted so the index matches getData(). With one header,
                // adapter position 3 becomes data index 2.
                check(helper.getAdapterPosition() - getHeaderLayoutCount());
            }
        });
    }

    private void check(int position) {
        // A position of -1 minus the header count falls below 0, and like any index past the end
        // it is ignored, leaving the selection unchanged.
        if (position < 0 || position >= getData().size())
            return;
        mPosition = position;
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setChecked(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when there is no data. Otherwise it returns the type of the last clicked item, or
     * of the first item before any click.
     */
    public int getCheckedType() {
        return getData().isEmpty() ? 0 : getData().get(mPosition).getType();
    }
}
