/*
 * Binds the fragment's view fields to views found by id in the source view and routes back-button
 * clicks to viewClick; unbind clears every field and the listener, and may run only once.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lqr.recyclerview.LQRRecyclerView;
import com.necer.ncalendar.calendar.WeekCalendar;
import com.dravadex.yunduoketang.R;

public class TimeTableFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TimeTableFragment target;

  private View toolbarBackView;

  @UiThread
  public TimeTableFragment_ViewBinding(final TimeTableFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.weekCalendar, "field 'weekCalendar'", WeekCalendar.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mRecyclerView'", LQRRecyclerView.class);
    View view;
    // The back button is both stored in a field and wired to the click method, so it is kept here
    // to remove the listener later.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbar_back' and method 'viewClick'");
    target.toolbar_back = view;
    toolbarBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TimeTableFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.weekCalendar = null;
    target.swipeToLoadLayout = null;
    target.mRecyclerView = null;
    target.toolbar_back = null;

    // Removing the listener leaves the view with no reference back to the fragment.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;

    super.unbind();
  }
}
