// Stand-in for SimpleRatingBar (com.iarcuschin.simpleratingbar): a row of stars filled up to the rating.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * A display-only row of stars with no touch handling. The library lets the user tap or drag to set
 * the rating unless it is marked as an indicator.
 */
public class SimpleRatingBar extends View {
    private final int stars;
    private final float starSize;
    private float rating;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG), border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
        stars = Math.max(1, a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, 5));
        rating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, 0);
        starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics()));
        fill.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, Color.parseColor("#FFB400")));
        border.setColor(a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, Color.parseColor("#FFB400")));
        a.recycle();
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(starSize / 20);
    }

    public void setRating(float rating) {
        this.rating = Math.max(0, Math.min(stars, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = (int) (starSize * stars + starSize / 4 * (stars - 1)) + getPaddingLeft() + getPaddingRight();
        int h = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = starSize / 2;
        star.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float len = i % 2 == 0 ? r : r * 0.45f;
            float x = (float) (r + len * Math.cos(angle)), y = (float) (r + len * Math.sin(angle));
            if (i == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < stars; i++) {
            int save = canvas.save();
            canvas.translate(getPaddingLeft() + i * starSize * 1.25f, getPaddingTop());
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                int s = canvas.save();
                canvas.clipRect(0, 0, starSize * part, starSize);
                canvas.drawPath(star, fill);
                canvas.restoreToCount(s);
            }
            canvas.drawPath(star, border);
            canvas.restoreToCount(save);
        }
    }
}
