/*
 * Connects ProtocolActivity's five annotated fields to views in its layout and sends clicks on the
 * back and agree buttons to viewClick. Both clickable views are also fields, so each is found
 * once, cast to Button and given a forwarding listener. This class keeps its own reference to each
 * of them for cleanup. unbind may run only once: it nulls the activity's fields, detaches both
 * listeners and drops all references.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class ProtocolActivity_ViewBinding implements Unbinder {
  private ProtocolActivity target;

  private View mBackView;

  private View btAgreeView;

  @UiThread
  public ProtocolActivity_ViewBinding(ProtocolActivity target) {
    // Searches the window's decor view, the root that holds the layout set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The web view is cast to the app's X5WebView type, so the layout must declare that class at
    // this id or the typed lookup fails.
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.course_detail_describe, "field 'mDescribe'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.bt_agree, "field 'bt_agree' and method 'viewClick'");
    target.bt_agree = Utils.castView(view, R.id.bt_agree, "field 'bt_agree'", Button.class);
    btAgreeView = view;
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
    ProtocolActivity target = this.target;
    // Throwing on a cleared target stops a repeated unbind from working on an activity that has
    // already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.tv_title = null;
    target.mDescribe = null;
    target.bt_agree = null;

    // Detaching each listener breaks its link back to the activity before the view references are
    // dropped.
    mBackView.setOnClickListener(null);
    mBackView = null;
    btAgreeView.setOnClickListener(null);
    btAgreeView = null;
  }
}
