// Stand-in for flowlayout-lib 1.0 (com.zhy.view.flowlayout.TagFlowLayout): tags from a TagAdapter that the user selects by tapping.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Selection is not kept in saved view state here, unlike the library's TagFlowLayout, which stores
 * the selected positions in onSaveInstanceState.
 */
public class TagFlowLayout extends FlowLayout {
    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    /** -1: no limit */
    private int mSelectedMax = -1;
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.mOnChanged = this::changeAdapter;
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        mSelectedMax = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected());
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    @SuppressWarnings("unchecked")
    private Set<Integer> selected() {
        return mTagAdapter.mChecked;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        selected().retainAll(positions());
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            View view = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            view.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof MarginLayoutParams) {
                tagView.setLayoutParams(new MarginLayoutParams((MarginLayoutParams) lp));
            } else {
                MarginLayoutParams m = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int d = (int) (5 * getResources().getDisplayMetrics().density);
                m.setMargins(d, d, d, d);
                tagView.setLayoutParams(m);
            }
            tagView.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tagView);
            if (selected().contains(i)) {
                tagView.setChecked(true);
                mTagAdapter.onSelected(i, view);
            }
            tagView.setOnClickListener(v -> {
                doSelect(tagView, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(tagView, position, this);
                }
            });
        }
    }

    private Set<Integer> positions() {
        Set<Integer> all = new HashSet<>();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            all.add(i);
        }
        return all;
    }

    /** Toggles the tag; with a limit of 1 the new tag replaces the old one, above other limits nothing is added. */
    @SuppressWarnings("unchecked")
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && selected().size() == 1) {
                int old = selected().iterator().next();
                TagView oldView = (TagView) getChildAt(old);
                oldView.setChecked(false);
                selected().remove(old);
                mTagAdapter.unSelected(old, oldView.getTagView());
            } else if (mSelectedMax > 0 && selected().size() >= mSelectedMax) {
                return;
            }
            child.setChecked(true);
            selected().add(position);
            mTagAdapter.onSelected(position, child.getTagView());
        } else {
            child.setChecked(false);
            selected().remove(position);
            mTagAdapter.unSelected(position, child.getTagView());
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(selected()));
        }
    }
}
