/*
 * Connects VipAreaActivity's fields to views in its layout and sends back-button clicks to the
 * activity's back(). The constructor stores each required view on the activity and keeps the back
 * button so that unbind() can remove its listener. unbind() clears the activity's fields and that
 * listener, and it can run only once.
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

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class VipAreaActivity_ViewBinding implements Unbinder {
  private VipAreaActivity target;

  // Back button holding the click listener, cleared again in unbind()
  private View viewToolbarLeft;

  @UiThread
  public VipAreaActivity_ViewBinding(VipAreaActivity target) {
    // Looks up every view under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipAreaActivity_ViewBinding(final VipAreaActivity target, View source) {
    this.target = target;

    View view;
    // The back button is the only view here with a click handler, so it is the only one kept in
    // this class.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    viewToolbarLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // These two views are bound as plain Views because the activity only toggles their visibility.
    target.li_vip_disable_hint = Utils.findRequiredView(source, R.id.li_vip_disable_hint, "field 'li_vip_disable_hint'");
    target.emptyView = Utils.findRequiredView(source, R.id.li_empty, "field 'emptyView'");
    target.myEmptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'myEmptyView'", EmptyHintView.class);
    target.tv_vip_disable_hint = Utils.findRequiredViewAsType(source, R.id.tv_vip_disable_hint, "field 'tv_vip_disable_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipAreaActivity target = this.target;
    // target becomes null after the first unbind(), so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerview = null;
    target.li_vip_disable_hint = null;
    target.emptyView = null;
    target.myEmptyView = null;
    target.tv_vip_disable_hint = null;

    // Detaching the listener drops its captured reference to the activity.
    viewToolbarLeft.setOnClickListener(null);
    viewToolbarLeft = null;
  }
}
