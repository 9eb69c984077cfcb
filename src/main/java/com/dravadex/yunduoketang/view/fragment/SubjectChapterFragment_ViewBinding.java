/*
 * Binds a SubjectChapterFragment's chapter list and empty image from an inflated layout and routes
 * clicks on the top hint to the fragment's onViewClick through a debounced listener. unbind
 * reverses all of this and may run only once.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectChapterFragment_ViewBinding implements Unbinder {
  private SubjectChapterFragment target;

  /**
   * Held only so unbind can detach the click listener, because the fragment keeps no field for
   * this view.
   */
  private View tvTopHint;

  @UiThread
  public SubjectChapterFragment_ViewBinding(final SubjectChapterFragment target, View source) {
    this.target = target;

    View view;
    target.subjectChapterList = Utils.findRequiredViewAsType(source, R.id.subject_chapter_list, "field 'subjectChapterList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_top_hint, "method 'onViewClick'");
    tvTopHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectChapterFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectChapterList = null;
    target.emptyView = null;

    tvTopHint.setOnClickListener(null);
    tvTopHint = null;
  }
}
