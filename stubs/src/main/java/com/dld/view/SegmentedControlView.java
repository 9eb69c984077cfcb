// Stand-in for SegmentedControl's SegmentedControlView (com.dld.view): a row of segments, one selected, that reports taps.
package com.dld.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SegmentedControlView extends LinearLayout {
    public interface OnSegItemClickListener {
        void onItemClick(SegmentedControlItem item, int position);
    }

    private final List<SegmentedControlItem> items = new ArrayList<>();
    private final int color;
    private int selected;
    private OnSegItemClickListener listener;

    public SegmentedControlView(Context context) {
        this(context, null);
    }

    public SegmentedControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedControlView);
        color = a.getColor(R.styleable.SegmentedControlView_scv_selectedColor, Color.parseColor("#00A9EE"));
        a.recycle();
        setOrientation(HORIZONTAL);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(dp(1), color);
        frame.setCornerRadius(dp(4));
        setBackground(frame);
    }

    private int dp(int v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void addItems(List<SegmentedControlItem> list) {
        for (SegmentedControlItem item : list) {
            final int pos = items.size();
            items.add(item);
            TextView tv = new TextView(getContext());
            tv.setText(item.getName());
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(dp(12), dp(4), dp(12), dp(4));
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectedItem(pos);
                    if (listener != null) listener.onItemClick(items.get(pos), pos);
                }
            });
            addView(tv, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        setSelectedItem(selected);
    }

    public void setSelectedItem(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setBackgroundColor(i == position ? color : Color.TRANSPARENT);
            tv.setTextColor(i == position ? Color.WHITE : color);
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setOnSegItemClickListener(OnSegItemClickListener listener) {
        this.listener = listener;
    }
}
