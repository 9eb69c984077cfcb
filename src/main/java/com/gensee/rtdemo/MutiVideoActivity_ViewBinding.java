/*
 * Wires the MutiVideoActivity layout into the activity's fields the ButterKnife way. The
 * constructor looks up each view by id from a source view, casts it into the matching target field
 * and attaches debounced click listeners that forward to the activity's viewClick and answerCard.
 * unbind reverses this by nulling every field and detaching both listeners. It may run only once
 * per binding.
 */
package com.gensee.rtdemo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.gensee.view.LocalVideoView;
import com.sunedu.dev.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class MutiVideoActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, set to null by unbind so that a second unbind can be detected.
   */
  private MutiVideoActivity target;

  /**
   * Raw clickable views, kept so unbind can remove their listeners.
   */
  private View cbTabMenuView;
  private View ivCardView;

  @UiThread
  public MutiVideoActivity_ViewBinding(MutiVideoActivity target) {
    // With no source given, views are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MutiVideoActivity_ViewBinding(MutiVideoActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the described field if the id is missing
    // or has another view type.
    target.charView = Utils.findRequiredViewAsType(source, R.id.zs_chatView, "field 'charView'", LinearLayout.class);
    target.mTabMagicIndicator = Utils.findRequiredViewAsType(source, R.id.tab_magic_indicator, "field 'mTabMagicIndicator'", SlidingTabLayout.class);
    target.mVpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVpContent'", NoScrollViewPager.class);
    View view;
    // Found and cast in two steps so the uncast view can be kept and given a click listener.
    view = Utils.findRequiredView(source, R.id.cb_tab_menu, "field 'cb_tab_menu' and method 'viewClick'");
    target.cb_tab_menu = Utils.castView(view, R.id.cb_tab_menu, "field 'cb_tab_menu'", CheckBox.class);
    cbTabMenuView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, and passes the
    // clicked view to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_gs_vgv = Utils.findRequiredViewAsType(source, R.id.rl_gs_vgv, "field 'rl_gs_vgv'", RelativeLayout.class);
    target.rl_top_gs_vgv = Utils.findRequiredViewAsType(source, R.id.rl_top_gs_vgv, "field 'rl_top_gs_vgv'", RelativeLayout.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.li_tab_all = Utils.findRequiredView(source, R.id.li_tab_all, "field 'li_tab_all'");
    target.localvideoview = Utils.findRequiredViewAsType(source, R.id.localvideoview, "field 'localvideoview'", LocalVideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_card, "field 'iv_card' and method 'answerCard'");
    target.iv_card = Utils.castView(view, R.id.iv_card, "field 'iv_card'", ImageView.class);
    ivCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike viewClick, answerCard receives no view argument.
        target.answerCard();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MutiVideoActivity target = this.target;
    // Calling unbind a second time fails here instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.charView = null;
    target.mTabMagicIndicator = null;
    target.mVpContent = null;
    target.cb_tab_menu = null;
    target.rl_gs_vgv = null;
    target.rl_top_gs_vgv = null;
    target.rl_all = null;
    target.li_tab_all = null;
    target.localvideoview = null;
    target.iv_card = null;

    // Listeners are detached so the views no longer hold callbacks into the unbound activity.
    cbTabMenuView.setOnClickListener(null);
    cbTabMenuView = null;
    ivCardView.setOnClickListener(null);
    ivCardView = null;
  }
}
