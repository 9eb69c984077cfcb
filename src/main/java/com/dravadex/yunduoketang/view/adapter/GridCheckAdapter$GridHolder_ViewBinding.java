/*
 * Connects GridCheckAdapter.GridHolder's checkbox. The constructor finds the box in the item view,
 * stores it as the holder's name, and routes its clicks to the holder's click method through a
 * debouncing listener. Unbind clears the field and the listener.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class GridCheckAdapter$GridHolder_ViewBinding implements Unbinder {
  private GridCheckAdapter.GridHolder target;

  private View view2131297034;

  @UiThread
  public GridCheckAdapter$GridHolder_ViewBinding(final GridCheckAdapter.GridHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_course_sort_checkbox, "field 'name' and method 'click'");
    target.name = Utils.castView(view, R.id.item_course_sort_checkbox, "field 'name'", CheckBox.class);
    view2131297034 = view;
    // The debouncing listener drops further clicks until the main thread has run its next posted
    // task, so a fast double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(Utils.<CheckBox>castParam(p0, "doClick", 0, "click", 0, CheckBox.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GridCheckAdapter.GridHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    view2131297034.setOnClickListener(null);
    view2131297034 = null;
  }
}
