/*
 * Connects a MyDownloadActivity to its layout. Each required view is found by id under the source
 * root and cast into the matching activity field. Four of them get debounced click listeners that
 * call back(), option(), choseAll() and delete(). The delete button is wired only for its click
 * and is not stored in an activity field. unbind() nulls every field and detaches the four
 * listeners, and it may be called only once.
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

public class MyDownloadActivity_ViewBinding implements Unbinder {
  private MyDownloadActivity target;

  private View backView;
  private View toolbarRightView;
  private View favoriteChoseAllView;
  private View favoriteDeleteView;

  @UiThread
  public MyDownloadActivity_ViewBinding(MyDownloadActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDownloadActivity_ViewBinding(final MyDownloadActivity target, View source) {
    this.target = target;

    // view is reused for each clickable button, and each one is also saved in its own field so
    // unbind() can later remove its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    backView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a fast double
    // tap runs back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbar_right' and method 'option'");
    target.toolbar_right = Utils.castView(view, R.id.toolbar_right, "field 'toolbar_right'", Button.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    target.empty = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'empty'", EmptyHintView.class);
    view = Utils.findRequiredView(source, R.id.favorite_chose_all, "field 'favorite_chose_all' and method 'choseAll'");
    target.favorite_chose_all = Utils.castView(view, R.id.favorite_chose_all, "field 'favorite_chose_all'", Button.class);
    favoriteChoseAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseAll();
      }
    });
    target.favorite_option_layout = Utils.findRequiredViewAsType(source, R.id.favorite_option_layout, "field 'favorite_option_layout'", LinearLayout.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    // If the favorite_delete view is missing, binding fails with an error naming method 'delete'.
    view = Utils.findRequiredView(source, R.id.favorite_delete, "method 'delete'");
    favoriteDeleteView = view;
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
    MyDownloadActivity target = this.target;
    // Copying target to a local and nulling the field first makes a repeated unbind() throw rather
    // than clear the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.toolbar_right = null;
    target.empty = null;
    target.favorite_chose_all = null;
    target.favorite_option_layout = null;
    target.swipe_target = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    favoriteChoseAllView.setOnClickListener(null);
    favoriteChoseAllView = null;
    favoriteDeleteView.setOnClickListener(null);
    favoriteDeleteView = null;
  }
}
