/*
 * Connects the course-detail screen's views to the activity's fields and routes taps on three of
 * them to the activity's viewClick. The constructor looks up each id under the given root and
 * casts it to the field's type. It keeps the three clickable views in private fields. unbind later
 * uses those fields to detach the listeners, after nulling every view field on the activity. A
 * binding can be cleared only once.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.MeetCourseDetailBottomView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

import ru.noties.scrollable.ScrollableLayout;

public class MeetCourseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set when binding and nulled by unbind, so a null here marks the binding as already cleared.
   */
  private MeetCourseDetailActivity target;

  /**
   * Keeps the menu button view so unbind can remove its click listener.
   */
  private View view2131297991;

  /**
   * Keeps the back button view so unbind can remove its click listener.
   */
  private View view2131297989;

  /**
   * Keeps the live-hint view so unbind can remove its click listener.
   */
  private View view2131297271;

  @UiThread
  public MeetCourseDetailActivity_ViewBinding(MeetCourseDetailActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetCourseDetailActivity_ViewBinding(final MeetCourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'viewClick'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view2131297991 = view;
    // The debouncing listener lets only one of several very quick taps through, so a double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_double_layout, "field 'toolBar'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'viewClick'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.mShow = Utils.findRequiredViewAsType(source, R.id.detail_show_image, "field 'mShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.li_live_hint, "field 'li_live_hint' and method 'viewClick'");
    // li_live_hint is declared as a plain View, so the found view is assigned without a cast.
    target.li_live_hint = view;
    view2131297271 = view;
    // All three clickable views share viewClick, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_live_state = Utils.findRequiredViewAsType(source, R.id.tv_live_state, "field 'tv_live_state'", TextView.class);
    target.tv_live_time = Utils.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tv_live_time'", TextView.class);
    target.scrollableLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'scrollableLayout'", ScrollableLayout.class);
    target.meetbottomview = Utils.findRequiredViewAsType(source, R.id.meetbottomview, "field 'meetbottomview'", MeetCourseDetailBottomView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.webParent = Utils.findRequiredViewAsType(source, R.id.web_parent, "field 'webParent'", FrameLayout.class);
    // The web view is bound like the others; only fields and listeners are cleared in unbind,
    // nothing is done to the web view itself.
    target.videoWeb = Utils.findRequiredViewAsType(source, R.id.video_web, "field 'videoWeb'", X5WebView.class);
    target.mShowLayout = Utils.findRequiredViewAsType(source, R.id.detail_show_view, "field 'mShowLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetCourseDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target usable for the rest of this method after the field is
    // cleared.
    this.target = null;

    target.mMenu = null;
    target.slidingtablayout = null;
    target.mViewPager = null;
    target.toolBar = null;
    target.mBack = null;
    target.mShow = null;
    target.li_live_hint = null;
    target.tv_live_state = null;
    target.tv_live_time = null;
    target.scrollableLayout = null;
    target.meetbottomview = null;
    target.header = null;
    target.webParent = null;
    target.videoWeb = null;
    target.mShowLayout = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity.
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
  }
}
