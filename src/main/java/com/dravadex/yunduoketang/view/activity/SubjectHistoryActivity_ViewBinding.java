/*
 * Looks up the views of a SubjectHistoryActivity inside a root view, stores them in the activity's
 * fields, and wires the toolbar_left button so that a click calls the activity's back(). The
 * one-argument constructor uses the window's decor view as the root, so it must run after the
 * activity has set its content view. unbind() undoes the binding: it nulls the fields, removes the
 * click listener, and may be called only once.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.ViewPager;

public class SubjectHistoryActivity_ViewBinding implements Unbinder {
  private SubjectHistoryActivity target;

  /**
   * Keeps the view that got the click listener so that unbind() can remove the listener later.
   */
  private View view2131297989;

  @UiThread
  public SubjectHistoryActivity_ViewBinding(SubjectHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectHistoryActivity_ViewBinding(final SubjectHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.mPaperViewPager = Utils.findRequiredViewAsType(source, R.id.subject_history_vp, "field 'mPaperViewPager'", ViewPager.class);
    // One lookup feeds both the mBack field and the click handler, so the description string names
    // both; it is used in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mMenu = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mMenu'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectHistoryActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingtablayout = null;
    target.mPaperViewPager = null;
    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;

    view2131297989.setOnClickListener(null);
    view2131297989 = null;
  }
}
