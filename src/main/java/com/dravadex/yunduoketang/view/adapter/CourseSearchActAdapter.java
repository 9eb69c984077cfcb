/*
 * Lists search history entries in a RecyclerView for CourseSearchActivity: each row shows an
 * entry's name, and tapping a row passes that name to the activity's finishSearch. The adapter
 * holds the caller's list, not a copy, so the caller must notify the adapter after changing it.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.SearchHistory;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;

import java.util.List;

public class CourseSearchActAdapter extends RecyclerView.Adapter<CourseSearchActAdapter.Holder> {
    private CourseSearchActivity mActivity;
    private List<SearchHistory> mData;

    public CourseSearchActAdapter(CourseSearchActivity activity, List<SearchHistory> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        return new Holder(mActivity.getLayoutInflater().inflate(R.layout.item_course_search_history, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position must be within the list; a row whose entry has a null name shows empty text.
        holder.setName(mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * An inner class rather than a static one, so click() can reach the enclosing adapter's
     * mActivity.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_search_item_name)
        TextView name;

        public Holder(View itemView) {
            super(itemView);
            // Fills name and wires the row root's click to click() through the generated Holder
            // binding class.
            ButterKnife.bind(this, itemView);
        }


        public void setName(SearchHistory history) {
            name.setText(history.getName());
        }

        @OnClick(R.id.course_search_item_root)
        void click() {
            // Sends the text currently shown, which is whatever setName last put into this
            // recycled row.
            mActivity.finishSearch(name.getText().toString());
        }
    }
}
