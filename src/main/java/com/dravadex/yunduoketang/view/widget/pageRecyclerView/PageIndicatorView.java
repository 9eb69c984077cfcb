/*
 * Draws one rounded dot per page, centred horizontally, with the current page in blue and the rest
 * in gray. In STYLE_BAR the current dot is twice as wide. PageRecyclerView drives it through
 * initIndicator and setSelectedPage. With one page or none it measures to zero height and draws
 * nothing.
 */
package com.dravadex.yunduoketang.view.widget.pageRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dravadex.yunduoketang.R;

/**
 * 分页指示圆点: 每页一个点, 当前页高亮; 只有一页时不显示
 */
public class PageIndicatorView extends View {
    /** 样式 2: 当前页画成长条 */
    static final int STYLE_BAR = 2;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private int mDotSize;
    private int mStyle;
    private int mPageCount;
    private int mSelectedPage;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Default dot diameter of 6 dp.
        mDotSize = (int) (6 * getResources().getDisplayMetrics().density);
    }

    public void setDotSize(int dotSize) {
        mDotSize = dotSize;
        requestLayout();
    }

    void setStyle(int style) {
        mStyle = style;
        invalidate();
    }

    /** 页数变化时调用 */
    void initIndicator(int pageCount) {
        mPageCount = pageCount;
        // Keeps the selected page inside the new range: page 4 with 3 pages becomes 2, and any
        // selection with 0 pages becomes 0.
        mSelectedPage = Math.min(mSelectedPage, Math.max(0, pageCount - 1));
        requestLayout();
        invalidate();
    }

    void setSelectedPage(int page) {
        mSelectedPage = page;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is two dot diameters when there is more than one page, which leaves room to
        // centre the dots vertically.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mPageCount > 1 ? mDotSize * 2 : 0, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageCount <= 1) return;
        int selectedWidth = mStyle == STYLE_BAR ? mDotSize * 2 : mDotSize;
        // Left start that centres the row. The total row width is n - 1 dots plus n - 1 gaps, each
        // one dot wide, plus the selected width. For a width of 100, 3 pages and 6 px dots: 24 + 6
        // = 30, so the row starts at 35; in bar style 24 + 12 = 36, so it starts at 32.
        float x = (getWidth() - (mPageCount - 1) * mDotSize * 2 - selectedWidth) / 2f;
        float top = (getHeight() - mDotSize) / 2f;
        for (int i = 0; i < mPageCount; i++) {
            int w = i == mSelectedPage ? selectedWidth : mDotSize;
            mPaint.setColor(getResources().getColor(i == mSelectedPage ? R.color.blue : R.color.gray_five));
            mRect.set(x, top, x + w, top + mDotSize);
            canvas.drawRoundRect(mRect, mDotSize / 2f, mDotSize / 2f, mPaint);
            // The next dot starts after this one plus a gap one dot wide.
            x += w + mDotSize;
        }
    }
}
