/*
 * Binds the ImagePagerActivity's pager and indicator container from its view tree and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. unbind may run
 * only once: a second call finds the target already cleared and throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ImagePagerActivity_ViewBinding implements Unbinder {
  private ImagePagerActivity target;

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImagePagerActivity_ViewBinding(ImagePagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
    target.guideGroup = Utils.findRequiredViewAsType(source, R.id.guideGroup, "field 'guideGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImagePagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any later unbind fail at once instead of clearing the fields
    // twice.
    this.target = null;

    target.viewPager = null;
    target.guideGroup = null;
  }
}
