/*
 * Butter Knife binding for BbsQaFilterPopWin: it finds the popup's views in the inflated layout,
 * assigns them to the target's package-private fields and routes the query and reset clicks to the
 * target's methods through debouncing listeners. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.dravadex.yunduoketang.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class BbsQaFilterPopWin_ViewBinding implements Unbinder
{
  private BbsQaFilterPopWin target;

  private View tvQueryView;
  private View tvResetView;

  @UiThread
  public BbsQaFilterPopWin_ViewBinding(final BbsQaFilterPopWin target, View source)
  {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string goes into that error
    // message.
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tv_query' and method 'query'");
    target.tv_query = Utils.castView(view, R.id.tv_query, "field 'tv_query'", TextView.class);
    tvQueryView = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables itself, so
    // a double tap does not call query twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.query();
      }
    });
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_qc = Utils.findRequiredViewAsType(source, R.id.tv_qc, "field 'tv_qc'", TextView.class);
    target.filter_flow_list = Utils.findRequiredViewAsType(source, R.id.filter_flow_list, "field 'filter_flow_list'", TagFlowLayout.class);
    target.filter_flow_list_next = Utils.findRequiredViewAsType(source, R.id.filter_flow_list_next, "field 'filter_flow_list_next'", TagFlowLayout.class);
    // tv_reset has no field on the target, so its view is kept only here, for unbind to detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.reset();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    BbsQaFilterPopWin target = this.target;
    // Guards against unbinding twice, since the target reference is dropped just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_query = null;
    target.tv_tag = null;
    target.tv_qc = null;
    target.filter_flow_list = null;
    target.filter_flow_list_next = null;

    tvQueryView.setOnClickListener(null);
    tvQueryView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
  }
}
