/*
 * Binds the views of DevelopSettingActivity: mTitle, the three environment switches, the toolbar
 * back button and the save button. Each switch gets a change listener that forwards to
 * onCheckedChanged, and the same switch is also placed in swList. The two buttons forward their
 * clicks to back and viewClick. unbind reverses every one of these steps and may run only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;

public class DevelopSettingActivity_ViewBinding implements Unbinder {
  private DevelopSettingActivity target;

  private View view7f070203;

  private View view7f07020b;

  private View view7f070205;

  private View view7f09043b;

  private View view7f0902f2;

  @UiThread
  public DevelopSettingActivity_ViewBinding(DevelopSettingActivity target) {
    // Looks up views from the decor view, which spans the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevelopSettingActivity_ViewBinding(final DevelopSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Throws if sw_cn is missing; the string names the bound method for that error message.
    view = Utils.findRequiredView(source, R.id.sw_cn, "method 'onCheckedChanged'");
    view7f070203 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_org, "method 'onCheckedChanged'");
    view7f07020b = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_com, "method 'onCheckedChanged'");
    view7f070205 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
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
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'viewClick'");
    view7f0902f2 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });

    // The list order cn, org, com matches the @BindViews order, which the activity indexes by
    // position.
    target.swList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.sw_cn, "field 'swList'", SwitchButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sw_org, "field 'swList'", SwitchButton.class), 
        Utils.findRequiredViewAsType(source, R.id.sw_com, "field 'swList'", SwitchButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is set to
    // null.
    DevelopSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.swList = null;

    ((CompoundButton) view7f070203).setOnCheckedChangeListener(null);
    view7f070203 = null;
    ((CompoundButton) view7f07020b).setOnCheckedChangeListener(null);
    view7f07020b = null;
    ((CompoundButton) view7f070205).setOnCheckedChangeListener(null);
    view7f070205 = null;
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
  }
}
