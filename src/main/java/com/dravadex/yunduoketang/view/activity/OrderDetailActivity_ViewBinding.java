/*
 * Wires OrderDetailActivity's four text fields and its pay button to views under a root view, and
 * attaches click handlers for pay and the toolbar back button. The back button has a listener but
 * no field in the activity, so it is kept only in backView. Both clickable views are remembered so
 * unbind can clear their listeners along with the fields.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {

	private OrderDetailActivity target;

	private View payView;

	private View backView;

	@UiThread
	public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
		// Uses the window's decor view as the root, so the content view must already be set.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View view) {
		this.target = target;

		target.num = Utils.findRequiredViewAsType(view, R.id.order_detail_num, "field 'num'", TextView.class);
		target.info = Utils.findRequiredViewAsType(view, R.id.order_detail_info, "field 'info'", TextView.class);
		target.cost = Utils.findRequiredViewAsType(view, R.id.order_detail_cost, "field 'cost'", TextView.class);
		target.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);

		View payButton;
		payButton = Utils.findRequiredView(view, R.id.order_detail_pay, "field 'pay' and method 'pay'");
		target.pay = Utils.castView(payButton, R.id.order_detail_pay, "field 'pay'", Button.class);
		payView = payButton;
		// The debouncing listener drops clicks that arrive before its posted re-enable runs, so
		// repeated taps call pay() once.
		payButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.pay();
			}
		});

		View toolbarBack = Utils.findRequiredView(view, R.id.toolbar_back, "method 'back'");
		backView = toolbarBack;
		toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.back();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		OrderDetailActivity target = this.target;
		// A second unbind throws, because the first one clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.num = null;
		target.info = null;
		target.cost = null;
		target.title = null;
		target.pay = null;

		// Removing both listeners drops the click handlers' references to the activity.
		payView.setOnClickListener(null);
		payView = null;
		backView.setOnClickListener(null);
		backView = null;
	}
}
