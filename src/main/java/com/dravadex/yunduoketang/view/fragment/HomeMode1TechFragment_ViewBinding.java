/*
 * Binds HomeMode1TechFragment's recyclerview to the view with id R.id.swipe_target after the base
 * fragment's bindings, failing if that view is missing. unbind clears the field before undoing the
 * base bindings.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class HomeMode1TechFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeMode1TechFragment target;

  @UiThread
  public HomeMode1TechFragment_ViewBinding(HomeMode1TechFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMode1TechFragment target = this.target;
    // A second call to unbind throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The subclass field is cleared before super.unbind releases the inherited bindings.
    target.recyclerview = null;

    super.unbind();
  }
}
