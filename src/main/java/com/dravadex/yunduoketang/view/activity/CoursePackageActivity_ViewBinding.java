/*
 * Butter Knife binding for CoursePackageActivity. It binds seven view fields and four click
 * handlers under a source view, using debouncing listeners. unbind nulls the fields and clears the
 * listeners, and it can run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CoursePackageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and a second unbind then throws.
   */
  private CoursePackageActivity target;

  /**
   * The clickable views are kept only so that their listeners can be cleared in unbind.
   */
  private View view_toolbar_left;

  private View view_toolbar_sort;

  private View view_sort_cancel;

  private View view_toolbar_right;

  @UiThread
  public CoursePackageActivity_ViewBinding(CoursePackageActivity target) {
    // Uses the decor view as the root, so ids resolve against the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageActivity_ViewBinding(final CoursePackageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view_toolbar_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // A CheckBox toggles its checked state in performClick before the listener runs, so filter
    // sees the new state.
    view = Utils.findRequiredView(source, R.id.toolbar_sort, "field 'mSortBox' and method 'filter'");
    target.mSortBox = Utils.castView(view, R.id.toolbar_sort, "field 'mSortBox'", CheckBox.class);
    view_toolbar_sort = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter();
      }
    });
    // sort_cancel and toolbar_right have no fields; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.sort_cancel, "method 'sortCancel'");
    view_sort_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "method 'toSearch'");
    view_toolbar_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    target.mSortLayout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'mSortLayout'", FrameLayout.class);
    // The id swipe_target is bound to the field named recyclerview, so the id and field names
    // differ.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // A lookup by type throws if the layout puts a view of a different class at that id.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageActivity target = this.target;
    // Makes a second unbind fail instead of calling methods on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSortLayout = null;
    target.recyclerview = null;
    target.mTitle = null;
    target.mSortBox = null;
    target.mBack = null;
    target.swipeToLoadLayout = null;
    target.emptyView = null;

    // Removing the listeners stops the retained views from calling into the activity after unbind.
    view_toolbar_left.setOnClickListener(null);
    view_toolbar_left = null;
    view_toolbar_sort.setOnClickListener(null);
    view_toolbar_sort = null;
    view_sort_cancel.setOnClickListener(null);
    view_sort_cancel = null;
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
  }
}
