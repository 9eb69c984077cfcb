package com.dravadex.yunduoketang.view.recyclerview;

import android.app.Activity;
import android.support.annotation.IntRange;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dravadex.yunduoketang.R;

/**
 * Keeps the nearest item of view type mViewType at or above the first visible item pinned in
 * R.id.sticky_header_container, by moving that holder's content view into the container while the
 * list scrolls.
 */
public class StickyHeaderHelper extends RecyclerView.OnScrollListener {
    /**
     * The constructor class
     *
     * @param recyclerView the RecyclerView
     * @param adapter      the Head adapter
     * @param type         the type of Header
     */
    public StickyHeaderHelper(RecyclerView recyclerView,
                              BaseRecyclerViewAdapter adapter, int type) {
        mRecyclerView = recyclerView;
        mAdapter = adapter;
        mViewType = type;

        // wait for things to be laid out first before Initing the Headers
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                initStickyHeadersHolder();
            }
        });
    }

    private static final String TAG = BaseRecyclerViewAdapter.class.getSimpleName();

    private OnStickyHeaderChangeListener mStickyHeaderChangeListener;
    private BaseRecyclerViewHolder mStickyHeaderViewHolder;
    private BaseRecyclerViewAdapter mAdapter;
    private ViewGroup mStickyHolderLayout;
    private RecyclerView mRecyclerView;

    private int mHeaderPosition = -1;
    private int mViewType;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateOrClearHeader(false);
    }

    /**
     * 获取StickyHeaderLayout
     */
    private ViewGroup getStickySectionHeadersView() {
        // Requires the RecyclerView's context to be an Activity; any other context makes this cast
        // throw ClassCastException.
        return (ViewGroup) ((Activity) mRecyclerView.getContext())
                .findViewById(R.id.sticky_header_container);
    }

    private void initStickyHeadersHolder() {
        // Try and get the ViewGroup for our Sticky Header
        mStickyHolderLayout = getStickySectionHeadersView();
        if (mStickyHolderLayout != null) {
            // make sure it has LayoutParams
            if (mStickyHolderLayout.getLayoutParams() == null) {
                throw new IllegalStateException(
                        "The ViewGroup provided, doesn't have LayoutParams "
                                + "correctly set, please initialize the ViewGroup accordingly");
            }

            mStickyHolderLayout.setClipToPadding(false);

            // set Holder Alpha to 0 the first time, it is faded in below
            mStickyHolderLayout.setAlpha(0);

            // go through and bring back views
            updateOrClearHeader(false);

            // fade in header view
            mStickyHolderLayout.animate().alpha(1).start();

        } else {
            Log.w(TAG,
                    "WARNING! ViewGroup for Sticky Headers unspecified! "
                            + "You must include @layout/sticky_header_layout or implement "
                            + "getStickySectionHeadersHolder() method");
        }
    }

    /**
     * True only when the item at pos is attached and partly scrolled past the top or left edge
     * (negative X or Y). A detached item counts as not translated.
     */
    private boolean hasStickyHeaderTranslated(int pos) {
        RecyclerView.ViewHolder vh = mRecyclerView.findViewHolderForAdapterPosition(pos);
        return vh != null && (vh.itemView.getX() < 0 || vh.itemView.getY() < 0);
    }

    private void onStickyHeaderChange(int position) {
        if (mStickyHeaderChangeListener != null) {
            mStickyHeaderChangeListener.onStickyHeaderChange(position);
        }
    }

    /**
     * 处理mStickyHeaderViewHolder
     */
    private void updateOrClearHeader(boolean invalidate) {
        // No container or an empty list means there is nothing to pin, so any current header is
        // handed back.
        if (mStickyHolderLayout == null || mRecyclerView == null
                || mRecyclerView.getChildCount() == 0) {
            clearHeader();
            return;
        }

        // find correct section position
        final int holderPosition = getHeaderPosition(RecyclerView.NO_POSITION);
        // NO_POSITION (-1) fails this check, so "no section above" also clears the header.
        if (holderPosition >= 0 && holderPosition < mAdapter.getItemCount()) {
            updateHeader(holderPosition, invalidate);
        } else {
            clearHeader();
        }
    }

    /**
     * 处理Header Translation
     */
    private void updateHeader(int position, boolean invalidate) {
        // A new section swaps holders. The same section is rebound only when invalidate is set;
        // onScrolled always passes false, so scrolling alone never rebinds.
        if (mHeaderPosition != position) {
            mHeaderPosition = position;
            swapHeader(getHeaderViewHolder(position));
        } else if (invalidate && mStickyHeaderViewHolder != null) {
            mAdapter.onBindViewHolder(mStickyHeaderViewHolder, mHeaderPosition);
            ensureHeaderParent();
        }

        translateHeader();
    }

    /**
     * 处理translate
     */
    private void translateHeader() {
        if (mStickyHeaderViewHolder == null) {
            return;
        }

        // Pushes the pinned header out as the next section approaches. Example: container height
        // 100 and next child top 60 give translateY = 60 - 100 = -40, a 40 px shift up. A top of
        // 100 or more clamps to 0.
        int translateX = 0, translateY = 0;
        for (int index = 0; index < mRecyclerView.getChildCount(); index++) {
            final View curChild = mRecyclerView.getChildAt(index);
            if (curChild == null) {
                continue;
            }

            final int childPos =
                    getHeaderPosition(mRecyclerView.getChildAdapterPosition(curChild));
            if (mHeaderPosition == childPos) {
                // Children of the section already pinned never push the header.
                continue;
            }

            final int orientation = getOrientation(mRecyclerView.getLayoutManager());
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                if (curChild.getLeft() > 0) {
                    final int next = mStickyHolderLayout.getMeasuredWidth();
                    translateX = Math.min(curChild.getLeft() - next, 0);
                    if (translateX < 0) {
                        // The first child that causes a push decides the offset; later children
                        // are further away.
                        break;
                    }
                }
            } else {
                if (curChild.getTop() > 0) {
                    final int next = mStickyHolderLayout.getMeasuredHeight();
                    translateY = Math.min(curChild.getTop() - next, 0);
                    if (translateY < 0) {
                        break;
                    }
                }
            }
        }

        mStickyHolderLayout.setTranslationX(translateX);
        mStickyHolderLayout.setTranslationY(translateY);
    }

    private void swapHeader(BaseRecyclerViewHolder viewHolder) {
        // reset the old Header
        if (mStickyHeaderViewHolder != null) {
            resetHeader(mStickyHeaderViewHolder);
        }

        // resetHeader must run before this reassignment, because it reads mStickyHeaderViewHolder
        // for the itemView to make visible.
        mStickyHeaderViewHolder = viewHolder;

        if (mStickyHeaderViewHolder != null) {
            // don't let holder recycle itself and pull it out of the flow
            // since this is a special Holder, we don't want them to unbind it or set visibility to GONE
            mStickyHeaderViewHolder.setIsRecyclable(false);
            ensureHeaderParent();
        }

        // notify on swapping of header views
        onStickyHeaderChange(mHeaderPosition);
    }

    /**
     * Moves the header content out of its holder into the container. The holder's itemView keeps
     * the content's measured size so the list row keeps its space while empty.
     */
    private void ensureHeaderParent() {
        // if the Header is ready to be swapped in, quickly add the contentContainer back into the Header
        View contentView = mStickyHeaderViewHolder.getContentView();

        // size the holder's itemView to the measured content
        mStickyHeaderViewHolder.itemView.getLayoutParams().width =
                contentView.getMeasuredWidth();
        mStickyHeaderViewHolder.itemView.getLayoutParams().height =
                contentView.getMeasuredHeight();

        ViewGroup.LayoutParams layoutParams = mStickyHolderLayout.getLayoutParams();
        layoutParams.width = contentView.getLayoutParams().width;
        layoutParams.height = contentView.getLayoutParams().height;

        // addView throws IllegalStateException for a view that still has a parent, so it is
        // detached first.
        removeViewFromParent(contentView);
        mStickyHolderLayout.setClipToPadding(false);
        mStickyHolderLayout.addView(contentView);
    }

    private void clearHeader() {
        // Acts only while a header is held, so listeners get NO_POSITION once per clear, not on
        // every scroll.
        if (mStickyHeaderViewHolder != null) {
            resetHeader(mStickyHeaderViewHolder);

            // restore Holder Alpha to 1
            mStickyHolderLayout.setAlpha(1);
            mStickyHeaderViewHolder = null;
            mHeaderPosition = RecyclerView.NO_POSITION;
            onStickyHeaderChange(mHeaderPosition);
        }
    }

    /**
     * Reverses ensureHeaderParent: the content goes back into its holder and the holder becomes
     * recyclable again.
     */
    private void resetHeader(BaseRecyclerViewHolder viewHolder) {
        View contentView = viewHolder.getContentView();

        // remove contentContainer from sticky_header_container and add back to view holder container
        removeViewFromParent(contentView);

        // reset translation values to prepare for the next Header
        contentView.setTranslationX(0);
        contentView.setTranslationY(0);

        mStickyHeaderViewHolder.itemView.setVisibility(View.VISIBLE);

        // we don't want to re-add back if the content of Header is itemView
        if (!viewHolder.itemView.equals(contentView)) {
            ((ViewGroup) viewHolder.itemView).addView(contentView);
        }

        // add back to RecyclerView to recycle
        viewHolder.setIsRecyclable(true);
    }

    /**
     * No-op when the view has no parent or its parent is not a ViewGroup.
     */
    private static void removeViewFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 获取Header位置
     */
    private int getHeaderPosition(int position) {
        // NO_POSITION means "start from the first visible item". StaggeredGridLayoutManager uses
        // the first span's entry. Any manager other than staggered or linear fails the
        // LinearLayoutManager cast.
        if (position == RecyclerView.NO_POSITION) {
            if (mRecyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                // using StaggeredGridLayoutManager
                position =
                        ((StaggeredGridLayoutManager) mRecyclerView.getLayoutManager())
                                .findFirstVisibleItemPositions(null)[0];
            } else {
                // using LinearLayoutManager
                position =
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                                .findFirstVisibleItemPosition();
            }

            // While item 0 sits fully in place it is its own header, so nothing is pinned.
            if (position == 0 && !hasStickyHeaderTranslated(position)) {
                return RecyclerView.NO_POSITION;
            }
        }

        return getSectionHeaderPos(position);
    }

    /**
     * 遍历
     */
    private int getSectionHeaderPos(@IntRange(from = 0) int position) {
        // Walks back to the nearest item of mViewType, position included. Example: section headers
        // at 0 and 4 with position 6 give 4. A negative start or no match gives NO_POSITION.
        while (position >= 0) {
            if (mAdapter.getCustomViewType(position) == mViewType) {
                return position;
            }

            position--;
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Reuses the attached holder when the header row is on screen. Otherwise it creates and binds
     * a detached one and measures it by hand so its size is known before ensureHeaderParent reads
     * it.
     */
    private BaseRecyclerViewHolder getHeaderViewHolder(int position) {
        BaseRecyclerViewHolder viewHolder =
                (BaseRecyclerViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);
        if (viewHolder == null) {
            viewHolder =
                    (BaseRecyclerViewHolder)
                            mAdapter.createViewHolder(mRecyclerView,
                                    mAdapter.getItemViewType(position));
            mAdapter.bindViewHolder(viewHolder, position);

            // just a simple measure and layout on the fly of the ViewHolder, so that we show the Holder
            int widthSpec;
            int heightSpec;

            final int orientation = getOrientation(mRecyclerView.getLayoutManager());
            // EXACTLY across the scroll axis, UNSPECIFIED along it, so the header fills the list's
            // width or height and keeps its natural length.
            if (orientation == LinearLayoutManager.VERTICAL) {
                // we are a vertical LinearLayout
                widthSpec =
                        View.MeasureSpec
                                .makeMeasureSpec(mRecyclerView.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec =
                        View.MeasureSpec
                                .makeMeasureSpec(mRecyclerView.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                // we are a horizontal LinearLayout
                widthSpec =
                        View.MeasureSpec
                                .makeMeasureSpec(mRecyclerView.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec =
                        View.MeasureSpec
                                .makeMeasureSpec(mRecyclerView.getHeight(), View.MeasureSpec.EXACTLY);
            }

            // need to add back in padding so that the ViewHolder will position properly
            View contentView = viewHolder.getContentView();
            contentView.measure(ViewGroup.getChildMeasureSpec(widthSpec,
                    mRecyclerView.getPaddingLeft() + mRecyclerView.getPaddingRight(),
                    contentView.getLayoutParams().width), ViewGroup.getChildMeasureSpec(heightSpec,
                    mRecyclerView.getPaddingTop() + mRecyclerView.getPaddingBottom(),
                    contentView.getLayoutParams().height));
            // Laid out at 0,0 because the view is placed by the container, not by the
            // RecyclerView.
            contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        }

        return viewHolder;
    }

    /**
     * 获取RecyclerView Orientation
     */
    private int getOrientation(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).getOrientation();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getOrientation();
        }

        // Layout managers that are neither linear nor staggered are treated as horizontal.
        return LinearLayoutManager.HORIZONTAL;
    }

    /**
     * Interface definition for a callback to be invoked when a sticky header has changed.
     */
    public interface OnStickyHeaderChangeListener {
        /**
         * Called when the sticky header has changed.
         *
         * @param adapterPosition The adapter position for this header view.
         *                        NO_POSITION will be passed when the sticky header has no view.
         */
        void onStickyHeaderChange(int adapterPosition);
    }

    /**
     * Set the {@link OnStickyHeaderChangeListener} listener to be notified when the header of a specific view
     * type is changed.
     *
     * @param listener The {@link OnStickyHeaderChangeListener} to be notified.
     */
    public void setStickyHeaderChangeListener(OnStickyHeaderChangeListener listener) {
        mStickyHeaderChangeListener = listener;
    }


}
