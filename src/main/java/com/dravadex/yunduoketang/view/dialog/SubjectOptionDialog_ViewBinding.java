/*
 * Binds the three count labels of SubjectOptionDialog and routes taps on them, and on the
 * background, to the dialog's four click methods. unbind reverses all of this. Each clicked view
 * is stored in its own field, so unbind can detach exactly the listeners the constructor attached.
 * The background gets a listener but no field of its own in the dialog. Bindings can be cleared
 * only once.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectOptionDialog_ViewBinding implements Unbinder {
  private SubjectOptionDialog target;

  private View view2131297913;

  private View view2131297915;

  private View view2131297914;

  private View view2131296414;

  /**
   * Looks views up under the dialog window's decor view, so the dialog's content must already be
   * set.
   */
  @UiThread
  public SubjectOptionDialog_ViewBinding(SubjectOptionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectOptionDialog_ViewBinding(final SubjectOptionDialog target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, and only appears in the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.subject_dialog_collect, "field 'mCollect' and method 'collectClick'");
    target.mCollect = Utils.castView(view, R.id.subject_dialog_collect, "field 'mCollect'", TextView.class);
    view2131297913 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_dialog_wrong, "field 'mWrong' and method 'wrongClick'");
    target.mWrong = Utils.castView(view, R.id.subject_dialog_wrong, "field 'mWrong'", TextView.class);
    view2131297915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wrongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.subject_dialog_history, "field 'mHistory' and method 'historyClick'");
    target.mHistory = Utils.castView(view, R.id.subject_dialog_history, "field 'mHistory'", TextView.class);
    view2131297914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyClick();
      }
    });
    // The background only needs a tap handler, so the view is stored here for unbinding but never
    // assigned to the dialog.
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'backClick'");
    view2131296414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectOptionDialog target = this.target;
    // Reached on a second unbind, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollect = null;
    target.mWrong = null;
    target.mHistory = null;

    // All four listeners are removed, so the views no longer keep the dialog reachable after
    // unbind.
    view2131297913.setOnClickListener(null);
    view2131297913 = null;
    view2131297915.setOnClickListener(null);
    view2131297915 = null;
    view2131297914.setOnClickListener(null);
    view2131297914 = null;
    view2131296414.setOnClickListener(null);
    view2131296414 = null;
  }
}
