/*
 * Tag flow layout that wraps each adapter item's view in a checkable TagView and lets at most one
 * tag be checked by tapping. changeAdapter rebuilds every child from the adapter and restores
 * checked states from the adapter's position set. doSelect keeps that set and the TagView states
 * in step. The rebuild runs on setAdapter and again whenever the adapter calls notifyDataChanged.
 */
package com.dravadex.yunduoketang.view.widget.courseTag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;
import java.util.Set;

/**
 * 课程分类标签: 每个标签包在 TagView 中, 点击单选 (再点已选中的取消), 然后回调 OnTagClickListener
 */
public class CourseTagFlowLayout extends CourseFlowLayout {
    private CourseTagAdapter mTagAdapter;
    private OnTagClickListener mOnTagClickListener;

    public CourseTagFlowLayout(Context context) {
        this(context, null);
    }

    public CourseTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(CourseTagAdapter adapter) {
        mTagAdapter = adapter;
        // attach must come before changeAdapter so the adapter's context is set when getView runs.
        adapter.attach(this);
        changeAdapter();
    }

    public CourseTagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        // Drops selected positions that no longer exist: if the data shrinks from 5 items to 3,
        // positions 3 and 4 are removed.
        mTagAdapter.mCheckedPosList.retainAll(positions());
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View view = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            // Lets the item view follow the TagView's checked state, so its selectors can show the
            // selection.
            view.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            MarginLayoutParams m;
            // Item margins are kept when the view carries them; otherwise a 5 dp margin is used on
            // every side.
            if (lp instanceof MarginLayoutParams) {
                m = new MarginLayoutParams((MarginLayoutParams) lp);
            } else {
                m = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int d = (int) (5 * getResources().getDisplayMetrics().density);
                m.setMargins(d, d, d, d);
            }
            tagView.setLayoutParams(m);
            // The item fills the TagView, which is what the flow layout measures and positions.
            tagView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            tagView.setChecked(mTagAdapter.mCheckedPosList.contains(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection changes before the listener runs, so the listener sees the new
                    // state; its boolean result is not used.
                    doSelect(tagView, position);
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(tagView, position, CourseTagFlowLayout.this);
                    }
                }
            });
            addView(tagView);
        }
    }

    /**
     * Set of every valid position from 0 to count - 1, used to filter the selection.
     */
    private Set<Integer> positions() {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < mTagAdapter.getCount(); i++) all.add(i);
        return all;
    }

    /** 单选: 选中新的标签时取消原来的, 点击已选中的标签则取消选中 */
    @SuppressWarnings("unchecked")
    private void doSelect(TagView child, int position) {
        if (child.isChecked()) {
            child.setChecked(false);
            mTagAdapter.mCheckedPosList.remove(position);
            return;
        }
        // Children are added one per position in order, so a child's index equals its position.
        // Every stored position is unchecked, since setSelectedList may have stored more than one.
        // Example: tapping tag 2 while tag 0 is checked unchecks 0 and leaves {2}.
        for (Object pos : mTagAdapter.mCheckedPosList) {
            View old = getChildAt((Integer) pos);
            if (old instanceof TagView) ((TagView) old).setChecked(false);
        }
        mTagAdapter.mCheckedPosList.clear();
        mTagAdapter.mCheckedPosList.add(position);
        child.setChecked(true);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, CourseFlowLayout parent);
    }
}
