/*
 * Connects a SimulationAdapter row to its views. The constructor looks up the six text and button
 * fields plus the row root, and routes root clicks to the holder's click method through a
 * debouncing listener. unbind releases every field and detaches that listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SimulationAdapter$SimulationHolder_ViewBinding implements Unbinder {
  private SimulationAdapter.SimulationHolder target;

  /**
   * Keeps the root view separately so unbind can still remove its click listener after target has
   * been cleared.
   */
  private View view2131297864;

  @UiThread
  public SimulationAdapter$SimulationHolder_ViewBinding(final SimulationAdapter.SimulationHolder target,
      View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.simulation_item_name, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.simulation_item_time, "field 'time'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.simulation_item_cost, "field 'cost'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.simulation_item_total, "field 'total'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.simulation_item_result, "field 'result'", TextView.class);
    target.continueButon = Utils.findRequiredViewAsType(source, R.id.simulation_item_continue, "field 'continueButon'", Button.class);
    view = Utils.findRequiredView(source, R.id.simulation_item_root, "field 'simulation_item_root' and method 'click'");
    target.simulation_item_root = view;
    view2131297864 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its queued
    // re-enable, so a fast double tap calls click only once.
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
    SimulationAdapter.SimulationHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.cost = null;
    target.total = null;
    target.result = null;
    target.continueButon = null;
    target.simulation_item_root = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
  }
}
