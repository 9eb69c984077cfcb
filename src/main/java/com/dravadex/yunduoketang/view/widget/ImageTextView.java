/*
 * Lays out an optional icon and a text in one row, centred vertically. The icon stays hidden until
 * setDrawableLeft gets a non-null drawable, and it hides again when given null.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 左图右文: 设置了图片才显示左边的图标
 */
public class ImageTextView extends LinearLayout {
    private final ImageView mImageView;
    private final TextView mTextView;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        mImageView = new ImageView(context);
        mImageView.setVisibility(GONE);
        // The 4dp gap before the text is the icon's right padding, so it disappears along with the
        // icon when the icon is hidden.
        mImageView.setPadding(0, 0, (int) (4 * getResources().getDisplayMetrics().density), 0);
        addView(mImageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        addView(mTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    public void setDrawableLeft(Drawable drawable) {
        mImageView.setImageDrawable(drawable);
        // Passing null hides the icon, so no blank gap is left before the text.
        mImageView.setVisibility(drawable == null ? GONE : VISIBLE);
    }
}
