/*
 * Binds the back button and title of a SubjectTestActivity from a root view and sends back-button
 * clicks to the activity's back(), which finishes it. unbind() nulls both fields, removes the
 * listener, and throws if it is called again.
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

public class SubjectTestActivity_ViewBinding implements Unbinder {
  private SubjectTestActivity target;

  private View view2131297989;

  @UiThread
  public SubjectTestActivity_ViewBinding(SubjectTestActivity target) {
    // The decor view is the root, so this constructor needs the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectTestActivity_ViewBinding(final SubjectTestActivity target, View source) {
    this.target = target;

    View view;
    // Throws if toolbar_left is missing; castView then throws if the view found there is not a
    // Button.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;

    // Removing the listener drops the anonymous listener that holds a reference to target.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
  }
}
