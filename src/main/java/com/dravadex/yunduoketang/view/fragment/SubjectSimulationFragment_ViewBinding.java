/*
 * Ties a SubjectSimulationFragment's simulation list and empty-state image fields to views found
 * under a root view, and nulls them again on unbind, so they must be bound before use and not
 * touched afterwards.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectSimulationFragment_ViewBinding implements Unbinder {
  private SubjectSimulationFragment target;

  @UiThread
  public SubjectSimulationFragment_ViewBinding(SubjectSimulationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name appears in that error.
    target.mSimulateList = Utils.findRequiredViewAsType(source, R.id.subject_simulate_list, "field 'mSimulateList'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectSimulationFragment target = this.target;
    // Unbinding is one-shot: the first call nulls target, so a second call fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSimulateList = null;
    target.emptyView = null;
  }
}
