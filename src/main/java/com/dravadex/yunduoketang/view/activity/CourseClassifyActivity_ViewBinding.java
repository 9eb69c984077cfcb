/*
 * Wires CourseClassifyActivity's views and its back-button click onto the activity. The
 * constructor looks each view up under a root view and assigns it, and unbind releases them all
 * again; a binding cannot be unbound twice.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CourseClassifyActivity_ViewBinding implements Unbinder {
  private CourseClassifyActivity target;

  private View toolbarBackView;

  @UiThread
  public CourseClassifyActivity_ViewBinding(CourseClassifyActivity target) {
    // Without an explicit root, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseClassifyActivity_ViewBinding(final CourseClassifyActivity target, View source) {
    this.target = target;

    View view;
    target.filterbar = Utils.findOptionalViewAsType(source, R.id.filter_bar, "field 'filterbar'", FrameLayout.class);
    target.mTypeLayout = Utils.findOptionalViewAsType(source, R.id.course_type_layout, "field 'mTypeLayout'", FrameLayout.class);
    target.mCourseTypeList = Utils.findOptionalViewAsType(source, R.id.course_type_list, "field 'mCourseTypeList'", RecyclerView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Unlike the four optional fields, the back button is required, so a missing toolbar_back view
    // throws during construction.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'finishAct'");
    toolbarBackView = view;
    // The debouncing listener drops rapid repeat taps, so finishAct is not fired several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishAct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseClassifyActivity target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterbar = null;
    target.mTypeLayout = null;
    target.mCourseTypeList = null;
    target.title = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
