/*
 * Binds MsgDetailActivity's four view fields and sends clicks on the toolbar back view to the
 * activity's back method. unbind undoes both, so a binding can be made once and released once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MsgDetailActivity_ViewBinding implements Unbinder {
  private MsgDetailActivity target;

  private View toolbarBackView;

  @UiThread
  public MsgDetailActivity_ViewBinding(MsgDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MsgDetailActivity_ViewBinding(final MsgDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.msg_detail_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.msg_detail_title, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.msg_detail_content, "field 'content'", WebView.class);
    // The back view is looked up only for its click. It is kept in toolbarBackView, not in a
    // target field, so unbind can detach its listener.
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
    MsgDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching views already
    // released.
    this.target = null;

    target.mTitle = null;
    target.time = null;
    target.title = null;
    target.content = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
