/*
 * Shows the home screen's shortcut tabs as icon-and-name items, each sized to a fixed share of the
 * screen width. A tap on an item goes one of three ways. If the bean carries a class, that
 * activity opens, with login opened instead when the bean requires login and no user id is stored.
 * Otherwise the bean's tag either clears the course fragment's static selection and switches
 * MainActivity's tab, or shows a not-open toast. Data is replaced as a whole through setNewData,
 * which triggers a full refresh.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.ScreenUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.HomeTopTabBean;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HomeTopTabAdapter extends RecyclerView.Adapter<HomeTopTabAdapter.ViewHolder> {
    /**
     * Starts as an empty list so getItemCount works when the constructor receives null.
     */
    List<HomeTopTabBean> data = new ArrayList<>();
    int layoutResId = R.layout.item_home_top_tab;
    MainActivity activity;
    int item_width;

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up on
     * the next refresh.
     */
    public void setNewData(List<HomeTopTabBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public HomeTopTabAdapter(MainActivity activity, @Nullable List<HomeTopTabBean> data) {
        if (data != null) {
            this.data = data;
        }
        this.activity = activity;
        // A 1080 px wide screen gives 1080 / 4.5 = 240 px per item, so about four and a half items
        // span the screen; the cast truncates any fraction.
        item_width = (int) (ScreenUtils.getScreenWidth(activity) / 4.5);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, layoutResId, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomeTopTabBean homeTopTabBean = data.get(position);
        holder.item_name.setText(homeTopTabBean.getName());
        holder.item_image.setImageResource(homeTopTabBean.getImgResId());
        // The width is forced on every bind, which overrides whatever width the item layout
        // declares.
        holder.item_root.getLayoutParams().width = item_width;
        // A new listener is made on each bind and captures this position's bean, so a recycled
        // holder never acts on a stale item.
        holder.item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty target class takes priority; the tag is only consulted when no class
                // is set.
                if (CheckUtil.isNotEmpty(homeTopTabBean.getClazz())) {
                    if (homeTopTabBean.isRequireLogin()
                            && Setting.getInstance(activity).getUserId() == -1) {
                        // A stored user id of -1 on a login-required bean opens login instead of
                        // the target.
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                    } else {
                        Intent intent = new Intent(activity, homeTopTabBean.getClazz());
                        activity.startActivity(intent);
                    }
                } else {
                    // The static course selection in CourseFragment is cleared before switching,
                    // so the course tab does not reuse an earlier choice.
                    if (homeTopTabBean.getTag() == R.string.course) {
                        /**
                         * 初始化科目
                         */
                        CourseFragment.mCourseTypeBean = null;
                    }
                    if (homeTopTabBean.getTag() == -1) {//尚未预设功能
                        ToastUtil.showToast(activity, R.string.bar_no_open);
                    } else {
                        // The tab index comes from the bean rather than from this item's adapter
                        // position.
                        activity.selectTab(homeTopTabBean.getTabPosition());
                    }
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }


    /**
     * 内部类
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView item_image;
        TextView item_name;
        LinearLayout item_root;

        public ViewHolder(View view) {
            super(view);
            item_image = view.findViewById(R.id.item_image);
            item_name = view.findViewById(R.id.item_name);
            item_root = view.findViewById(R.id.item_root);
        }
    }

}
