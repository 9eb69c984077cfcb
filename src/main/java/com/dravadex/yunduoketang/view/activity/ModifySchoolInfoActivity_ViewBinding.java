/*
 * Wires ModifySchoolInfoActivity's views to its fields and click handlers, and undoes that on
 * unbind. The constructor finds each required view under the source, assigns the title and the two
 * picker labels to the activity, and attaches debounced click listeners that call the matching
 * handler. All four clickable views are kept here so unbind can detach their listeners. unbind
 * works once: it nulls the activity fields and clears every listener, and a second call throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifySchoolInfoActivity_ViewBinding implements Unbinder {
  private ModifySchoolInfoActivity target;

  private View view2131298185;

  private View view2131298186;

  private View view2131298076;

  private View view2131297987;

  @UiThread
  public ModifySchoolInfoActivity_ViewBinding(ModifySchoolInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySchoolInfoActivity_ViewBinding(final ModifySchoolInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the view is missing or of another type, and puts the description string into the
    // error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_city_school, "field 'tv_sel_city_school' and method 'selCitySchoolClick'");
    target.tv_sel_city_school = Utils.castView(view, R.id.tv_sel_city_school, "field 'tv_sel_city_school'", TextView.class);
    view2131298185 = view;
    // ButterKnife's debouncing listener ignores a second tap that comes in quickly, so the picker
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selCitySchoolClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_grade, "field 'tv_sel_grade' and method 'selGradeClassClick'");
    target.tv_sel_grade = Utils.castView(view, R.id.tv_sel_grade, "field 'tv_sel_grade'", TextView.class);
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selGradeClassClick();
      }
    });
    // The done and back views have no activity field and are kept only so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'doneClick'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backClick'");
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySchoolInfoActivity target = this.target;
    // Clearing target first marks the bindings as gone, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_sel_city_school = null;
    target.tv_sel_grade = null;

    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
  }
}
