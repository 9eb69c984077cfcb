/*
 * Binds MeetMainTimeTeacherActivity's views and click handlers by id, and clears them again. The
 * constructor finds each required view under the given root, casts it to the field's type and
 * assigns it to the activity. toolbar_back and view_bg also get a debouncing click listener that
 * forwards to viewClick. unbind nulls every bound field and detaches both listeners, and it can
 * succeed only once.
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

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

public class MeetMainTimeTeacherActivity_ViewBinding implements Unbinder {
  private MeetMainTimeTeacherActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View toolbarBackView;

  private View viewBgView;

  @UiThread
  public MeetMainTimeTeacherActivity_ViewBinding(MeetMainTimeTeacherActivity target) {
    // Searches from the window's decor view, so the content view must be set before binding, as
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetMainTimeTeacherActivity_ViewBinding(final MeetMainTimeTeacherActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_back, "field 'mBack'", Button.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", SlidingDrawer.class);
    view = Utils.findRequiredView(source, R.id.view_bg, "field 'view_bg' and method 'viewClick'");
    target.view_bg = view;
    viewBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", MeetShopCartHeadView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", MeetShopCartContentView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetMainTimeTeacherActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.drawer = null;
    target.view_bg = null;
    target.handle = null;
    target.content = null;
    target.empty = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    viewBgView.setOnClickListener(null);
    viewBgView = null;
  }
}
