/*
 * Horizontal paged grid built on a RecyclerView with a GridLayoutManager whose span count is the
 * row count, so items run top to bottom, then across. PageAdapter pads the data to whole pages and
 * remaps positions so each page reads row by row. An item decoration sizes the margins so one page
 * is exactly the view's width. Scrolling is tracked in mScrollX, and flings and idle states snap
 * to whole pages and update the optional PageIndicatorView.
 */
package com.dravadex.yunduoketang.view.widget.pageRecyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 横向分页的网格列表: 每页 rows 行 columns 列, 按行填充, 松手后对齐整页, 指示器显示当前页
 */
public class PageRecyclerView extends RecyclerView {
    private int mRows = 1;
    private int mColumns = 1;
    /**
     * Gap in px before each page's first column; the last column's right offset is sized from it.
     */
    private int mPageMargin;
    /**
     * Last measured width, used for item widths and the decoration.
     */
    private int mWidth;
    /**
     * Total horizontal scroll since the adapter was set, summed from onScrolled.
     */
    private int mScrollX;
    private int mCurrentPage;
    private PageIndicatorView mIndicator;

    public PageRecyclerView(Context context) {
        this(context, null);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single-row manager used until setPageSize supplies the row count.
        setLayoutManager(new GridLayoutManager(context, 1, HORIZONTAL, false));
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                // 每页左右留 pageMargin, 除不尽的宽度给最后一列
                int column = getChildAdapterPosition(view) % (mRows * mColumns) / mRows;
                // Example: width 1000, margin 30 and 3 columns give an item width of 313 and a
                // right offset of 1000 - 30 - 939 = 31. Margin, items and offset then add up to
                // the width, so pages line up with multiples of getWidth().
                outRect.set(column == 0 ? mPageMargin : 0, 0,
                        column == mColumns - 1 ? mWidth - mPageMargin - itemWidth() * mColumns : 0, 0);
            }
        });
    }

    public void setIndicator(PageIndicatorView indicator) {
        setIndicator(indicator, 0);
    }

    /** style 为 2 时当前页画成长条 */
    public void setIndicator(PageIndicatorView indicator, int style) {
        mIndicator = indicator;
        indicator.setStyle(style);
    }

    /**
     * Rows become the grid's span count, and values under 1 become 1. Replacing the layout manager
     * lays the grid out again with the new rows.
     */
    public void setPageSize(int rows, int columns) {
        mRows = Math.max(1, rows);
        mColumns = Math.max(1, columns);
        setLayoutManager(new GridLayoutManager(getContext(), mRows, HORIZONTAL, false));
    }

    /**
     * Takes effect in the decoration and item widths the next time they are computed.
     */
    public void setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
    }

    /**
     * Resets scroll tracking and the page to 0 so snapping starts from the first page; the
     * indicator gets the new page count.
     */
    public void setAdapter(PageAdapter adapter) {
        super.setAdapter(adapter);
        mScrollX = 0;
        mCurrentPage = 0;
        if (mIndicator != null) {
            mIndicator.initIndicator(adapter.getPageCount());
            mIndicator.setSelectedPage(0);
        }
    }

    private int itemWidth() {
        // Each column's share of the width inside both margins, rounded down: width 1080, margin
        // 30 and 4 columns give 255.
        return (mWidth - 2 * mPageMargin) / mColumns;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Stored before super.onMeasure runs, so anything computed during that pass sees the new
        // width.
        mWidth = MeasureSpec.getSize(widthSpec);
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // A positive dx scrolls toward later pages.
        mScrollX += dx;
    }

    /**
     * Replaces the normal fling: a positive velocity moves to the next page and any other to the
     * previous one, clamped by scrollToPage. Returning true marks the fling as handled.
     */
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // 快速滑动时翻到相邻一页
        scrollToPage(mCurrentPage + (velocityX > 0 ? 1 : -1));
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Acts only once scrolling stops and the view has a width to divide by.
        if (state != SCROLL_STATE_IDLE || getWidth() == 0) return;
        // Nearest page: width 1080 and mScrollX 1700 give 1.57, so page 2. That is not aligned
        // (2160), so the view smooth-scrolls 460 px. That scroll ends idle again at an exact
        // multiple and reaches the else branch.
        int page = Math.round((float) mScrollX / getWidth());
        if (page * getWidth() != mScrollX) {
            scrollToPage(page);
        } else {
            mCurrentPage = page;
            if (mIndicator != null) mIndicator.setSelectedPage(page);
        }
    }

    private void scrollToPage(int page) {
        // Without a PageAdapter only page 0 can be reached.
        int pages = getAdapter() instanceof PageAdapter ? ((PageAdapter) getAdapter()).getPageCount() : 1;
        // Clamps into 0..pages-1; with no pages the target becomes 0.
        page = Math.max(0, Math.min(pages - 1, page));
        // Scrolls by the gap between the tracked offset and the target page's start, which is zero
        // when already aligned.
        smoothScrollBy(page * getWidth() - mScrollX, 0);
    }

    /**
     * Supplies the item views and receives clicks. Positions passed to the bind and click methods
     * are data indexes, not adapter positions.
     */
    public interface CallBack {
        ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        void onBindViewHolder(ViewHolder holder, int position);

        void onItemClickListener(View view, int position);

        void onItemLongClickListener(View view, int position);
    }

    /**
     * Inner class, so it reads the enclosing view's rows, columns and width; it must be created
     * from a PageRecyclerView instance.
     */
    public class PageAdapter extends Adapter<ViewHolder> {
        private final List<?> mDataList;
        private final CallBack mCallBack;

        public PageAdapter(List<?> dataList, CallBack callBack) {
            mDataList = dataList;
            mCallBack = callBack;
        }

        int getPageCount() {
            int size = mRows * mColumns;
            // Ceiling division: 7 items at 2 x 3 per page give (7 + 5) / 6 = 2 pages, and an empty
            // list gives 0.
            return (mDataList.size() + size - 1) / size;
        }

        @Override
        public int getItemCount() {
            // Always whole pages, so 7 items at 6 per page give 12 positions, 5 of them padding.
            return getPageCount() * mRows * mColumns;
        }

        /** 列表位置 (竖向先行) 换成数据下标 (每页按行) */
        private int dataIndex(int position) {
            int size = mRows * mColumns, inPage = position % size;
            // Example with 2 rows and 3 columns: position 7 is page 1, slot 1, which is row 1,
            // column 0, so the data index is 6 + 3 + 0 = 9.
            return position / size * size + inPage % mRows * mColumns + inPage / mRows;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder = mCallBack.onCreateViewHolder(parent, viewType);
            // The callback's item view must already carry layout params, since only the width is
            // changed here.
            holder.itemView.getLayoutParams().width = itemWidth();
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final int index = dataIndex(position);
            // Set again on bind so recycled holders pick up the current item width.
            holder.itemView.getLayoutParams().width = itemWidth();
            // Padding slots stay invisible to keep the grid's shape and drop any listeners left
            // from an earlier bind.
            if (index >= mDataList.size()) {
                holder.itemView.setVisibility(INVISIBLE);
                holder.itemView.setOnClickListener(null);
                holder.itemView.setOnLongClickListener(null);
                return;
            }
            holder.itemView.setVisibility(VISIBLE);
            mCallBack.onBindViewHolder(holder, index);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCallBack.onItemClickListener(v, index);
                }
            });
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mCallBack.onItemLongClickListener(v, index);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }
}
