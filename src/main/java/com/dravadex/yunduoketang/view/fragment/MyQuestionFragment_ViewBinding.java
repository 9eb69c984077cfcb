/*
 * Binds MyQuestionFragment's swipe layout, empty hint and list from the inflated view by id and
 * type. unbind sets the three fields back to null, and a second call throws.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class MyQuestionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyQuestionFragment target;

  @UiThread
  public MyQuestionFragment_ViewBinding(MyQuestionFragment target, View source) {
    super(target, source);

    this.target = target;

    // Uses the SwipeToLoadLayout type, unlike the SmartRefreshLayout bound by the same id in
    // MyMsgFragment.
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeToLoadLayout = null;
    target.emptyView = null;
    target.recyclerView = null;

    super.unbind();
  }
}
