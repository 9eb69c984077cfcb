/*
 * Binds HomeModeThreeFragment's course list to R.id.swipe_target and its refresh layout to
 * R.id.swipeToLoadLayout, after first running the base fragment's bindings. Both lookups are
 * required, so a layout without either view makes binding fail. unbind reverses this in the
 * opposite order.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;

public class HomeModeThreeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeModeThreeFragment target;

  @UiThread
  public HomeModeThreeFragment_ViewBinding(HomeModeThreeFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeModeThreeFragment target = this.target;
    // After the first unbind the target is null, so any later call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both views are released before super.unbind clears the inherited bindings.
    target.mCourseList = null;
    target.swipeToLoadLayout = null;

    super.unbind();
  }
}
