/*
 * Binds ChoseSchoolDialog's school list field and its backdrop touch handler, and undoes both in
 * unbind.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ChoseSchoolDialog_ViewBinding implements Unbinder {
  private ChoseSchoolDialog target;

  private View view2131296414;

  @UiThread
  public ChoseSchoolDialog_ViewBinding(ChoseSchoolDialog target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public ChoseSchoolDialog_ViewBinding(final ChoseSchoolDialog target, View source) {
    this.target = target;

    View view;
    // Writes the RecyclerView straight into the dialog's field after checking that its type is
    // RecyclerView, and throws if the id is missing.
    target.mSchoolList = Utils.findRequiredViewAsType(source, R.id.dialog_school_list, "field 'mSchoolList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back_ground, "method 'onTouch'");
    view2131296414 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onTouch(p0,p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy of target is needed because the field is cleared before the dialog's list field
    // is reset through it.
    ChoseSchoolDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSchoolList = null;

    view2131296414.setOnTouchListener(null);
    view2131296414 = null;
  }
}
