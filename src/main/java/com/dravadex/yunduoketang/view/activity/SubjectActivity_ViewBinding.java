/*
 * ButterKnife binding for SubjectActivity. The constructor finds each required view in the given
 * root, casts it and assigns it to the activity's field, and wires the back button to a debounced
 * click that calls back(). unbind clears the fields and the listener, and a second unbind throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;

public class SubjectActivity_ViewBinding implements Unbinder {
  private SubjectActivity target;

  private View toolbarLeftView;

  @UiThread
  public SubjectActivity_ViewBinding(SubjectActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectActivity_ViewBinding(final SubjectActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws, and the message names the field and method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    // Kept so unbind can remove the click listener later.
    toolbarLeftView = view;
    // The debouncing listener drops clicks that arrive too close together, so a double tap does
    // not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerview'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", ImageView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectActivity target = this.target;
    // Nulling target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.recyclerview = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;

    // Removing the listener stops the view from holding a reference back to the activity.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
  }
}
