/*
 * Connects an ExamDialog's title, content, single button, left and right buttons, button row,
 * progress bar and background view to its fields by resource id. Taps on the three buttons are
 * sent to buttonClick, leftClick and rightClick. Every lookup is required, so construction throws
 * if the layout lacks one of these ids or holds a view of the wrong type. unbind clears all eight
 * fields and the three click listeners, and it may run only once.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ExamDialog_ViewBinding implements Unbinder {
  private ExamDialog target;

  private View buttonView;
  private View leftView;
  private View rightView;

  @UiThread
  public ExamDialog_ViewBinding(ExamDialog target) {
    // Searches the window's decor view; ExamDialog itself binds against its inflated view instead.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamDialog_ViewBinding(final ExamDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.exam_dialog_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.exam_dialog_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exam_dialog_button, "field 'mButton' and method 'buttonClick'");
    target.mButton = Utils.castView(view, R.id.exam_dialog_button, "field 'mButton'", Button.class);
    buttonView = view;
    // The debouncing listener drops a tap that arrives before an earlier tap has been handled, so
    // a quick double tap does not run buttonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_dialog_left, "field 'mLeft' and method 'leftClick'");
    target.mLeft = Utils.castView(view, R.id.exam_dialog_left, "field 'mLeft'", Button.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.exam_dialog_right, "field 'mRight' and method 'rightClick'");
    target.mRight = Utils.castView(view, R.id.exam_dialog_right, "field 'mRight'", Button.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.mDoubleButton = Utils.findRequiredViewAsType(source, R.id.double_button_layout, "field 'mDoubleButton'", LinearLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // fl_all is bound as a plain View with no listener here; ExamDialog attaches its own dismiss
    // listener to it.
    target.fl_all = Utils.findRequiredView(source, R.id.fl_all, "field 'fl_all'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamDialog target = this.target;
    // target also serves as the bound/unbound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mButton = null;
    target.mLeft = null;
    target.mRight = null;
    target.mDoubleButton = null;
    target.mProgressBar = null;
    target.fl_all = null;

    // The views kept in buttonView, leftView and rightView let the listeners be removed even
    // though the dialog's fields are already null.
    buttonView.setOnClickListener(null);
    buttonView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
