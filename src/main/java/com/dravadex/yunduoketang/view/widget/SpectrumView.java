/*
 * Draws a bar chart of the last 20 volume readings fed in through addSpectrum. Each bar is centred
 * on the view's horizontal midline and scaled so that 100 fills the full height.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravadex.yunduoketang.R;

/**
 * 音频频谱: 保留最近的音量值, 每个值画成一根居中的竖条 (值 100 为满高)
 */
public class SpectrumView extends View {
    private static final int MAX_COUNT = 20;
    private static final int MAX_VALUE = 100;
    private final int[] mValues = new int[MAX_COUNT];
    private int mCount;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpectrumView(Context context) {
        this(context, null);
    }

    public SpectrumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(getResources().getColor(R.color.blue));
    }

    /** 添加一个音量值, 超出条数时丢掉最早的 */
    public void addSpectrum(int value) {
        // When all 20 slots are full, values shift left by one to drop the oldest, so the newest
        // always sits at index mCount - 1.
        if (mCount == MAX_COUNT) {
            System.arraycopy(mValues, 1, mValues, 0, MAX_COUNT - 1);
            mCount--;
        }
        // Clamps into 0..100: 150 is stored as 100 and -5 as 0.
        mValues[mCount++] = Math.max(0, Math.min(MAX_VALUE, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float slot = (float) getWidth() / MAX_COUNT;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            // Half the bar's height: for a view height of 80 and a value of 50, half = 80*50/200 =
            // 20, so the bar spans y 20 to 60.
            float half = getHeight() * mValues[i] / (2f * MAX_VALUE);
            // Each bar is half a slot wide and starts a quarter slot in, leaving equal gaps on
            // both sides. Bars fill from the left even while fewer than 20 values exist.
            float left = i * slot + slot / 4;
            canvas.drawRect(left, centerY - half, left + slot / 2, centerY + half, mPaint);
        }
    }
}
