/*
 * Shows a list of SelectInfoBean rows in a single view type, each row with a label and a check
 * icon. Rows are inflated from item_data_list_check and filled in bindCustomViewHolder from the
 * bean at that position. ItemHolder.setChecked turns the bean's checked flag into text colour and
 * icon visibility.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.beanextra.SelectInfoBean;
import com.dravadex.yunduoketang.view.recyclerview.BaseRecyclerViewAdapter;
import com.dravadex.yunduoketang.view.recyclerview.BaseRecyclerViewHolder;

import java.util.List;

public class SelectInfoAdapter extends BaseRecyclerViewAdapter<SelectInfoBean, SelectInfoAdapter.ItemHolder> {
    @Override
    public ItemHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(parent, R.layout.item_data_list_check, false);
    }
    public SelectInfoAdapter(Context context, List<SelectInfoBean> data) {
        super(context, data);
    }


    @Override
    public void bindCustomViewHolder(ItemHolder holder, int position) {
        SelectInfoBean bean = getItem(position);
        // A null bean leaves the row as it is.
        if (bean == null) {
            return;
        }
        // The name is used when it has text. A null or empty name falls back to the school name,
        // so name "" with school name "X" shows "X".
        if (!TextUtils.isEmpty(bean.getName())){
            holder.data_item_name.setText(bean.getName());
        }else{
            holder.data_item_name.setText(bean.getSchoolname());
        }

        holder.setChecked(bean.isChecked());
    }
    public static class ItemHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.data_item_name)
        TextView data_item_name;
        @BindView(R.id.iv_selected)
        ImageView mIvSelected;


        public ItemHolder(ViewGroup parent, @LayoutRes int layoutRes, boolean attachToParentImmediately) {
            super(parent, layoutRes, attachToParentImmediately);
            ButterKnife.bind(this, getContentView());
        }
        /**
         * Checked rows get blue text and a visible icon. Unchecked rows get black text and an
         * INVISIBLE icon, which still keeps its space, so the label does not shift.
         */
        public void setChecked(boolean checked) {
            data_item_name.setTextColor(checked ? getContext().getResources().getColor(R.color.blue)
                    : getContext().getResources().getColor(R.color.black));
            mIvSelected.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
        }
    }
    @Override
    public int getCustomViewType(int position) {
        return 0;
    }
}
