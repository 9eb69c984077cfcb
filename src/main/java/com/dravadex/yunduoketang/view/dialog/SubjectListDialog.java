/*
 * Pops up a list of subjects and marks the one whose id matches mSubjectId with a blue check.
 * Tapping a row hands that Subject to the owning SubjectPaperTypeActivity through refreshView and
 * closes the dialog. The adapter, its holders and the dialog share mData, mSubjectId and
 * screenWidth. setData can therefore fill the list before the dialog is first shown, while
 * onCreate attaches the adapter to the RecyclerView only on the first show. The adapter also
 * supplies the paint, visibility and margins for the row dividers.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.Subject;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出的select视图
 */
public class SubjectListDialog extends BasicDialog {

    /**
     * Backing list read by the adapter and by the holders' click handler, which indexes it by
     * adapter position.
     */
    List<Subject> mData = new ArrayList<>();
    RecyclerView mSubjectList;
    SubjectPaperTypeActivity mContext;
    /**
     * Created with the dialog, not in onCreate, so setData and showWithSubjectId work before the
     * views exist.
     */
    private DataBaseAdapter mDataBaseAdapter = new DataBaseAdapter();
    int mSubjectId;
    /**
     * Read once here. Every row is forced to this width in the DataHolder constructor.
     */
    int screenWidth = 0;

    public SubjectListDialog(SubjectPaperTypeActivity context, int subjectId) {
        super(context);
        mContext = context;
        mSubjectId = subjectId;
        screenWidth = ScreenUtils.getScreenWidth(mContext);
    }

    /**
     * Rebinding all rows moves the check mark to the subject with the new id before the dialog
     * appears.
     */
    public void showWithSubjectId(int subjectId) {
        mSubjectId = subjectId;
        if (CheckUtil.isNotEmpty(mDataBaseAdapter)) {
            mDataBaseAdapter.notifyDataSetChanged();
        }
        show();
    }

    private void initView() {
        mSubjectList = (RecyclerView) findViewById(R.id.swipe_target);
        // A tap on the background area outside the list closes the dialog.
        findViewById(R.id.back_ground).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter supplies the paint, visibility and margins, so each row gets a 1-pixel gray
        // divider spanning the full width.
        mSubjectList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .paintProvider(mDataBaseAdapter)
                .visibilityProvider(mDataBaseAdapter)
                .marginProvider(mDataBaseAdapter)
                .build());
        mSubjectList.setLayoutManager(new LinearLayoutManager(mContext));
        mSubjectList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mSubjectList.setAdapter(mDataBaseAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because initView finds its views by id in it.
        this.setContentView(R.layout.dialog_subject_list);
        initView();
    }

    public void setData(List<Subject> data) {
        mDataBaseAdapter.setData(data);
    }

    public class DataBaseAdapter extends RecyclerView.Adapter<DataBaseAdapter.DataHolder> implements FlexibleDividerDecoration.PaintProvider,
            FlexibleDividerDecoration.VisibilityProvider,
            HorizontalDividerItemDecoration.MarginProvider {

        /**
         * Copies the entries into mData rather than keeping the caller's list, so later changes to
         * that list are not shown.
         */
        public void setData(List<Subject> data) {
            mData.clear();
            mData.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public DataHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates without a parent, so layout params come from the holder constructor, which
            // sets the width.
            return new DataHolder(View.inflate(mContext, R.layout.item_data_list, null));
        }

        @Override
        public void onBindViewHolder(DataHolder holder, int position) {
            // A row is checked only when its subject id equals the dialog's current mSubjectId.
            // For example, id 5 is checked when showWithSubjectId(5) was the last call.
            holder.setData(mData.get(position), mSubjectId == mData.get(position).getSubjectId());
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public Paint dividerPaint(int position, RecyclerView parent) {
            Paint paint = new Paint();
            paint.setStrokeWidth(1);
            paint.setColor(mContext.getResources().getColor(R.color.gray_four));
            return paint;
        }

        @Override
        public int dividerLeftMargin(int position, RecyclerView parent) {
            return 0;
        }

        @Override
        public int dividerRightMargin(int position, RecyclerView parent) {
            return 0;
        }

        @Override
        public boolean shouldHideDivider(int position, RecyclerView parent) {
            // Dividers are never hidden, including after the last row.
            return false;
        }

        public class DataHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.data_item_name)
            TextView mName;
            Drawable mChecked;

            @OnClick(R.id.data_item_name)
            void click(View view) {
                // Reads the holder's position at tap time, so the Subject passed matches the row
                // as currently laid out.
                mContext.refreshView(mData.get(getAdapterPosition()));
                dismiss();
            }


            public DataHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);

                // Bounds are set once here because setCompoundDrawables draws with the drawable's
                // existing bounds and does not size it.
                mChecked = mContext.getResources().getDrawable(R.mipmap.check);
                mChecked.setBounds(0, 0, mChecked.getMinimumWidth(), mChecked.getMinimumHeight());
                mName.getLayoutParams().width = screenWidth;
            }

            public void setData(Subject subject, boolean isChecked) {

                mName.setText(subject.getSubjectName());
                // The checked row gets blue text and the check drawable at its right. Other rows
                // are reset, because holders are reused for different positions.
                if (isChecked) {
                    mName.setTextColor(mContext.getResources().getColor(R.color.blue));
                    mName.setCompoundDrawables(null, null, mChecked, null);
                } else {
                    mName.setTextColor(mContext.getResources().getColor(R.color.gray_one));
                    mName.setCompoundDrawables(null, null, null, null);
                }
            }

        }
    }
}
