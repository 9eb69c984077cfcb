/*
 * Shows a horizontal row of circular avatar images, each followed by a name, built from a map of
 * names to image addresses. Each setList call rebuilds the row, which is vertically centred and
 * holds two children per map entry: the image, then the text.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.view.imagetransform.GlideCircleTransform;

import java.util.HashMap;
import java.util.Map;

/**
 * 一行 "圆形头像 + 名字" (key 为名字, value 为头像地址)
 */
public class MultiHorizontalTextImageViews extends LinearLayout {

    public MultiHorizontalTextImageViews(Context context) {
        this(context, null);
    }

    public MultiHorizontalTextImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Clears old children first, so a second call replaces the row, and a null map leaves it
     * empty. Entries appear in the HashMap's iteration order, which need not match insertion
     * order. Sizes are in dp scaled by density: at density 3 the avatar is 60 px square, the gap
     * after it is 12 px and the gap after the name is 36 px.
     */
    public void setList(HashMap<String, String> map) {
        removeAllViews();
        if (map == null) return;
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (20 * density);
        int margin = (int) (4 * density);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            ImageView iv = new ImageView(getContext());
            // The head image shows while loading and also when loading fails, so an empty or bad
            // address still gives an avatar.
            GlideApp.with(getContext()).load(entry.getValue()).transform(new GlideCircleTransform())
                    .placeholder(R.mipmap.head).error(R.mipmap.head).into(iv);
            LayoutParams ivLp = new LayoutParams(size, size);
            ivLp.rightMargin = margin;
            addView(iv, ivLp);
            TextView tv = new TextView(getContext());
            tv.setText(entry.getKey());
            tv.setSingleLine(true);
            LayoutParams tvLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tvLp.rightMargin = margin * 3;
            addView(tv, tvLp);
        }
    }
}
