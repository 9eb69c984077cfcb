// Stand-in for SuperTextView (com.allen.library): a row with a left text (and its left icon) and a right text.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SuperTextView extends RelativeLayout {
    private final TextView left, right;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        left = new TextView(context);
        right = new TextView(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        // This stub reads only the left and right texts, a shared text colour and size, the
        // drawable padding and the left icon; the real SuperTextView also lays out centre, top and
        // bottom texts and more, which are dropped here.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        left.setText(a.getString(R.styleable.SuperTextView_stv_leftText));
        right.setText(a.getString(R.styleable.SuperTextView_stv_rightText));
        if (a.hasValue(R.styleable.SuperTextView_stv_textColor)) {
            left.setTextColor(a.getColor(R.styleable.SuperTextView_stv_textColor, 0));
            right.setTextColor(a.getColor(R.styleable.SuperTextView_stv_textColor, 0));
        }
        if (a.hasValue(R.styleable.SuperTextView_stv_textSize)) {
            left.setTextSize(0, a.getDimension(R.styleable.SuperTextView_stv_textSize, 0));
            right.setTextSize(0, a.getDimension(R.styleable.SuperTextView_stv_textSize, 0));
        }
        left.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.SuperTextView_stv_drawablePadding, 0));
        Drawable icon = a.getDrawable(R.styleable.SuperTextView_stv_leftIcon);
        a.recycle();
        setLeftTvDrawableLeft(icon);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_LEFT);
        addView(left, lp);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(right, lp);
    }

    public SuperTextView setLeftString(String text) {
        left.setText(text);
        return this;
    }

    public SuperTextView setLeftTvDrawableLeft(Drawable drawable) {
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        left.setCompoundDrawables(drawable, null, null, null);
        return this;
    }
}
