/*
 * Butter Knife binding that finds the two "more" buttons, routes their debounced clicks to moreA
 * and moreB, and detaches both in unbind before the base binding is cleared.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CourseTypeFragment_ViewBinding extends BaseCourseTypeFragment_ViewBinding {
  private CourseTypeFragment target;

  /**
   * The bound views are kept so unbind can remove their click listeners.
   */
  private View view2131298255;

  private View view2131298256;

  @UiThread
  public CourseTypeFragment_ViewBinding(final CourseTypeFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_moreA, "method 'moreA'");
    view2131298255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreA();
      }
    });
    view = Utils.findRequiredView(source, R.id.type_moreB, "method 'moreB'");
    view2131298256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreB();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131298255.setOnClickListener(null);
    view2131298255 = null;
    view2131298256.setOnClickListener(null);
    view2131298256 = null;

    // Base bindings are released only after this class's own listeners are removed.
    super.unbind();
  }
}
