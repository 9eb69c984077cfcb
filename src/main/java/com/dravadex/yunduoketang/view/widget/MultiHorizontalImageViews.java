/*
 * Lays out image URLs as a grid, three square cells per row, each loaded with Glide and showing a
 * default image while loading and on error. setList rebuilds the grid from scratch. A tap reports
 * its list index to the listener only while clicking is enabled by setCanSetClick.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;

import java.util.List;

/**
 * 图片横排, 每行 3 张等宽正方形; 允许点击时点图片回调 OnItemClickListener
 */
public class MultiHorizontalImageViews extends LinearLayout {
    private static final int COLUMN = 3;
    private boolean mCanClick;
    private OnItemClickListener mOnItemClickListener;

    public MultiHorizontalImageViews(Context context) {
        this(context, null);
    }

    public MultiHorizontalImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCanSetClick(boolean canClick) {
        mCanClick = canClick;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> list) {
        removeAllViews();
        // A null list leaves the view empty, and an empty list adds no rows either.
        if (list == null) return;
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        LinearLayout row = null;
        for (int i = 0; i < list.size(); i++) {
            // A new row starts at indexes 0, 3, 6 and so on, so row is never null when an image is
            // added.
            if (i % COLUMN == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            final int position = i;
            ImageView iv = new ImageView(getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // Passing the width spec as the height makes each cell as tall as it is wide.
                    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                }
            };
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideApp.with(getContext()).load(list.get(i)).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(iv);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the flag and the listener are read at tap time, so changing them after
                    // setList still takes effect.
                    if (mCanClick && mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
                }
            });
            // Zero width with weight 1 gives each of the three cells an equal share of the row.
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            lp.setMargins(gap, gap, gap, gap);
            row.addView(iv, lp);
        }
        // 最后一行不足 3 张时补空位, 保持等宽
        for (int i = list.size() % COLUMN; i > 0 && i < COLUMN; i++) {
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
