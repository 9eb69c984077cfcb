/*
 * Stacks one full-width image per address in a vertical column and reports taps by list position.
 * setList rebuilds all children. The listener field is read at tap time, so it may be set before
 * or after the list.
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
 * 图片竖排, 每张占满宽度按比例显示; 点图片回调 OnItemClickListener
 */
public class MultiImageVerticalViews extends LinearLayout {
    private OnItemClickListener mOnItemClickListener;

    public MultiImageVerticalViews(Context context) {
        this(context, null);
    }

    public MultiImageVerticalViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setList(List<String> list) {
        removeAllViews();
        if (list == null) return;
        // A 4 dp gap, applied as a top margin to every image including the first.
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so each click handler reports its own index.
            final int position = i;
            ImageView iv = new ImageView(getContext());
            // With adjustViewBounds and a wrap_content height, each image keeps its aspect ratio
            // at full width.
            iv.setAdjustViewBounds(true);
            GlideApp.with(getContext()).load(list.get(i)).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(iv);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, position);
                }
            });
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = gap;
            addView(iv, lp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
