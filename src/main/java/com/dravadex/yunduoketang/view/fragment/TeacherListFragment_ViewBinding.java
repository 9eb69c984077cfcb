/*
 * Binds the three TeacherListFragment views on top of whatever BaseFragment_ViewBinding binds, and
 * unbinds them in reverse order: this class's fields first, then the base class.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;

public class TeacherListFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TeacherListFragment target;

  @UiThread
  public TeacherListFragment_ViewBinding(TeacherListFragment target, View source) {
    // The base bindings are created first, so the parent's views exist before this subclass adds
    // its own.
    super(target, source);
    this.target = target;

    // emptyView is declared as a plain View, so findRequiredView needs no type check or cast.
    target.emptyView = Utils.findRequiredView(source, R.id.my_favorite_empty, "field 'emptyView'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    TeacherListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    // Base-class fields are cleared last, after this subclass has released its own.
    super.unbind();
  }
}
