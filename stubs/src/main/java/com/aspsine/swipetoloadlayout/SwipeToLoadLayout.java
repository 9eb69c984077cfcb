// Stand-in for SwipeToLoadLayout (com.aspsine.swipetoloadlayout.SwipeToLoadLayout): pull down at the top to refresh, pull up at the bottom to load more.
package com.aspsine.swipetoloadlayout;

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

public class SwipeToLoadLayout extends FrameLayout {
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true, mLoadMoreEnabled = true, mRefreshing, mLoadingMore;
    private final TextView mHeader, mFooter;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private final int mTouchSlop, mTrigger;
    private float mDownY, mOffset;
    private int mDirection; // 1 下拉刷新, -1 上拉加载, 0 未拖动

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = (int) (60 * getResources().getDisplayMetrics().density);
        // The stub makes its own text hints for the header and footer, whereas the real
        // SwipeToLoadLayout uses the layout's children with ids swipe_refresh_header and
        // swipe_load_more_footer. Those ids are never looked up here.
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

    /** The list: the child with id swipe_target, else the first child from the layout. */
    private View target() {
        int id = getResources().getIdentifier("swipe_target", "id", getContext().getPackageName());
        View v = id != 0 ? findViewById(id) : null;
        for (int i = 0; v == null && i < getChildCount(); i++) {
            if (getChildAt(i) != mHeader && getChildAt(i) != mFooter) {
                v = getChildAt(i);
            }
        }
        return v;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    /** true starts a refresh and calls onRefresh; false ends it. */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing || refreshing && !mRefreshEnabled) {
            return;
        }
        mRefreshing = refreshing;
        show(mHeader, refreshing, "正在刷新...");
        if (refreshing && mRefreshListener != null) {
            mMain.post(() -> mRefreshListener.onRefresh());
        }
    }

    /** true starts loading and calls onLoadMore; false ends it. */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore || loadingMore && !mLoadMoreEnabled) {
            return;
        }
        mLoadingMore = loadingMore;
        show(mFooter, loadingMore, "正在加载...");
        if (loadingMore && mLoadMoreListener != null) {
            mMain.post(() -> mLoadMoreListener.onLoadMore());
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
            if (dy > mTouchSlop && mRefreshEnabled && !target.canScrollVertically(-1)) {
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
                    setRefreshing(true);
                } else if (fire) {
                    setLoadingMore(true);
                }
                return true;
            default:
                return true;
        }
    }
}
