/*
 * Feeds a grid of emoji images from a tag-to-image map. The constructor fixes the tag order once,
 * getView shows the image for each position, and a click passes the tag and its image to the
 * caller's SelectAvatarInterface.
 */
package com.dravadex.yunduoketang.view.zs.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 聊天表情选择网格，点击表情回调SelectAvatarInterface.selectAvatar(表情标签, 表情图)
 */
public class GridViewAvatarAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> tags;
    private final Map<String, Drawable> avatars;
    private final SelectAvatarInterface selectAvatarInterface;

    public GridViewAvatarAdapter(Context context, Map<String, Drawable> avatars, SelectAvatarInterface selectAvatarInterface) {
        this.context = context;
        this.avatars = avatars;
        // The map's key order is copied once here. getCount and the positions therefore stay fixed
        // even if the map changes later, while the image itself is still looked up in the live map
        // on each bind and each click.
        this.tags = new ArrayList<String>(avatars.keySet());
        this.selectAvatarInterface = selectAvatarInterface;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public String getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused. Its image and click listener are both replaced on every bind,
        // so a recycled cell never reports the tag of the position it showed before.
        ImageView imageView = convertView == null ? new ImageView(context) : (ImageView) convertView;
        final String tag = getItem(position);
        imageView.setImageDrawable(avatars.get(tag));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAvatarInterface.selectAvatar(tag, avatars.get(tag));
            }
        });
        return imageView;
    }

    public interface SelectAvatarInterface {
        void selectAvatar(String strImageTag, Drawable avatar);
    }
}
