/*
 * Connects PayResultActivity's annotated fields and click handler to the views of its layout. The
 * constructor looks up each view by id under the source view and stores six of them into the
 * activity's fields. It also gives four views a click listener that forwards to viewClick, and
 * keeps its own reference to each of those four so the listener can be detached later. unbind
 * reverses all of this once: it clears the fields and listeners and drops every reference, and a
 * second call throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  private View btnTryAginView;

  private View toolbarBackView;

  private View btnSuccessView;

  private View btnCancelView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    // With no root given, the window's decor view is searched, which contains the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.li_fail = Utils.findRequiredViewAsType(source, R.id.li_fail, "field 'li_fail'", LinearLayout.class);
    // btn_success is both a field and a click target, so it is found once, cast to Button and then
    // given a listener; the description string names both uses for the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.btn_success, "field 'btn_success' and method 'viewClick'");
    target.btn_success = Utils.castView(view, R.id.btn_success, "field 'btn_success'", Button.class);
    btnSuccessView = view;
    // DebouncingOnClickListener filters a rapid repeat click, so a quick double tap does not run
    // viewClick twice before finish() takes effect.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_pay_order = Utils.findRequiredViewAsType(source, R.id.tv_pay_order, "field 'tv_pay_order'", TextView.class);
    target.tv_pay_reuslt = Utils.findRequiredViewAsType(source, R.id.tv_pay_reuslt, "field 'tv_pay_reuslt'", TextView.class);
    target.img_pay_result = Utils.findRequiredViewAsType(source, R.id.img_pay_result, "field 'img_pay_result'", ImageView.class);
    // toolbar_back, btn_cancel and btn_try_agin are click targets only, with no activity field, so
    // only the listener and this class's own reference are kept.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'viewClick'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'viewClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_try_agin, "method 'viewClick'");
    btnTryAginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayResultActivity target = this.target;
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.li_fail = null;
    target.btn_success = null;
    target.tv_pay_order = null;
    target.tv_pay_reuslt = null;
    target.img_pay_result = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable through its view.
    btnSuccessView.setOnClickListener(null);
    btnSuccessView = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnTryAginView.setOnClickListener(null);
    btnTryAginView = null;
  }
}
