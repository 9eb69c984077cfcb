/*
 * Binds five views from a CoursePackageDetailFragment layout into that fragment's fields when it
 * is constructed, and sets them back to null in unbind. The superclass binding runs first in the
 * constructor and last in unbind, so the base fragment's views are bound before these and released
 * after them.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class CoursePackageDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CoursePackageDetailFragment target;

  @UiThread
  public CoursePackageDetailFragment_ViewBinding(CoursePackageDetailFragment target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.liDesc = Utils.findRequiredViewAsType(source, R.id.li_desc, "field 'liDesc'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.liTeacher = Utils.findRequiredViewAsType(source, R.id.li_teacher, "field 'liTeacher'", LinearLayout.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.course_detail_describe, "field 'mDescribe'", X5WebView.class);
  }

  @Override
  public void unbind() {
    CoursePackageDetailFragment target = this.target;
    // A second unbind call fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.liDesc = null;
    target.recyclerview = null;
    target.liTeacher = null;
    target.mDescribe = null;

    super.unbind();
  }
}
