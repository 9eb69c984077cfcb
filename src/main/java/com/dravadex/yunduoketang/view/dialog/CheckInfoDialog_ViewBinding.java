/*
 * Connects CheckInfoDialog's views to its handler methods. The constructor finds each required
 * view under the root, attaches a listener that forwards to the dialog, and keeps the view so
 * unbind can detach it. unbind then clears every listener and reference and may only run once.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CheckInfoDialog_ViewBinding implements Unbinder {
  private CheckInfoDialog target;

  /**
   * Each of these fields holds one bound view, kept only so unbind can remove its listener.
   */
  private View view2131298188;

  private View view2131298187;

  private View view2131296414;

  private View view2131296533;

  @UiThread
  public CheckInfoDialog_ViewBinding(CheckInfoDialog target) {
    // With no root given, the dialog window's decor view is searched, so the dialog's content must
    // already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public CheckInfoDialog_ViewBinding(final CheckInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the handler method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_sel_student, "method 'selStudentClick'");
    view2131298188 = view;
    // The debouncing listener ignores a second click that arrives right after the first, which
    // avoids opening the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selStudentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_non_student, "method 'selNonStudentClick'");
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selNonStudentClick();
      }
    });
    // Touch listeners forward the dialog's boolean result, which decides whether the event is
    // consumed.
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'onTouch'");
    view2131296414 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardview_checkinfo, "method 'onTouchCard'");
    view2131296533 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouchCard(p0,p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the dialog.
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131296414.setOnTouchListener(null);
    view2131296414 = null;
    view2131296533.setOnTouchListener(null);
    view2131296533 = null;
  }
}
