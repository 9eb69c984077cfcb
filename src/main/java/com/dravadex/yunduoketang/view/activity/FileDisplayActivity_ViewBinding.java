/*
 * Binds FileDisplayActivity's file view and web view by resource id and wires the toolbar back
 * button to its back handler through a debouncing click listener. unbind clears the fields and the
 * listener and may run only once, since a cleared target makes a second call throw.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.SuperFileView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class FileDisplayActivity_ViewBinding implements Unbinder {
  private FileDisplayActivity target;

  private View view2131297987;

  @UiThread
  public FileDisplayActivity_ViewBinding(FileDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDisplayActivity_ViewBinding(final FileDisplayActivity target, View source) {
    this.target = target;

    View view;
    target.mSuperFileView = Utils.findRequiredViewAsType(source, R.id.mSuperFileView, "field 'mSuperFileView'", SuperFileView.class);
    target.video_web = Utils.findRequiredViewAsType(source, R.id.video_web, "field 'video_web'", X5WebView.class);
    // The back button has no field in the activity, only a handler, so this object keeps the view
    // solely so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297987 = view;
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
    FileDisplayActivity target = this.target;
    // target is cleared before the fields, so any repeat call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperFileView = null;
    target.video_web = null;

    view2131297987.setOnClickListener(null);
    view2131297987 = null;
  }
}
