/*
 * Connects QaAnswerDetailActivity's annotated fields to views found by id, routes three button
 * taps to its methods, and undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, so the layout must be set before binding. Taps on btn_push_qa call reply(),
 * while tv_cancel and tv_send both call onViewClicked, which tells them apart by id.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dravadex.yunduoketang.R;

public class QaAnswerDetailActivity_ViewBinding implements Unbinder {
  private QaAnswerDetailActivity target;

  /**
   * Views holding click listeners are kept so unbind can detach the listener from the same view.
   */
  private View view2131296495;

  private View view2131298037;

  private View view2131298191;

  @UiThread
  public QaAnswerDetailActivity_ViewBinding(QaAnswerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QaAnswerDetailActivity_ViewBinding(final QaAnswerDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field or method it serves.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", Button.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'rvList'", RecyclerView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.rlBottom2 = Utils.findRequiredViewAsType(source, R.id.rl_bottom2, "field 'rlBottom2'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_push_qa, "method 'reply'");
    view2131296495 = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single reply() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reply();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cancel and send share onViewClicked, which receives the tapped view so it can branch on its
    // id.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    view2131298191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QaAnswerDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and listeners drops the references between the views and the activity
    // after unbinding.
    target.toolbarLeft = null;
    target.title = null;
    target.toolbarRight = null;
    target.rvList = null;
    target.mSwipeToLoadLayout = null;
    target.rlBottom = null;
    target.rlBottom2 = null;
    target.edContent = null;

    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
    view2131298191.setOnClickListener(null);
    view2131298191 = null;
  }
}
