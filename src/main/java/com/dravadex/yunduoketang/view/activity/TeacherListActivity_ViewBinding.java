/*
 * Binds the back button, title, pager and tab layout of a TeacherListActivity from a root view,
 * and gives the back button a debounced click listener that calls back(). unbind() nulls all four
 * fields, detaches that listener, and throws IllegalStateException on a second call.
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
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class TeacherListActivity_ViewBinding implements Unbinder {
  private TeacherListActivity target;

  /**
   * Kept so that unbind() can remove the back button's listener.
   */
  private View view2131297989;

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // These required lookups throw in the constructor if vp_content or slidingtablayout is missing
    // or has another type, before initTab in the activity uses them.
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mVpContent = null;
    target.slidingtablayout = null;

    // This field holds its own reference to the view, so it is still usable here after
    // target.mBack has been nulled.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
  }
}
