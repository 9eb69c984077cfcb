/*
 * Connects PayActivity's annotated fields and click handlers to the inflated layout. The
 * constructor looks up each view by id, assigns the activity's fields, and routes clicks on four
 * views to agreeProtocol, toProtocol, back and onViewClicked. The clickable views are also kept
 * here so that unbind can detach their listeners and null every bound field. After one unbind, the
 * instance refuses a second.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view2131297547;

  private View view2131297558;

  private View view2131297987;

  private View view2131297359;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run
    // when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a wrong view type throws, and the message names the
    // field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.payWeb = Utils.findRequiredViewAsType(source, R.id.pay_webView, "field 'payWeb'", WebView.class);
    target.li_order_info = Utils.findRequiredViewAsType(source, R.id.li_order_info, "field 'li_order_info'", LinearLayout.class);
    target.orderOrderNum = Utils.findRequiredViewAsType(source, R.id.order_order_num, "field 'orderOrderNum'", TextView.class);
    target.orderOrderInfo = Utils.findRequiredViewAsType(source, R.id.order_order_info, "field 'orderOrderInfo'", TextView.class);
    target.orderOrderMoney = Utils.findRequiredViewAsType(source, R.id.order_order_money, "field 'orderOrderMoney'", TextView.class);
    target.orderPayTime = Utils.findRequiredViewAsType(source, R.id.order_pay_time, "field 'orderPayTime'", TextView.class);
    // The selector is both a field and a click target, so it is first found as a plain View and
    // then cast.
    view = Utils.findRequiredView(source, R.id.order_img_pay_selector, "field 'mSelector' and method 'agreeProtocol'");
    target.mSelector = Utils.castView(view, R.id.order_img_pay_selector, "field 'mSelector'", ImageView.class);
    view2131297547 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still being
    // handled, so a rapid double tap reaches agreeProtocol once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeProtocol();
      }
    });
    target.li_protocol = Utils.findRequiredView(source, R.id.li_protocol, "field 'li_protocol'");
    view = Utils.findRequiredView(source, R.id.order_text_pay_protocal, "field 'order_text_pay_protocal' and method 'toProtocol'");
    target.order_text_pay_protocal = Utils.castView(view, R.id.order_text_pay_protocal, "field 'order_text_pay_protocal'", TextView.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toProtocol();
      }
    });
    // The back button and login_enter_btn have no field; they are kept only so their listeners can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'onViewClicked'");
    view2131297359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Target is cleared first, so any later unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.payWeb = null;
    target.li_order_info = null;
    target.orderOrderNum = null;
    target.orderOrderInfo = null;
    target.orderOrderMoney = null;
    target.orderPayTime = null;
    target.mSelector = null;
    target.li_protocol = null;
    target.order_text_pay_protocal = null;

    // Detaching the listeners drops their references to the activity.
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
  }
}
