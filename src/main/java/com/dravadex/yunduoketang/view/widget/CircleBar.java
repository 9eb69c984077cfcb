/*
 * Circular progress ring: update stores a step count and starts BarAnimation. On each frame the
 * animation sets the sweep angle to the fraction of stepnumber over stepnumbermax that has
 * elapsed, and onDraw paints a grey shadowed track, a light ring over it and the progress arc from
 * 90 degrees. onMeasure forces a square and scales the stroke widths to its side.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 步数显示自定义
 */
public class CircleBar extends View {
    private Paint mColorWheelPaint;
    private Paint mColorWheelPaintCentre;
    private Paint mDefaultWheelPaint;
    private RectF mColorWheelRectangle = new RectF();
    private float mSweepAnglePer;
    private float mPercent;
    // Anim控制
    private BarAnimation anim;
    // 设置步数
    private long stepnumber;
    // 显示的步数
    private long stepnumbernow = 0;
    // 设置步数上限
    private long stepnumbermax = 12;
    // 百分比格式类
    private DecimalFormat fnum = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
    private float circleStrokeWidth;
    private float pressExtraStrokeWidth;
    private int[] mColors;
    private Context context;

    public CircleBar(Context context) {
        super(context);
        this.context=context;
        init(null, 0);
    }

    public CircleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init(attrs, 0);
    }

    public CircleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        init(attrs, defStyle);
    }

    // 初始化Paint画笔
    private void init(AttributeSet attrs, int defStyle)
    {
        // Three fixed ARGB colours form the sweep gradient, which is centred at the view's origin
        // (0,0) rather than the ring's centre.
        mColors = new int[]{-9655041, -11497473, -10839297};
          SweepGradient gradient = new SweepGradient(0, 0, mColors, null);
        // 设置画笔
        mColorWheelPaint = new Paint();
        mColorWheelPaint.setShader(gradient);
        mColorWheelPaint.setStyle(Paint.Style.STROKE);
        mColorWheelPaint.setStrokeCap(Paint.Cap.ROUND);
        mColorWheelPaint.setAntiAlias(true);

        mColorWheelPaintCentre = new Paint();
        mColorWheelPaintCentre.setColor(Color.rgb(236, 238, 239));
        mColorWheelPaintCentre.setStyle(Paint.Style.STROKE);
        mColorWheelPaintCentre.setStrokeCap(Paint.Cap.ROUND);
        mColorWheelPaintCentre.setAntiAlias(true);
        // 模拟盘的画笔
        mDefaultWheelPaint = new Paint();
        mDefaultWheelPaint.setColor(Color.rgb(127, 127, 127));
        mDefaultWheelPaint.setStyle(Paint.Style.STROKE);
        mDefaultWheelPaint.setStrokeCap(Paint.Cap.ROUND);
        mDefaultWheelPaint.setAntiAlias(true);

        anim = new BarAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {

            // The grey track is drawn slightly thinner than the light ring and carries a shadow
            // layer, so only its shadow shows around the ring. The progress arc then starts at 90
            // degrees, measured clockwise from three o'clock.
            canvas.drawArc(mColorWheelRectangle, 0, 359, false, mDefaultWheelPaint);
            canvas.drawArc(mColorWheelRectangle, 0, 359, false, mColorWheelPaintCentre);
            canvas.drawArc(mColorWheelRectangle, 90, mSweepAnglePer, false, mColorWheelPaint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The smaller of the width and height sizes becomes both sides, keeping the ring round.
        int minw = getSuggestedMinimumHeight();
        int w = getDefaultSize(minw, heightMeasureSpec);
        int minh = getSuggestedMinimumWidth();
        int h = getDefaultSize(minh, widthMeasureSpec);
        h = Math.min(w, h);
        w = h;
        setMeasuredDimension(h, w);

        // 圆环的宽度
        circleStrokeWidth = Textscale(35, w);
        //当被按时的扩展宽度
        pressExtraStrokeWidth = Textscale(2, w);

        mColorWheelRectangle.set(circleStrokeWidth + pressExtraStrokeWidth, circleStrokeWidth + pressExtraStrokeWidth,
                w - circleStrokeWidth - pressExtraStrokeWidth, h - circleStrokeWidth - pressExtraStrokeWidth);

        mColorWheelPaint.setStrokeWidth(circleStrokeWidth );
        mColorWheelPaintCentre.setStrokeWidth(circleStrokeWidth);
        mDefaultWheelPaint.setStrokeWidth(circleStrokeWidth -Textscale(2, w));
        mDefaultWheelPaint.setShadowLayer(Textscale(10, w), 0, 0, Color.rgb(127, 127, 127));

    }

    // 设置步数逻辑并启用Animation动画
    public void update(long num, int time) {
        stepnumber = num;
        // 设置动画的时间
        anim.setDuration(time);
        // The animation recomputes the sweep on every frame and calls postInvalidate, which
        // triggers onDraw.
        startAnimation(anim);
    }

    // 设置最大步数
    public void setMaxstepnumber(long maxnum) {
        // Used as a divisor by the animation and setAnimationTime, so it must be non-zero.
        stepnumbermax = maxnum;
    }

    // 设置颜色
    public void setColor(int R, int G, int B) {
        // Removes the gradient shader; otherwise the shader would override the plain colour.
        mColorWheelPaint.setShader(null);
        mColorWheelPaint.setColor(Color.rgb(R, G, B));
    }

    // 按当前步数占最大步数的比例设置动画播放时间
    public void setAnimationTime(int time) {
        // Scales the duration by the step ratio, using stepnumber as last set by update. For
        // example, time 1000 with 6 of 12 steps gives 500 ms. A later update replaces this
        // duration with its own time argument.
        anim.setDuration((time * stepnumber) / stepnumbermax);
    }

    ///////////////////////控制动画////////////////////////////////
    public class BarAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);

            // On a middle frame, with 6 of 12 steps at t=0.5, the percent is 25.0 and the sweep is
            // 90 degrees. The "#.0" format with the ROOT locale always uses a dot, so parseFloat
            // can read it back.
            if (interpolatedTime < 1.0f) {
                float per = interpolatedTime * stepnumber * 100 / stepnumbermax;
                mPercent = Float.parseFloat(fnum.format(per));
                mSweepAnglePer = interpolatedTime * stepnumber * 360 / stepnumbermax;
                stepnumbernow = (int) (interpolatedTime * stepnumber);
            } else {
                mPercent = Float.parseFloat(fnum.format(stepnumber * 100.0f / stepnumbermax));
                // Long arithmetic truncates the final angle to whole degrees: for example, 7 of 13
                // steps gives 193 rather than 193.8.
                mSweepAnglePer = (float) (stepnumber * 360 / stepnumbermax);
                stepnumbernow = stepnumber;
            }
            // 需要实时刷新
            postInvalidate();
        }
    }

    public float Textscale(float f, float w) {
        return (f / 500) * w;
    }
}
