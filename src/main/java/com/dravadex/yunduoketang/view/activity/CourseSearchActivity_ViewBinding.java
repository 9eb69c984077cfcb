/*
 * Connects three views of the search screen to CourseSearchActivity, on top of the bindings made
 * by BaseSearchActivity_ViewBinding. The clear button calls clearHistory, the toolbar back button
 * calls back, and editor actions from the search box go to onEditorAction. Each view that gets a
 * listener is kept in a field so unbind can detach it again.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.UiThread;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.activity.presenter.BaseSearchActivity_ViewBinding;

public class CourseSearchActivity_ViewBinding extends BaseSearchActivity_ViewBinding {
  private CourseSearchActivity target;

  private View view7f0903d9;

  private View view7f09043b;

  private View view7f090383;

  @UiThread
  public CourseSearchActivity_ViewBinding(CourseSearchActivity target) {
    // Uses the window's decor view as the root, so every id below is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseSearchActivity_ViewBinding(final CourseSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the string names the bound method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.search_clear, "method 'clearHistory'");
    view7f0903d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_search_edit, "method 'onEditorAction'");
    view7f090383 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // Returns the activity's result unchanged, so onEditorAction alone decides whether the
        // action counts as handled.
        return target.onEditorAction(p0, p1, p2);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws here instead of touching views that were already cleared.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0903d9.setOnClickListener(null);
    view7f0903d9 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    ((TextView) view7f090383).setOnEditorActionListener(null);
    view7f090383 = null;

    // The base class releases its own bindings after this class has released its own.
    super.unbind();
  }
}
