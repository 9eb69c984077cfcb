/*
 * Draws a circular download indicator: a grey ring, a blue arc for progress given in degrees from
 * twelve o'clock, and a centre icon chosen by the current DownloadState. initStateWtihProgress
 * clamps the angle and sets the state, while changeState sets only the state. Both end in
 * invalidate, so onDraw repaints from the stored fields. The view prefers a 32dp square, and every
 * stroke is 2dp.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.typeEnum.DownloadState;

/**
 * 下载进度圆环: 进度以角度 (0~360) 给出, 中间按下载状态画 下载箭头/等待/暂停/继续/完成/失败 图标
 */
public class DownProgressView extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private final Path mPath = new Path();
    /**
     * Never null, because changeState maps null to NORMAL, so the switch in onDraw always has a
     * branch to take.
     */
    private DownloadState mState = DownloadState.NORMAL;
    /** 已下载角度 */
    private float mProgress;

    public DownProgressView(Context context) {
        this(context, null);
    }

    public DownProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 2dp in pixels; e.g. density 3 gives a 6px stroke, shared by the ring, the arc and the
        // icons.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(getResources().getColor(R.color.gray_five));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        mArcPaint.setColor(getResources().getColor(R.color.blue));
        mIconPaint.setStrokeWidth(stroke);
        mIconPaint.setStrokeCap(Paint.Cap.ROUND);
        mIconPaint.setColor(getResources().getColor(R.color.blue));
    }

    /** 设置状态和进度角度 */
    public void initStateWtihProgress(DownloadState state, double progress) {
        // NaN becomes 0 and other values are clamped to 0..360, so 400 draws a full ring and -5
        // draws no arc. The value is taken as an angle, so a percentage of 50 would fill only 50
        // degrees.
        mProgress = Double.isNaN(progress) ? 0 : (float) Math.max(0, Math.min(360, progress));
        changeState(state);
    }

    /** 只改状态, 进度不变 */
    public void changeState(DownloadState state) {
        mState = state == null ? DownloadState.NORMAL : state;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 32dp is only the preferred size: resolveSize lets an exact spec replace it and caps it
        // at an AT_MOST limit.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Pulled in by one stroke width so the outer edge of the ring is not clipped; e.g. a 96px
        // view with a 6px stroke gives r = 48 - 6 = 42.
        float r = Math.min(cx, cy) - mRingPaint.getStrokeWidth();
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        canvas.drawOval(mOval, mRingPaint);
        // A completed download always shows a full ring, whatever progress was stored.
        float sweep = mState == DownloadState.COMPLETED ? 360 : mProgress;
        // Start angle -90 puts zero at the top, and the arc grows clockwise.
        if (sweep > 0) canvas.drawArc(mOval, -90, sweep, false, mArcPaint);
        // The icon half-size is half the radius, so icons scale with the view.
        float s = r / 2;
        mPath.reset();
        // The colour is set on every draw, so going from ERROR back to another state brings back
        // blue.
        mIconPaint.setColor(getResources().getColor(mState == DownloadState.ERROR ? R.color.red : R.color.blue));
        switch (mState) {
            case NORMAL: // 下载箭头
                canvas.drawLine(cx, cy - s, cx, cy + s, mIconPaint);
                canvas.drawLine(cx - s / 2, cy + s / 2, cx, cy + s, mIconPaint);
                canvas.drawLine(cx + s / 2, cy + s / 2, cx, cy + s, mIconPaint);
                break;
            case WAITING: // 等待: 三个点
                for (int i = -1; i <= 1; i++) canvas.drawCircle(cx + i * s * 0.7f, cy, mIconPaint.getStrokeWidth(), mIconPaint);
                break;
            case DOWNLOGING: // 下载中: 暂停
                canvas.drawLine(cx - s / 3, cy - s / 2, cx - s / 3, cy + s / 2, mIconPaint);
                canvas.drawLine(cx + s / 3, cy - s / 2, cx + s / 3, cy + s / 2, mIconPaint);
                break;
            case PAUSEING: // 已暂停: 继续
                mPath.moveTo(cx - s / 3, cy - s / 2);
                mPath.lineTo(cx + s / 2, cy);
                mPath.lineTo(cx - s / 3, cy + s / 2);
                // mIconPaint keeps the default fill style, so this closed triangle is drawn solid,
                // while drawLine still uses the stroke width.
                mPath.close();
                canvas.drawPath(mPath, mIconPaint);
                break;
            case COMPLETED: // 完成: 对勾
                canvas.drawLine(cx - s / 2, cy, cx - s / 8, cy + s / 2, mIconPaint);
                canvas.drawLine(cx - s / 8, cy + s / 2, cx + s / 2, cy - s / 2, mIconPaint);
                break;
            // default covers ERROR, the only state not listed above.
            default: // 失败: 感叹号
                canvas.drawLine(cx, cy - s / 2, cx, cy + s / 6, mIconPaint);
                canvas.drawCircle(cx, cy + s / 2, mIconPaint.getStrokeWidth() / 2, mIconPaint);
                break;
        }
    }
}
