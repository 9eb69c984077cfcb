/*
 * Shows the personal-center entries, each with icon, name and optional spacing and divider. A tap
 * opens the entry's screen, or the login screen when the entry needs login and no user id is
 * stored. A shared MsgHolder keeps an unread count. Setting that count rebinds every row, so only
 * the entry that opens MyMsgActivity shows the count badge.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.login.LoginActivity;
import com.dravadex.yunduoketang.view.bean.UserHold;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 个人中心功能项(宫格或列表), 点击进入对应界面, 需要登录的项未登录时进入登录
 */
public class UserGridAdapter extends RecyclerView.Adapter<UserGridAdapter.GridHolder> {

    private UserBaseFragment mFragment;
    /**
     * The adapter keeps its own list. setData copies the given items into it, so later changes to
     * the caller's list are not seen until setData runs again.
     */
    private ArrayList<UserHold> mDatas = new ArrayList<>();
    //我的消息的红点
    private MsgHolder mMsgHolder = new MsgHolder();

    /**
     * Marked for injection, so a Dagger component can build the adapter from the hosting fragment.
     */
    @Inject
    public UserGridAdapter(UserBaseFragment fragment) {
        mFragment = fragment;
    }

    public void setData(ArrayList<UserHold> datas) {
        // A null argument leaves the list empty, and getItemCount then returns 0.
        mDatas.clear();
        if (datas != null)
            mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public MsgHolder getMsgHolder() {
        return mMsgHolder;
    }

    @Override
    public GridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GridHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(GridHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private void click(UserHold hold) {
        Activity activity = mFragment.getActivity();
        // A stored user id of -1 is treated as logged out. Entries that do not require login open
        // directly even then.
        if (hold.isRequireLogin() && Setting.getInstance(activity).getUserId() == -1) {
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return;
        }
        // The target screen comes from the entry's class. Bundle extras are added only when the
        // entry carries one.
        Intent intent = new Intent(activity, hold.getClazz());
        if (hold.getBundle() != null)
            intent.putExtras(hold.getBundle());
        activity.startActivity(intent);
    }

    /**
     * The holder is an inner class so it can read the shared unread count and call the adapter's
     * click method.
     */
    public class GridHolder extends RecyclerView.ViewHolder {
        View space;
        ImageView image;
        TextView name;
        TextView dot;
        View divider;

        GridHolder(View itemView) {
            super(itemView);
            space = itemView.findViewById(R.id.item_user_space);
            image = (ImageView) itemView.findViewById(R.id.item_user_image);
            name = (TextView) itemView.findViewById(R.id.item_user_name);
            dot = (TextView) itemView.findViewById(R.id.item_user_dot);
            divider = itemView.findViewById(R.id.item_user_divider);
        }

        void setData(final UserHold hold) {
            // Visibility is set both ways on each bind, because recycled holders would otherwise
            // keep the state of an earlier entry.
            space.setVisibility(hold.isShowTopSpace() ? View.VISIBLE : View.GONE);
            divider.setVisibility(hold.isShowDivider() ? View.VISIBLE : View.GONE);
            image.setImageResource(hold.getImgRes());
            name.setText(hold.getNameRes());
            // The badge appears only on the entry whose target class is MyMsgActivity and only
            // when the count is positive. For example, a count of 3 shows "3", and a count of 0
            // hides it.
            boolean showDot = hold.getClazz() == MyMsgActivity.class && mMsgHolder.count > 0;
            dot.setVisibility(showDot ? View.VISIBLE : View.GONE);
            dot.setText(String.valueOf(mMsgHolder.count));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click(hold);
                }
            });
        }
    }

    /**
     * 消息项的未读数
     */
    public class MsgHolder {
        /**
         * The unread count shown on the message entry. It starts at 0, so the badge stays hidden
         * until setDot is called.
         */
        private int count;

        public void setDot(int count) {
            this.count = count;
            // Refreshes all rows instead of only the message row, because the holder does not know
            // which position that entry has.
            notifyDataSetChanged();
        }

        public void hide() {
            setDot(0);
        }
    }
}
