/*
 * Lists question banks, each row showing the bank's name, its description and one tappable chip
 * per subject. setData replaces the list, and each holder rebuilds its chips on bind. Every chip
 * shares mItemClick, which reads the bank and subject back from the chip's tags and passes them to
 * the activity's checkVerison. The adapter also gives the divider decoration a transparent 20dp
 * paint, zero margins and no hidden dividers.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.TikuBean;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.SubjectHolder>
        implements FlexibleDividerDecoration.PaintProvider,
        FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Holds the hosting SubjectActivity, which inflates rows, supplies resources and receives chip
     * clicks.
     */
    private SubjectActivity mSubjectFragment;

    private ArrayList<TikuBean> mDatas = new ArrayList<>();
    @Inject
    public SubjectAdapter(SubjectActivity subjectFragment) {
        mSubjectFragment = subjectFragment;
    }

    @Override
    public SubjectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubjectHolder(mSubjectFragment.getLayoutInflater().inflate(R.layout.item_subject_item, parent, false));
    }

    /**
     * A null list clears the rows; otherwise the caller's elements are copied into mDatas.
     */
    public void setData(List<TikuBean> tikuBeans) {
        mDatas.clear();
        if (tikuBeans != null) {
            mDatas.addAll(tikuBeans);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(SubjectHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class SubjectHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_subject_describe)
        TextView describe;
        @BindView(R.id.item_subject_name)
        TextView name;
        @BindView(R.id.item_subject_list)
        FlowLayout subjectList;

        public SubjectHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Converts using the activity's display density, so 16dp at density 3 is 48px. Callers
         * cast the result to int, which drops any fraction.
         */
        private float dpToPx(float dp) {
            return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    dp, mSubjectFragment.getResources().getDisplayMetrics());
        }

        public void setData(TikuBean tikuBean) {
            name.setText(tikuBean.getTikuName());
            describe.setText(tikuBean.getTikuDesc());

            List<com.dravadex.yunduoketang.database.bean.Subject> subjects = tikuBean.getSubject();
            // A recycled row drops the previous bank's chips, also when this bank has no subjects.
            subjectList.removeAllViews();
            if (subjects == null || subjects.size() == 0) {
                return;
            }

            for (int i = 0; i < subjects.size(); i++) {
                com.dravadex.yunduoketang.database.bean.Subject subject = subjects.get(i);
                TextView textView = new TextView(mSubjectFragment);
                textView.setBackgroundResource(R.drawable.radio_back_style);
                textView.setText(subject.getSubjectName());
                textView.setTextSize(12);
                // Each chip carries both the bank and the subject as view tags, so the single
                // shared listener can tell chips apart.
                textView.setTag(R.id.tiku_id, tikuBean);
                textView.setTag(R.id.subject_id, subjects.get(i));
                textView.setTextColor(mSubjectFragment.getResources().getColorStateList(R.color.tv_text_color_style));
                textView.setOnClickListener(mItemClick);
                // Adds 16dp padding on the sides and 8dp on top and bottom, converted for each
                // device.
                textView.setPadding((int) dpToPx(16), (int) dpToPx(8), (int) dpToPx(16), (int) dpToPx(8));
                subjectList.addView(textView);
            }
        }
    }

    /**
     * One listener serves every chip in every row. It holds no per-row state and relies only on
     * the tags set in setData.
     */
    private View.OnClickListener mItemClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            com.dravadex.yunduoketang.database.bean.Subject subject = (com.dravadex.yunduoketang.database.bean.Subject) view.getTag
                    (R.id.subject_id);
            TikuBean tikuBean = (TikuBean) view.getTag(R.id.tiku_id);
            mSubjectFragment.checkVerison(tikuBean,subject);
        }
    };

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        final Paint paint = new Paint();
        // The stroke width sets the gap: density times 20 is 20dp, for example 40px at density 2.
        // It is drawn in a transparent colour, so it acts as spacing.
        paint.setStrokeWidth(mSubjectFragment.getResources().getDisplayMetrics().density * 20);
        paint.setColor(mSubjectFragment.getResources().getColor(R.color.transparent));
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
        // Returning false shows a divider after every position, and the zero margins above make it
        // span the full width.
        return false;
    }
}
