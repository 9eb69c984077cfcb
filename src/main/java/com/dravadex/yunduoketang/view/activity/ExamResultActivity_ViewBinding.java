/*
 * Binds the toolbar buttons, title, score text and result list of ExamResultActivity. Clicks on
 * the left toolbar button and on the analysis button both go to viewClick, which tells them apart
 * by id. unbind clears the fields and both listeners and can be called only once.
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

public class ExamResultActivity_ViewBinding implements Unbinder {
  private ExamResultActivity target;

  private View view7f09043b;

  private View view7f090436;

  @UiThread
  public ExamResultActivity_ViewBinding(ExamResultActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mBack field and the click listener; castView throws if the view
    // is not a Button.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view7f09043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so viewClick can switch on its id.
        target.viewClick(p0);
      }
    });
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mMenu'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mResultGradeTv = Utils.findRequiredViewAsType(source, R.id.result_grade_tv, "field 'mResultGradeTv'", TextView.class);
    target.mResultView = Utils.findRequiredViewAsType(source, R.id.result_recycler_view, "field 'mResultView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.result_analysis_btn, "method 'viewClick'");
    view7f090436 = view;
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
    ExamResultActivity target = this.target;
    // A second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;
    target.mResultGradeTv = null;
    target.mResultView = null;

    // Removing the listeners drops the views' references to the activity.
    view7f09043b.setOnClickListener(null);
    view7f09043b = null;
    view7f090436.setOnClickListener(null);
    view7f090436 = null;
  }
}
