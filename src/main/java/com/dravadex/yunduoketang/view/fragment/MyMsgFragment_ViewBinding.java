/*
 * Binds MyMsgFragment's empty hint, list and refresh layout from the inflated view and wires a
 * debounced click on the hint to refresh(). unbind detaches that listener, clears the fields, and
 * throws if it is called a second time.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyMsgFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyMsgFragment target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131297512;

  @UiThread
  public MyMsgFragment_ViewBinding(final MyMsgFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the click method, which is why the error text names
    // both.
    target.emptyView = Utils.castView(view = Utils.findRequiredView(source, R.id.my_favorite_empty, "field 'emptyView' and method 'refresh'"), R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    view2131297512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyMsgFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;

    view2131297512.setOnClickListener(null);
    view2131297512 = null;

    super.unbind();
  }
}
