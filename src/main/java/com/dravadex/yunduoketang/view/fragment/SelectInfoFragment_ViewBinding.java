/*
 * Finds the RecyclerView with id recyclerview in the given root and assigns it to mRecyclerView,
 * throwing if it is absent or not a RecyclerView. unbind nulls the field before the base unbind,
 * and a second call throws IllegalStateException.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SelectInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SelectInfoFragment target;

  @UiThread
  public SelectInfoFragment_ViewBinding(SelectInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
