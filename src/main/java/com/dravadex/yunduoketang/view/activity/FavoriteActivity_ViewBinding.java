/*
 * Connects FavoriteActivity's view fields and click handlers to views found by resource id, then
 * undoes the connection in unbind. The constructor looks up each required view under source, casts
 * it into the matching target field, and attaches debouncing click listeners that call back,
 * option, choseAll and delete on the activity. Each clickable view is also kept in a field of this
 * object so unbind can detach its listener. unbind may run only once: it clears target first, so a
 * second call throws IllegalStateException.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class FavoriteActivity_ViewBinding implements Unbinder {
  private FavoriteActivity target;

  private View view2131297989;

  private View view2131297991;

  private View view2131296827;

  private View view2131296828;

  @UiThread
  public FavoriteActivity_ViewBinding(FavoriteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id cannot be
    // found under source.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on back
    // calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mOption' and method 'option'");
    target.mOption = Utils.castView(view, R.id.toolbar_right, "field 'mOption'", Button.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.mOptionLayout = Utils.findRequiredViewAsType(source, R.id.favorite_option_layout, "field 'mOptionLayout'", LinearLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.favorite_chose_all, "field 'checkAll' and method 'choseAll'");
    target.checkAll = Utils.castView(view, R.id.favorite_chose_all, "field 'checkAll'", Button.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAll();
      }
    });
    target.tl_2 = Utils.findRequiredViewAsType(source, R.id.tl_2, "field 'tl_2'", SlidingTabLayout.class);
    // This view feeds no field, only the delete handler, so it is kept solely in the holder field
    // for unbinding.
    view = Utils.findRequiredView(source, R.id.favorite_delete, "method 'delete'");
    view2131296828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FavoriteActivity target = this.target;
    // A null target means unbind already ran; clearing target before the fields makes any repeat
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that touches the bound views would hit null
    // references.
    target.mBack = null;
    target.mTitle = null;
    target.mOption = null;
    target.mOptionLayout = null;
    target.mVpContent = null;
    target.checkAll = null;
    target.tl_2 = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // click callbacks.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296828.setOnClickListener(null);
    view2131296828 = null;
  }
}
