/*
 * Connects a grid item's checkbox to CourseTypeItemAdapter.GridHolder. The constructor looks the
 * box up in the item view, stores it in the holder's name field, and forwards every change in its
 * checked state to the holder's check method. Unbind undoes both, so the view no longer points
 * back at the holder.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CourseTypeItemAdapter$GridHolder_ViewBinding implements Unbinder {
  private CourseTypeItemAdapter.GridHolder target;

  /**
   * Kept only so that unbind can remove the listener from the same view.
   */
  private View view2131297034;

  @UiThread
  public CourseTypeItemAdapter$GridHolder_ViewBinding(
      final CourseTypeItemAdapter.GridHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_course_sort_checkbox, "field 'name' and method 'check'");
    target.name = Utils.castView(view, R.id.item_course_sort_checkbox, "field 'name'", CheckBox.class);
    view2131297034 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.check(p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseTypeItemAdapter.GridHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    ((CompoundButton) view2131297034).setOnCheckedChangeListener(null);
    view2131297034 = null;
  }
}
