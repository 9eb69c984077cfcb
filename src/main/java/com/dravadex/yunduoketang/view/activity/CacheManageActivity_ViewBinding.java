/*
 * Butter Knife binding for CacheManageActivity. The constructor finds required views under a
 * source view, assigns them to the activity's fields, and wires six views to activity methods with
 * debouncing click listeners. unbind reverses this by nulling the fields and clearing every
 * listener. It may run once; a second call throws IllegalStateException.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class CacheManageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the binding as already
   * cleared.
   */
  private CacheManageActivity target;

  /**
   * The six clickable views are kept here only so that unbind can remove their listeners.
   */
  private View backView;
  private View toolbarRightView;
  private View favoriteChoseAllView;
  private View deleteView;
  private View stopAllView;
  private View startAllView;

  @UiThread
  public CacheManageActivity_ViewBinding(CacheManageActivity target) {
    // The window's decor view is the lookup root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CacheManageActivity_ViewBinding(final CacheManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and this description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    backView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the previous click has been
    // processed, so a fast double tap calls back once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'option'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", Button.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    view = Utils.findRequiredView(source, R.id.favorite_chose_all, "field 'favorite_chose_all' and method 'choseAll'");
    target.favorite_chose_all = Utils.castView(view, R.id.favorite_chose_all, "field 'favorite_chose_all'", Button.class);
    favoriteChoseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAll();
      }
    });
    // Lookups that only fill a field cast the view to the field's type. A view of another class
    // raises an error that names the field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    target.download_option_layout = Utils.findRequiredViewAsType(source, R.id.download_option_layout, "field 'download_option_layout'", LinearLayout.class);
    target.favorite_option_layout = Utils.findRequiredViewAsType(source, R.id.favorite_option_layout, "field 'favorite_option_layout'", LinearLayout.class);
    // delete, stop_all and start_all are bound for clicks only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_all, "method 'stopAll'");
    stopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_all, "method 'startAll'");
    startAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CacheManageActivity target = this.target;
    // A second unbind fails at once instead of working on references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.mBack = null;
    target.toolbar_right = null;
    target.favorite_chose_all = null;
    target.mTitle = null;
    target.swipe_target = null;
    target.empty = null;
    target.download_option_layout = null;
    target.favorite_option_layout = null;

    // Each listener is removed before its view reference is dropped, so the views stop calling
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    favoriteChoseAllView.setOnClickListener(null);
    favoriteChoseAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    stopAllView.setOnClickListener(null);
    stopAllView = null;
    startAllView.setOnClickListener(null);
    startAllView = null;
  }
}
