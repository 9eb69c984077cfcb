/*
 * Connects SelectInfoActivity's views and back click. The constructor finds the title, tab layout
 * and pager by id, failing if one is missing or of another type, and wires the toolbar back view
 * to backClick. unbind reverses this by clearing the fields and the listener.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dravadex.yunduoketang.R;

public class SelectInfoActivity_ViewBinding implements Unbinder {
  private SelectInfoActivity target;

  private View toolbarBackView;

  @UiThread
  public SelectInfoActivity_ViewBinding(SelectInfoActivity target) {
    // With only the activity given, views are looked up in its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectInfoActivity_ViewBinding(final SelectInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commonTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'backClick'");
    // The view is kept so that unbind can remove its listener.
    toolbarBackView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling backClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mTitle = null;
    target.commonTabLayout = null;
    target.mViewPager = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
