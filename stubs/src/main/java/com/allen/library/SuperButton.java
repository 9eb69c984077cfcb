// Stand-in for SuperTextView's SuperButton (com.allen.library): a Button drawn with a rounded shape.
package com.allen.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

public class SuperButton extends Button {
    private final GradientDrawable shape = new GradientDrawable();
    private int strokeColor, strokeWidth;

    public SuperButton(Context context) {
        this(context, null);
    }

    public SuperButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public SuperButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only four sb_ attributes are read in this stub: solid colour, stroke colour, stroke
        // width and corner radius; the real SuperButton also reads its shape type, gradient and
        // pressed-state colours.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperButton);
        boolean styled = a.getIndexCount() > 0;
        shape.setColor(a.getColor(R.styleable.SuperButton_sb_solidColor, 0));
        strokeColor = a.getColor(R.styleable.SuperButton_sb_strokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.SuperButton_sb_strokeWidth, 0);
        shape.setCornerRadius(a.getDimension(R.styleable.SuperButton_sb_cornerRadius, 0));
        a.recycle();
        if (styled) setUseShape();
    }

    public SuperButton setShapeSolidColor(int color) {
        shape.setColor(color);
        return this;
    }

    public SuperButton setShapeStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    /** width in dp */
    public SuperButton setShapeStrokeWidth(int width) {
        strokeWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, getResources().getDisplayMetrics());
        return this;
    }

    /** Draws the button with the shape set so far. */
    public void setUseShape() {
        shape.setStroke(strokeWidth, strokeColor);
        setBackground(shape);
    }
}
