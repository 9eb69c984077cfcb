/*
 * Connects WaterHtmlActivity to its layout: the constructor finds the web view and the toolbar
 * back button and routes clicks on the button to target.back(), and unbind undoes both. It must
 * run after the activity's content view is set, because a required view that cannot be found makes
 * the lookup throw.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class WaterHtmlActivity_ViewBinding implements Unbinder {
  private WaterHtmlActivity target;

  private View view2131297810;

  @UiThread
  public WaterHtmlActivity_ViewBinding(WaterHtmlActivity target) {
    // This form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaterHtmlActivity_ViewBinding(final WaterHtmlActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.water_web, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297810 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls back() once.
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
    WaterHtmlActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Removing the listener lets the button drop its reference to the activity.
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
  }
}
