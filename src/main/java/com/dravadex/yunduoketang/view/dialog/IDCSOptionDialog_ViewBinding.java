/*
 * Finds the IDCSOptionDialog's title, list and confirm button by resource id and wires the confirm
 * and cancel buttons to its confirm and cancelClick methods. unbind clears those three fields and
 * both listeners, and it throws if called again.
 */
package com.dravadex.yunduoketang.view.dialog;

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

public class IDCSOptionDialog_ViewBinding implements Unbinder {
  private IDCSOptionDialog target;

  private View confirmView;
  private View cancelView;

  @UiThread
  public IDCSOptionDialog_ViewBinding(IDCSOptionDialog target) {
    // The dialog's content must be set first, because the lookups search its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDCSOptionDialog_ViewBinding(final IDCSOptionDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.confirm_dialog_title, "field 'title'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confirm_dialog_configm, "field 'confirm' and method 'confirm'");
    target.confirm = Utils.castView(view, R.id.confirm_dialog_configm, "field 'confirm'", Button.class);
    confirmView = view;
    // Taps are debounced, so a quick double tap does not run confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    // The cancel button is wired only to a method and not stored in a dialog field, so the local
    // cancelView is the only reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.confirm_dialog_cancel, "method 'cancelClick'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IDCSOptionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.recyclerview = null;
    target.confirm = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
