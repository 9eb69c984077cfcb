/*
 * Binds the views of a SubjectContinueDialog by id and routes taps on its button to the dialog's
 * buttonClick. unbind later reverses every step. The constructor stores the button view in a field
 * so unbind can detach the same listener it attached. Bindings can be cleared only once, because
 * unbind nulls target before it clears anything else.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.CircleBar;

public class SubjectContinueDialog_ViewBinding implements Unbinder {
  private SubjectContinueDialog target;

  private View view2131296814;

  @UiThread
  public SubjectContinueDialog_ViewBinding(SubjectContinueDialog target) {
    // Looks views up under the dialog window's decor view, so the content must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectContinueDialog_ViewBinding(final SubjectContinueDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.exam_dialog_button, "field 'mButton' and method 'buttonClick'");
    target.mButton = Utils.castView(view, R.id.exam_dialog_button, "field 'mButton'", Button.class);
    view2131296814 = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so a double tap
    // calls buttonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", CircleBar.class);
    target.fl_all = Utils.findRequiredView(source, R.id.fl_all, "field 'fl_all'");
    target.tv_percentum = Utils.findRequiredViewAsType(source, R.id.tv_percentum, "field 'tv_percentum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectContinueDialog target = this.target;
    // A second unbind lands here because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
    target.progress = null;
    target.fl_all = null;
    target.tv_percentum = null;

    view2131296814.setOnClickListener(null);
    view2131296814 = null;
  }
}
