/*
 * Builds an empty-state panel in code as a vertical, centred stack: a fixed image, a hint text,
 * and a button that stays hidden until setClickButtonLister is called. The hint can come from a
 * CharSequence or a string resource, and one click listener can cover the whole panel.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravadex.yunduoketang.R;

/**
 * 空数据提示: 图标 + 提示文字 (可带样式), 可选一个操作按钮; 点击提示可跳转
 */
public class EmptyHintView extends LinearLayout {
    private final TextView mHintView;
    private final Button mButton;

    public EmptyHintView(Context context) {
        this(context, null);
    }

    public EmptyHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 16dp of padding around the panel; half of it also pads the hint text above and below.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.no_active);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mHintView = new TextView(context);
        mHintView.setGravity(Gravity.CENTER);
        mHintView.setTextColor(getResources().getColor(R.color.gray_four));
        mHintView.setPadding(0, pad / 2, 0, pad / 2);
        addView(mHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mButton = new Button(context);
        // GONE rather than INVISIBLE, so the hidden button takes no space and the image and text
        // stay centred.
        mButton.setVisibility(GONE);
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 提示文字, 可为 SimplifySpanBuild/SpanUtils 生成的带样式文字 */
    public void setHintContent(CharSequence content) {
        mHintView.setText(content);
    }

    public void setHintContent(int resId) {
        mHintView.setText(resId);
    }

    /** 点击提示区域时回调 */
    public void addClickListener(OnClickListener listener) {
        // The listener goes on the whole LinearLayout, so a tap on the non-clickable image or text
        // also counts; the button keeps its own listener.
        setOnClickListener(listener);
    }

    /** 显示操作按钮 */
    public void setClickButtonLister(String text, OnClickListener listener) {
        mButton.setText(text);
        mButton.setOnClickListener(listener);
        // Showing the button only here means panels that never call this keep just the image and
        // the hint.
        mButton.setVisibility(VISIBLE);
    }
}
