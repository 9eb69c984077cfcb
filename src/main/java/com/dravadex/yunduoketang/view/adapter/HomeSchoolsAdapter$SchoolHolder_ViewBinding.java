/*
 * Connects a school row's name TextView to its holder and routes taps on it to the holder's
 * click() through a debouncing listener. unbind() clears the field and the listener and can run
 * only once per binding.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class HomeSchoolsAdapter$SchoolHolder_ViewBinding implements Unbinder {
  private HomeSchoolsAdapter.SchoolHolder target;

  /**
   * Kept so unbind() can detach the click listener from the same view.
   */
  private View view2131297046;

  @UiThread
  public HomeSchoolsAdapter$SchoolHolder_ViewBinding(final HomeSchoolsAdapter.SchoolHolder target,
      View source) {
    this.target = target;

    View view;
    // Fails with an exception if the layout lacks the name view, because the view is required.
    view = Utils.findRequiredView(source, R.id.item_home_dialog_school_name, "field 'name' and method 'click'");
    target.name = Utils.castView(view, R.id.item_home_dialog_school_name, "field 'name'", TextView.class);
    view2131297046 = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before calling
    // click().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolsAdapter.SchoolHolder target = this.target;
    // A second unbind() call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    view2131297046.setOnClickListener(null);
    view2131297046 = null;
  }
}
