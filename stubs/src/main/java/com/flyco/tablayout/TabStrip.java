// Stand-in for FlycoTabLayout 2.1 (com.flyco.tablayout): the row of tabs shared by the three tab layouts (not a library class).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

abstract class TabStrip extends FrameLayout {
    final LinearLayout row;
    int current;
    int selectColor, unselectColor, indicatorColor;
    float textSize, tabWidth;
    OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs, boolean scrollable) {
        super(context, attrs);
        // Only these four FlycoTabLayout attributes are read. The library also reads others from
        // XML, such as tl_tab_width and tl_indicator_height; here they have no effect, and
        // tabWidth stays 0 unless set in code.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlycoTabLayout);
        selectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textSelectColor, 0xFF333333);
        unselectColor = a.getColor(R.styleable.FlycoTabLayout_tl_textUnselectColor, 0xFF999999);
        indicatorColor = a.getColor(R.styleable.FlycoTabLayout_tl_indicator_color, 0xFF2196F3);
        textSize = a.getDimension(R.styleable.FlycoTabLayout_tl_textsize, sp(14));
        a.recycle();
        row = new LinearLayout(context);
        if (scrollable) {
            HorizontalScrollView scroll = new HorizontalScrollView(context);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setFillViewport(true);
            scroll.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    abstract int count();

    abstract CharSequence title(int i);

    /** Icon of tab i for its state, 0 for none. */
    int icon(int i, boolean selected) {
        return 0;
    }

    /** Rebuilds the tabs: each is [icon, title, underline] with a dot in its top right corner. */
    void build() {
        row.removeAllViews();
        for (int i = 0; i < count(); i++) {
            final int position = i;
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setPadding(dp(10), 0, dp(10), 0);
            column.addView(new ImageView(getContext()));
            TextView tv = new TextView(getContext());
            tv.setText(title(i));
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            column.addView(tv, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 1));
            // Each tab has its own fixed underline that update() only shows or hides, whereas
            // FlycoTabLayout draws one indicator on its canvas that can slide between tabs.
            View line = new View(getContext());
            line.setBackgroundColor(indicatorColor);
            column.addView(line, new LinearLayout.LayoutParams(dp(20), dp(2)));
            FrameLayout tab = new FrameLayout(getContext());
            tab.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View dot = new View(getContext());
            GradientDrawable red = new GradientDrawable();
            red.setShape(GradientDrawable.OVAL);
            red.setColor(0xFFF44336);
            dot.setBackground(red);
            dot.setVisibility(GONE);
            tab.addView(dot, new LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.END));
            tab.setOnClickListener(v -> onTabClick(position));
            row.addView(tab, tabWidth > 0 ? new LinearLayout.LayoutParams((int) tabWidth, LayoutParams.MATCH_PARENT)
                    : row.getParent() == this ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        if (current >= count()) {
            current = 0;
        }
        update();
    }

    /** Colours, icons and underline by the selected tab. */
    void update() {
        for (int i = 0; i < row.getChildCount(); i++) {
            boolean selected = i == current;
            LinearLayout column = (LinearLayout) ((FrameLayout) row.getChildAt(i)).getChildAt(0);
            ImageView iv = (ImageView) column.getChildAt(0);
            int icon = icon(i, selected);
            iv.setVisibility(icon != 0 ? VISIBLE : GONE);
            if (icon != 0) {
                iv.setImageResource(icon);
            }
            ((TextView) column.getChildAt(1)).setTextColor(selected ? selectColor : unselectColor);
            column.getChildAt(2).setVisibility(selected && icon == 0 && underline() ? VISIBLE : INVISIBLE);
        }
    }

    boolean underline() {
        return true;
    }

    void onTabClick(int position) {
        if (position != current) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    public void setCurrentTab(int currentTab) {
        current = currentTab;
        update();
    }

    public int getCurrentTab() {
        return current;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void notifyDataSetChanged() {
        build();
    }
}
