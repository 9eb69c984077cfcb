/*
 * Lists the schools inside the school-choosing dialog and also acts as the divider decoration's
 * paint, visibility and margin provider. Tapping a school compares its id with the stored school
 * id; on a change it saves the new id and posts a school-changed event on the default EventBus.
 * The dialog is dismissed in either case.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.Common;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.School;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.event.HomeSchoolChangEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeSchoolsAdapter extends RecyclerView.Adapter<HomeSchoolsAdapter.SchoolHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Replaced, not copied, by setData(); getItemCount() reads its size directly.
     */
    private List<School> mData;
    private ChoseSchoolDialog mChoseSchoolDialog;

    public HomeSchoolsAdapter(ChoseSchoolDialog choseSchoolDialog, List<School> data) {
        mChoseSchoolDialog = choseSchoolDialog;
        mData = data;
    }

    /**
     * Swaps in the new list and redraws every row.
     */
    public void setData(List<School> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public SchoolHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates through the dialog's context, so the dialog must already have one.
        return new SchoolHolder(LayoutInflater.from(mChoseSchoolDialog.getContext()).inflate(R.layout.item_home_change_school, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(SchoolHolder holder, int position) {
        holder.setData(mData.get(position).getSchoolName());

    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // Builds a new 1‑pixel paint in the blue_line colour on each call.
        Paint p = new Paint();
        p.setColor(mChoseSchoolDialog.getContext().getResources().getColor(R.color.blue_line));
        p.setStrokeWidth(1);
        return p;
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
        // Every row shows a divider, and none has side margins.
        return false;
    }


    public class SchoolHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_home_dialog_school_name)
        TextView name;

        @OnClick(R.id.item_home_dialog_school_name)
        void click() {
            // Saves and broadcasts only when the tapped id differs from the stored one. Tapping
            // the current school just closes the dialog.
            if (mData.get(getAdapterPosition()).getId() != Setting.getInstance(mChoseSchoolDialog.getContext()).getSchoolId()) {
                Setting.getInstance(mChoseSchoolDialog.getContext()).setSchoolId(mData.get(getAdapterPosition()).getId());

                // Subscribers receive a HomeSchoolChangEvent carrying Common.SCHOOL_CHANGED.
                EventBus.getDefault().post(new HomeSchoolChangEvent(Common.SCHOOL_CHANGED));
            }
            mChoseSchoolDialog.dismiss();
        }

        public SchoolHolder(View itemView) {
            super(itemView);
            // Binds the name field and the click() handler for this row.
            ButterKnife.bind(this, itemView);
        }

        public void setData(String name) {
            this.name.setText(name);
        }
    }
}
