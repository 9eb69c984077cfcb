/*
 * Connects a MyOrderAdapter.Holder to the views of one inflated order row and later releases them.
 * The constructor looks up each required view by id in source and stores it in the matching Holder
 * field. It then attaches a debouncing click listener to the row root that forwards taps to
 * Holder.click. unbind clears every field and detaches that listener, so it runs after the
 * constructor and only once.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MyOrderAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The Holder being filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private MyOrderAdapter.Holder target;

  /**
   * The row root, kept only so unbind can remove the click listener attached to it.
   */
  private View view2131297548;

  @UiThread
  public MyOrderAdapter$Holder_ViewBinding(final MyOrderAdapter.Holder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is missing from source or
    // the view is not of the given class, so the row layout must contain all of these ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.order_course_name, "field 'name'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.order_order_num, "field 'num'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_order_time, "field 'orderTime'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.order_order_money, "field 'cost'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.order_pay_type, "field 'type'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.order_pay_status, "field 'status'", TextView.class);
    target.payTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'payTime'", TextView.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.order_pay_retry, "field 'retry'", Button.class);
    target.payLayout = Utils.findRequiredViewAsType(source, R.id.order_pay_layout, "field 'payLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.order_item_root, "method 'click'");
    view2131297548 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap normally reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.Holder target = this.target;
    // A second call throws here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.num = null;
    target.orderTime = null;
    target.cost = null;
    target.type = null;
    target.status = null;
    target.payTime = null;
    target.retry = null;
    target.payLayout = null;

    view2131297548.setOnClickListener(null);
    view2131297548 = null;
  }
}
