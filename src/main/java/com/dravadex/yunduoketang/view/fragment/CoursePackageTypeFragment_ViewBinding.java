/*
 * Connects the three "more" views of a CoursePackageTypeFragment to its moreA, moreB and moreC
 * methods, on top of the binding of the shared course-type base. The views are kept in fields only
 * so unbind can detach their click listeners.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CoursePackageTypeFragment_ViewBinding extends BaseCourseTypeFragment_ViewBinding {
  private CoursePackageTypeFragment target;

  private View typeMoreAView;

  private View typeMoreBView;

  private View typeMoreCView;

  @UiThread
  public CoursePackageTypeFragment_ViewBinding(final CoursePackageTypeFragment target, View source) {
    // The base binding runs first, so the fields the click methods use, such as typeMoreA and
    // flowlayoutA, are bound before any click can reach them.
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted method name is used in that error
    // message.
    view = Utils.findRequiredView(source, R.id.type_moreA, "method 'moreA'");
    typeMoreAView = view;
    // Clicks go through ButterKnife's debouncing listener, so a burst of quick taps toggles the
    // row once instead of flipping it back and forth.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreA();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreB, "method 'moreB'");
    typeMoreBView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreB();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreC, "method 'moreC'");
    typeMoreCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreC();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The click listeners hold the fragment, so they are removed before the views are dropped, and
    // only then is the base binding released.
    typeMoreAView.setOnClickListener(null);
    typeMoreAView = null;
    typeMoreBView.setOnClickListener(null);
    typeMoreBView = null;
    typeMoreCView.setOnClickListener(null);
    typeMoreCView = null;

    super.unbind();
  }
}
