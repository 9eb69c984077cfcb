/*
 * Connects a CourseHolder's view fields to the child views of its item layout, and sends clicks on
 * the item root to the holder's onClick. The constructor looks up each required view by id and
 * expected type and stores it on the holder. It keeps the root view in a field so that unbind can
 * detach the listener later. unbind clears every reference and can run only once per binding.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;

public class CourseCourseAdapter$CourseHolder_ViewBinding implements Unbinder {
  private CourseCourseAdapter.CourseHolder target;

  private View itemCourseRootView;

  @UiThread
  public CourseCourseAdapter$CourseHolder_ViewBinding(final CourseCourseAdapter.CourseHolder target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type. The
    // quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_course_image, "field 'imageView'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_course_type, "field 'type'", SuperButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_course_name, "field 'name'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.item_course_people, "field 'people'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.item_course_count, "field 'count'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.item_course_free, "field 'free'", TextView.class);
    target.img_vip = Utils.findRequiredViewAsType(source, R.id.img_vip, "field 'img_vip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_course_root, "method 'onClick'");
    itemCourseRootView = view;
    // The debouncing listener lets one tap reach the holder's onClick once, even if repeat clicks
    // arrive in the same burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCourseAdapter.CourseHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of clearing stale
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.type = null;
    target.name = null;
    target.people = null;
    target.count = null;
    target.free = null;
    target.img_vip = null;

    // Removing the listener drops the anonymous class's captured reference to the old holder.
    itemCourseRootView.setOnClickListener(null);
    itemCourseRootView = null;
  }
}
