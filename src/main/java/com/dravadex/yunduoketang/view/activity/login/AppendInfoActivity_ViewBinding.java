/*
 * Connects AppendInfoActivity's layout to its code. Views are looked up by id and stored in the
 * activity's fields, and each click is routed to the matching handler method. unbind undoes both
 * and can run once.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class AppendInfoActivity_ViewBinding implements Unbinder {
  private AppendInfoActivity target;

  /**
   * The clicked views are kept here so that unbind can detach their listeners later.
   */
  private View view2131298185;

  private View view2131298186;

  private View view2131297987;

  private View view2131298076;

  @UiThread
  public AppendInfoActivity_ViewBinding(AppendInfoActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole content of
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendInfoActivity_ViewBinding(final AppendInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent from the layout, and names the field in the
    // message.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sel_city_school, "field 'tv_sel_city_school' and method 'selCitySchoolClick'");
    target.tv_sel_city_school = Utils.castView(view, R.id.tv_sel_city_school, "field 'tv_sel_city_school'", TextView.class);
    view2131298185 = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables, so a quick
    // double tap does not open the picker twice.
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
    // Back and done are only wired for clicks and are not stored in activity fields.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backClick'");
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_done, "method 'doneClick'");
    view2131298076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doneClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendInfoActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.tv_sel_city_school = null;
    target.tv_sel_grade = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131298076.setOnClickListener(null);
    view2131298076 = null;
  }
}
