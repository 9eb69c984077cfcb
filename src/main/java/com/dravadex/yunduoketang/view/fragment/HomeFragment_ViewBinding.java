/*
 * Connects HomeFragment to its layout through Butter Knife: the constructor finds the list, the
 * refresh layout and the school button in the source view and routes button clicks to showSchools.
 * unbind clears these fields and the click listener, then unbinds BaseFragment.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;

public class HomeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HomeFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view2131297811;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required lookups fail with an error naming the field when the id is missing or the view has
    // the wrong type.
    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_chose_school, "field 'mChoseSchoolBtn' and method 'showSchools'");
    target.mChoseSchoolBtn = Utils.castView(view, R.id.toolbar_chose_school, "field 'mChoseSchoolBtn'", Button.class);
    view2131297811 = view;
    // Debouncing ignores a second click that comes right after the first, so a quick double tap
    // cannot open the school dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSchools();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Unbinding a second time throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseList = null;
    target.swipeToLoadLayout = null;
    target.mChoseSchoolBtn = null;

    view2131297811.setOnClickListener(null);
    view2131297811 = null;

    super.unbind();
  }
}
