/*
 * Binding for CourseAdapter.CourseHolder. The constructor looks up six required child views into
 * the holder's fields and attaches a click listener to the card root that calls the holder's
 * onClick. unbind clears those fields and the listener, and it may run only once per binding.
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

public class CourseAdapter$CourseHolder_ViewBinding implements Unbinder {
  private CourseAdapter.CourseHolder target;

  private View itemCourseRootView;

  @UiThread
  public CourseAdapter$CourseHolder_ViewBinding(final CourseAdapter.CourseHolder target,
      View source) {
    this.target = target;

    View view;
    // The string names the field in the error that is raised when the view is missing or has
    // another type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_course_image, "field 'imageView'", ImageView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.item_course_type, "field 'type'", SuperButton.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_course_name, "field 'name'", TextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.item_course_people, "field 'people'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.item_course_count, "field 'count'", TextView.class);
    target.free = Utils.findRequiredViewAsType(source, R.id.item_course_free, "field 'free'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_course_root, "method 'onClick'");
    itemCourseRootView = view;
    // ButterKnife's debouncing listener ignores extra clicks that arrive before the current one
    // has finished being handled.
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
    CourseAdapter.CourseHolder target = this.target;
    // A second unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.type = null;
    target.name = null;
    target.people = null;
    target.count = null;
    target.free = null;

    // Removing the listener stops the root view from keeping a reference to the old holder.
    itemCourseRootView.setOnClickListener(null);
    itemCourseRootView = null;
  }
}
