/*
 * Butter Knife binder that fills BaseSearchActivity's view fields from a layout and wires the
 * cancel and back views to cancelSearch and back. Every lookup is required, so a missing id or a
 * wrong view type throws during construction. unbind reverses this by nulling each field and
 * detaching both click listeners, and it may run only once.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class BaseSearchActivity_ViewBinding implements Unbinder {
  private BaseSearchActivity target;

  private View cancelView;
  private View backView;

  @UiThread
  public BaseSearchActivity_ViewBinding(BaseSearchActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run;
    // BaseSearchActivity binds right after calling it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchActivity_ViewBinding(final BaseSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.toolbar_search_edit, "field 'mSearchEdit'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mRecylerPart = Utils.findRequiredView(source, R.id.recylerview_part, "field 'mRecylerPart'");
    // The cancel view is both a field and a click target. It is looked up untyped, then cast, and
    // kept in cancelView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'cancelSearch'");
    target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", ImageView.class);
    cancelView = view;
    // The debouncing listener ignores repeat clicks fired at nearly the same moment, so a quick
    // double tap calls cancelSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    target.mHistoryPart = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'mHistoryPart'", LinearLayout.class);
    target.mRecyclerViewHistory = Utils.findRequiredViewAsType(source, R.id.recylerview_history, "field 'mRecyclerViewHistory'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back view has no field, only a click handler, and is kept in backView so unbind can
    // detach it.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchActivity target = this.target;
    // A second unbind throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEdit = null;
    target.mRecyclerView = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;
    target.mHint = null;
    target.mRecylerPart = null;
    target.mCancel = null;
    target.mHistoryPart = null;
    target.mRecyclerViewHistory = null;
    target.mTitle = null;

    // Removing the listeners releases the anonymous handlers' references to the activity.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
