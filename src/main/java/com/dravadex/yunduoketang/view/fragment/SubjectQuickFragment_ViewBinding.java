/*
 * Binds a SubjectQuickFragment's empty image and start view, and sends debounced clicks on the
 * start view to start. unbind clears both fields and the listener, and may run only once.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectQuickFragment_ViewBinding implements Unbinder {
  private SubjectQuickFragment target;

  /**
   * Kept separately so unbind can remove the listener after it clears the fragment's quick_start
   * field.
   */
  private View quickStartView;

  @UiThread
  public SubjectQuickFragment_ViewBinding(final SubjectQuickFragment target, View source) {
    this.target = target;

    View view;
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.quick_start, "field 'quick_start' and method 'start'");
    target.quick_start = view;
    quickStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.start();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectQuickFragment target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.quick_start = null;

    quickStartView.setOnClickListener(null);
    quickStartView = null;
  }
}
