/*
 * Connects LoginSchoolActivity's title, address field and developer label to its fields. It routes
 * clicks on the developer label, search button and toolbar back button to toDevelopSetting,
 * searchSchool and back. The clicked views are kept in fields so unbind can remove their
 * listeners. unbind then nulls the activity's fields and can be called only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LoginSchoolActivity_ViewBinding implements Unbinder {
  private LoginSchoolActivity target;

  /**
   * Held only so unbind can detach the click listeners set on these views.
   */
  private View tvDevelopView;
  private View searchSchoolBtnView;
  private View toolbarBackView;

  @UiThread
  public LoginSchoolActivity_ViewBinding(LoginSchoolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginSchoolActivity_ViewBinding(final LoginSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUrl = Utils.findRequiredViewAsType(source, R.id.school_url_edit, "field 'mUrl'", EditText.class);
    // The developer label is both a field and a click target, so it is found once and then cast. A
    // missing view or a wrong type makes the lookup throw.
    view = Utils.findRequiredView(source, R.id.tv_develop, "field 'tv_develop' and method 'toDevelopSetting'");
    target.tv_develop = Utils.castView(view, R.id.tv_develop, "field 'tv_develop'", TextView.class);
    tvDevelopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevelopSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_school_btn, "method 'searchSchool'");
    searchSchoolBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchSchool();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginSchoolActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mUrl = null;
    target.tv_develop = null;

    // Removing the listeners stops later clicks from reaching the unbound activity.
    tvDevelopView.setOnClickListener(null);
    tvDevelopView = null;
    searchSchoolBtnView.setOnClickListener(null);
    searchSchoolBtnView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
