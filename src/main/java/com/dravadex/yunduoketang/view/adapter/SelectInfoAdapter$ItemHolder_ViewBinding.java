/*
 * Holds the view lookups for one SelectInfoAdapter row. The constructor finds the name text and
 * the check icon in the row's view and stores them in the holder, and unbind clears them again.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SelectInfoAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectInfoAdapter.ItemHolder target;

  @UiThread
  public SelectInfoAdapter$ItemHolder_ViewBinding(SelectInfoAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field description if the id is missing from the
    // row layout or has another view type.
    target.data_item_name = Utils.findRequiredViewAsType(source, R.id.data_item_name, "field 'data_item_name'", TextView.class);
    target.mIvSelected = Utils.findRequiredViewAsType(source, R.id.iv_selected, "field 'mIvSelected'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInfoAdapter.ItemHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding is released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_item_name = null;
    target.mIvSelected = null;
  }
}
