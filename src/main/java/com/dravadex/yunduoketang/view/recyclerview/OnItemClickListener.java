/*
 * Turns raw touches on a RecyclerView into item click and long-press callbacks. The constructor
 * wires a GestureDetector to the given list, onInterceptTouchEvent feeds it every event, and its
 * tap and long-press handlers find the child under the touch point and pass it, with its adapter
 * position, to the two abstract methods.
 */
package com.dravadex.yunduoketang.view.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView 条目的点击/长按
 */
public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector mGestureDetector;

    public OnItemClickListener(final RecyclerView recyclerView) {
        mGestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on padding or empty space between items finds no child, so no callback
                // runs.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1), for
                    // example while the child is being removed, and that value is passed on
                    // unchanged.
                    onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    public abstract void onItemClick(View view, int position);

    public abstract void onItemLongClick(View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
        // Returning false never takes the gesture from the list, so scrolling and the children's
        // own clicks keep working while the detector only watches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
