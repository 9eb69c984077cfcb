/*
 * Binds the views of a MeetCourseDetailBottomView to its fields by id, in ButterKnife style, and
 * sends clicks on four of them to target.viewClick. The constructor looks up every id at once and
 * fails on the first one that is missing. unbind clears the fields and listeners and may run only
 * once.
 */
package com.dravadex.yunduoketang.view.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class MeetCourseDetailBottomView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that to detect a
   * second call.
   */
  private MeetCourseDetailBottomView target;

  /**
   * The clickable views are kept here so unbind can remove their listeners even after the target's
   * fields are cleared.
   */
  private View view_tv_appointment;

  private View view_li_qa;

  private View view_li_buy;

  private View view_li_collect;

  @UiThread
  public MeetCourseDetailBottomView_ViewBinding(MeetCourseDetailBottomView target) {
    // Uses the target itself as the lookup root, so every id must be inside the view's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MeetCourseDetailBottomView_ViewBinding(final MeetCourseDetailBottomView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tv_appointment' and method 'viewClick'");
    target.tv_appointment = Utils.castView(view, R.id.tv_appointment, "field 'tv_appointment'", TextView.class);
    view_tv_appointment = view;
    // DebouncingOnClickListener drops taps that arrive before its reset runs on the main thread,
    // so a fast double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_qa, "field 'li_qa' and method 'viewClick'");
    target.li_qa = Utils.castView(view, R.id.li_qa, "field 'li_qa'", LinearLayout.class);
    view_li_qa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_buy, "field 'li_buy' and method 'viewClick'");
    // li_buy is stored as a plain View, with no cast.
    target.li_buy = view;
    view_li_buy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // li_collect only gets the click handler; the binding sets no field on the target for it, so
    // unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.li_collect, "method 'viewClick'");
    view_li_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.img_collect_icon = Utils.findRequiredViewAsType(source, R.id.img_collect_icon, "field 'img_collect_icon'", ImageView.class);
    target.tv_collect_state = Utils.findRequiredViewAsType(source, R.id.tv_collect_state, "field 'tv_collect_state'", TextView.class);
    target.tv_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_buy_price, "field 'tv_buy_price'", TextView.class);
    target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
    target.tv_qa_state = Utils.findRequiredViewAsType(source, R.id.tv_qa_state, "field 'tv_qa_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetCourseDetailBottomView target = this.target;
    // A second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_collect_icon = null;
    target.tv_collect_state = null;
    target.tv_buy_price = null;
    target.li_qa = null;
    target.tv_appointment = null;
    target.tv_buy_hint = null;
    target.li_buy = null;
    target.line0 = null;
    target.tv_qa_state = null;

    // Each listener holds the target, so removing it from the saved view stops that view from
    // keeping the unbound target reachable.
    view_tv_appointment.setOnClickListener(null);
    view_tv_appointment = null;
    view_li_qa.setOnClickListener(null);
    view_li_qa = null;
    view_li_buy.setOnClickListener(null);
    view_li_buy = null;
    view_li_collect.setOnClickListener(null);
    view_li_collect = null;
  }
}
