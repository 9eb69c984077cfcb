// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): pull down at the top to refresh, pull up at the bottom to load more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Shows header and footer as plain text lines and puts the content straight back when the finger
 * lifts, where SmartRefreshLayout 1.1 animates them. Load-more here starts only after an upward
 * pull whose half-distance offset reaches 60 dp. The library, with auto load-more on by default,
 * also starts one when the list scrolls to its end.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mLoadMoreEnabled, mManualLoadMore, mRefreshing, mLoadingMore;
    private final TextView mHeader, mFooter;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final int mTouchSlop, mTrigger;
    private float mDownY, mOffset;
    private int mDirection; // 1 下拉刷新, -1 上拉加载, 0 未拖动

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        mHeader = hint(Gravity.TOP);
        mFooter = hint(Gravity.BOTTOM);
    }

    private TextView hint(int gravity) {
        TextView tv = new TextView(getContext());
        tv.setGravity(Gravity.CENTER);
        tv.setVisibility(GONE);
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, mTrigger, gravity));
        return tv;
    }

    /** The content: the first child from the layout. */
    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader && getChildAt(i) != mFooter) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /** Turns load-more on, unless setEnableLoadMore was called. */
    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mLoadMoreEnabled = mLoadMoreEnabled || !mManualLoadMore && listener != null;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mLoadMoreEnabled = enabled;
        return this;
    }

    /** Starts a refresh as if pulled: calls onRefresh. */
    @Override
    public boolean autoRefresh() {
        if (mRefreshing) {
            return false;
        }
        startRefresh();
        return true;
    }

    /**
     * The header hides at once here, while the library closes it with an animation.
     */
    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        show(mHeader, false, "");
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoadingMore = false;
        show(mFooter, false, "");
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        show(mHeader, true, "正在刷新...");
        if (mRefreshListener != null) {
            mMain.post(() -> mRefreshListener.onRefresh(this));
        }
    }

    private void startLoadMore() {
        mLoadingMore = true;
        show(mFooter, true, "正在加载...");
        if (mLoadMoreListener != null) {
            mMain.post(() -> mLoadMoreListener.onLoadMore(this));
        }
    }

    private void show(TextView hint, boolean visible, String text) {
        hint.setText(text);
        hint.setVisibility(visible ? VISIBLE : GONE);
        hint.bringToFront();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return detect(ev);
    }

    /** Starts a drag when the list is pulled past its top or bottom edge. */
    private boolean detect(MotionEvent ev) {
        View target = target();
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDirection == 0 && target != null && !mRefreshing && !mLoadingMore) {
            float dy = ev.getY() - mDownY;
            if (dy > mTouchSlop && !target.canScrollVertically(-1)) {
                mDirection = 1;
            } else if (dy < -mTouchSlop && mLoadMoreEnabled && !target.canScrollVertically(1)) {
                mDirection = -1;
            }
        }
        return mDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!detect(ev)) {
            return true;
        }
        View target = target();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mOffset = mDirection > 0 ? Math.max(0, (ev.getY() - mDownY) / 2) : Math.min(0, (ev.getY() - mDownY) / 2);
                target.setTranslationY(mOffset);
                show(mDirection > 0 ? mHeader : mFooter, true, mDirection > 0 ? (Math.abs(mOffset) >= mTrigger ? "松开刷新" : "下拉刷新") : (Math.abs(mOffset) >= mTrigger ? "松开加载" : "上拉加载更多"));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0);
                boolean fire = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(mOffset) >= mTrigger;
                int direction = mDirection;
                mDirection = 0;
                mOffset = 0;
                show(mHeader, false, "");
                show(mFooter, false, "");
                if (fire && direction > 0) {
                    startRefresh();
                } else if (fire) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
