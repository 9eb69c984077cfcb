/*
 * Binds OpenCourseListActivity's annotated fields to views found under a given root view and wires
 * the back button to back(). The button is also kept in its own field so unbind can detach its
 * listener. Lookups go through ButterKnife's required-view helpers, which throw an exception
 * naming the field when an id is missing from the layout.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;

public class OpenCourseListActivity_ViewBinding implements Unbinder {

  private OpenCourseListActivity target;

  private View toolbarLeftView;

  @UiThread
  public OpenCourseListActivity_ViewBinding(OpenCourseListActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCourseListActivity_ViewBinding(final OpenCourseListActivity target,
      View view) {
    this.target = target;

    View toolbarLeft;
    toolbarLeft = Utils.findRequiredView(view, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(toolbarLeft, R.id.toolbar_left, "field 'mBack'", Button.class);
    toolbarLeftView = toolbarLeft;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // burst of taps calls back() once.
    toolbarLeft.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(view, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredView(view, R.id.my_favorite_empty, "field 'emptyView'");
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenCourseListActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;

    // Clearing the listener stops the button from holding a reference to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
