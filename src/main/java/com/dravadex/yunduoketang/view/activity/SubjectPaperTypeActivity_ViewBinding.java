/*
 * Binds the views of a SubjectPaperTypeActivity from a root view: a tab layout and pager, three
 * toolbar controls, a panel for an unfinished attempt with its time, type and name labels, an
 * empty-hint view and a content container. Three of these views get debounced click listeners that
 * call back(), option() and clickTitle() on the activity. Each of those views is kept in a field
 * so that unbind() can detach its listener after it has nulled every bound field. Every lookup is
 * required, so a missing id or a wrong view type makes the constructor throw.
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
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.ViewPager;

public class SubjectPaperTypeActivity_ViewBinding implements Unbinder {
  private SubjectPaperTypeActivity target;

  /**
   * Holds the toolbar_left view so that unbind() can remove its click listener; the next two
   * fields do the same for toolbar_right and title.
   */
  private View view2131297989;

  private View view2131297991;

  private View view2131297971;

  @UiThread
  public SubjectPaperTypeActivity_ViewBinding(SubjectPaperTypeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubjectPaperTypeActivity_ViewBinding(final SubjectPaperTypeActivity target, View source) {
    this.target = target;

    View view;
    target.slidingtablayout = Utils.findRequiredViewAsType(source, R.id.slidingtablayout, "field 'slidingtablayout'", SlidingTabLayout.class);
    target.mPaperViewPager = Utils.findRequiredViewAsType(source, R.id.paper_type_vp, "field 'mPaperViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mBack' and method 'back'");
    target.mBack = Utils.castView(view, R.id.toolbar_left, "field 'mBack'", Button.class);
    view2131297989 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks and passes the remaining ones to
    // doClick, which forwards here to back().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mMenu' and method 'option'");
    target.mMenu = Utils.castView(view, R.id.toolbar_right, "field 'mMenu'", Button.class);
    view2131297991 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option();
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'clickTitle'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    view2131297971 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTitle();
      }
    });
    target.li_unfinish = Utils.findRequiredViewAsType(source, R.id.li_unfinish, "field 'li_unfinish'", LinearLayout.class);
    target.simulate_last_time = Utils.findRequiredViewAsType(source, R.id.simulate_last_time, "field 'simulate_last_time'", TextView.class);
    target.simulate_last_type = Utils.findRequiredViewAsType(source, R.id.simulate_last_type, "field 'simulate_last_type'", TextView.class);
    target.simulate_last_name = Utils.findRequiredViewAsType(source, R.id.simulate_last_name, "field 'simulate_last_name'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    // li_content is bound as a plain View, so no type check applies to it.
    target.li_content = Utils.findRequiredView(source, R.id.li_content, "field 'li_content'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectPaperTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the check above.
    this.target = null;

    target.slidingtablayout = null;
    target.mPaperViewPager = null;
    target.mBack = null;
    target.mMenu = null;
    target.mTitle = null;
    target.li_unfinish = null;
    target.simulate_last_time = null;
    target.simulate_last_type = null;
    target.simulate_last_name = null;
    target.emptyView = null;
    target.li_content = null;

    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
    view2131297971.setOnClickListener(null);
    view2131297971 = null;
  }
}
