/*
 * Connects the activity's annotated fields to views in its layout and routes three clicks to its
 * methods. The constructor finds each required view under source, which defaults to the window's
 * decor view, and casts it to the field's type. For mBack, mMenu and courseDetailStart it also
 * installs a debouncing listener calling back, clickMenu or viewClick, and keeps the view in a
 * field for later removal. unbind can run once: it clears the target, every bound field and the
 * three listeners, and a second call throws IllegalStateException.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class CoursePackageDetailActivity_ViewBinding implements Unbinder {
  private CoursePackageDetailActivity target;

  private View view2131297989;

  private View view2131297991;

  private View view2131296621;

  @UiThread
  public CoursePackageDetailActivity_ViewBinding(CoursePackageDetailActivity target) {
    // The decor view holds the whole content, so every id in the activity layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageDetailActivity_ViewBinding(final CoursePackageDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view throws when the id is missing from the layout; the message names the field
    // and method it serves.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    // The debouncing listener drops repeat clicks in quick succession, so one tap closes the
    // screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'clickMenu'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMenu();
      }
    });
    target.free = Utils.findRequiredViewAsType(source, R.id.item_course_free, "field 'free'", TextView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.courseDetailStatus = Utils.findRequiredViewAsType(source, R.id.course_detail_status, "field 'courseDetailStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_detail_start, "field 'courseDetailStart' and method 'viewClick'");
    target.courseDetailStart = Utils.castView(view, R.id.course_detail_start, "field 'courseDetailStart'", TextView.class);
    view2131296621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // viewClick receives the clicked view, whose id it checks before buying.
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePackageDetailActivity target = this.target;
    // Clearing target first makes any later call fail here instead of working on an already
    // cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.slidingtablayout = null;
    target.vp_content = null;
    target.mMenu = null;
    target.free = null;
    target.imgCover = null;
    target.courseDetailStatus = null;
    target.courseDetailStart = null;

    // Listeners are removed from the stored views so they no longer call back into the activity.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131296621.setOnClickListener(null);
    view2131296621 = null;
  }
}
