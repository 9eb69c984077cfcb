/*
 * Flattens a two-level category tree into one list, with each top-level category followed by its
 * children. Rows whose parent id is 0 are drawn bold. Clicking any row makes it the only checked
 * row and passes it to the activity's finishClassify. The adapter is also the divider decoration's
 * paint, visibility and margin provider, so dividers are worked out from the same flattened rows.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程分类列表: 一级分类作为标题行, 其下依次列出二级分类; 点击选中并回调 finishClassify
 */
public class CourseTypeActAdapter extends RecyclerView.Adapter<CourseTypeActAdapter.Holder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {
    private CourseClassifyActivity mActivity;
    //展开后的行: 一级分类 + 二级分类
    private List<CourseTypeBean> mRows = new ArrayList<>();

    public CourseTypeActAdapter(CourseClassifyActivity activity) {
        mActivity = activity;
    }

    /**
     * Rebuilds the rows from scratch. Null data or null children simply add nothing. For example,
     * parents A(a1, a2) and B(no children) give the rows A, a1, a2, B.
     */
    public void setData(ArrayList<CourseTypeBean> data) {
        mRows.clear();
        if (data != null) {
            for (CourseTypeBean parent : data) {
                mRows.add(parent);
                if (parent.getChildren() != null) mRows.addAll(parent.getChildren());
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 只保留与bean相同的分类为选中状态 (bean为空时全部取消)
     */
    public void clearCheck(CourseTypeBean bean) {
        for (CourseTypeBean row : mRows) {
            // A row counts as a match only when both its id and its parent id equal the bean's, so
            // a child and a parent that share an id are not both checked.
            row.setChecked(bean != null && row.getId().equals(bean.getId()) && row.getParentId().equals(bean.getParentId()));
        }
        notifyDataSetChanged();
    }

    private boolean isParent(int position) {
        return mRows.get(position).getParentId() == 0;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The root of the item layout must be a TextView, because the holder is built from this
        // cast.
        return new Holder((TextView) mActivity.getLayoutInflater().inflate(R.layout.item_course_classfy, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CourseTypeBean bean = mRows.get(position);
        holder.name.setText(bean.getItemName());
        // Typeface and color are set on every bind because a recycled view keeps the previous
        // row's style.
        holder.name.setTypeface(null, isParent(position) ? Typeface.BOLD : Typeface.NORMAL);
        holder.name.setTextColor(ContextCompat.getColor(mActivity, bean.isChecked() ? R.color.blue : R.color.black));
        holder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check state changes before finishClassify is called, so the list already
                // shows the selection.
                clearCheck(bean);
                mActivity.finishClassify(bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(mActivity, R.color.gray_six));
        return paint;
    }

    //最后一行不画分割线
    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        // Hides the divider below the last row, and at any position past it.
        return position >= mRows.size() - 1;
    }

    //二级分类的分割线缩进
    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        // The divider below a row is indented when the next row is a child. With the rows A, a1,
        // a2, B, the dividers under A and a1 are indented, and the one under a2 is not, because B
        // follows.
        return position + 1 < mRows.size() && !isParent(position + 1) ? (int) mActivity.getResources().getDimension(R.dimen.home_space) : 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    static class Holder extends RecyclerView.ViewHolder {
        TextView name;

        Holder(TextView itemView) {
            super(itemView);
            name = itemView;
        }
    }
}
