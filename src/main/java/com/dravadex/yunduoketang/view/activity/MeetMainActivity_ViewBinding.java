/*
 * Connects MeetMainActivity's fields to views in its layout and routes taps on the back button and
 * the background view to viewClick. The constructor finds each id under the root and casts it when
 * the field has a specific type. It keeps the two clickable views so unbind can detach their
 * listeners after nulling every field. unbind throws if called a second time.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dld.view.SegmentedControlView;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

public class MeetMainActivity_ViewBinding implements Unbinder {
  private MeetMainActivity target;

  /**
   * Keeps the back button view so unbind can remove its click listener.
   */
  private View view2131297987;

  /**
   * Keeps the background view so unbind can remove its click listener.
   */
  private View view2131298317;

  @UiThread
  public MeetMainActivity_ViewBinding(MeetMainActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetMainActivity_ViewBinding(final MeetMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the string names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    view2131297987 = view;
    // The debouncing listener lets only one of several very quick taps through, so a double tap
    // finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.scv2 = Utils.findRequiredViewAsType(source, R.id.scv2, "field 'scv2'", SegmentedControlView.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoScrollViewPager.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", SlidingDrawer.class);
    // view_bg is declared as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'viewClick'");
    target.view_bg = view;
    view2131298317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", MeetShopCartHeadView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MeetShopCartContentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetMainActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.scv2 = null;
    target.view_pager = null;
    target.drawer = null;
    target.view_bg = null;
    target.handle = null;
    target.content = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131298317.setOnClickListener(null);
    view2131298317 = null;
  }
}
