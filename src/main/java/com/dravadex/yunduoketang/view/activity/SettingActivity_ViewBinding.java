/*
 * Connects SettingActivity's layout to its fields and click methods. The constructor looks up each
 * required view in the source view, which is the window's decor view by default, and assigns it to
 * the matching activity field. Each of the six clickable views gets a debouncing listener that
 * calls the matching activity method, and these views are also kept in this object's fields.
 * unbind undoes this: it sets the activity's fields to null, removes each stored listener, and
 * throws if it is called a second time.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.ImageTextView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these fields holds one clickable view so that unbind can detach its listener later.
   */
  private View view2131297987;

  private View view2131297845;

  private View view2131298248;

  private View view2131297258;

  private View view2131297841;

  private View view2131297842;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // This form searches the whole window, so every bound id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or the view has a different type, so a
    // layout change that drops or retypes one of these views fails at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.setting_user_logo, "field 'mLogo'", ImageView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.setting_user_nick, "field 'mNick'", TextView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.setting_user_login, "field 'mLogin'", TextView.class);
    // A view with both a field and a click method is looked up untyped, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tv_version' and method 'toDevelopSetting'");
    target.tv_version = Utils.castView(view, R.id.tv_version, "field 'tv_version'", TextView.class);
    view2131298248 = view;
    // DebouncingOnClickListener ignores clicks that follow a handled click until the main thread
    // runs its next posted task, so very rapid taps may not all reach toDevelopSetting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDevelopSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.li_change_school, "field 'li_change_school' and method 'onViewClick'");
    target.li_change_school = view;
    view2131297258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along, because onViewClick switches on its id.
        target.onViewClick(p0);
      }
    });
    target.tv_schoolname = Utils.findRequiredViewAsType(source, R.id.tv_schoolname, "field 'tv_schoolname'", ImageTextView.class);
    target.mCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cache_size, "field 'mCacheSize'", TextView.class);
    target.mUnWifi = Utils.findRequiredViewAsType(source, R.id.setting_unwifi_play_switch, "field 'mUnWifi'", SwitchButton.class);
    target.mAutoPlay = Utils.findRequiredViewAsType(source, R.id.setting_auto_play_switch, "field 'mAutoPlay'", SwitchButton.class);
    target.mReceivePush = Utils.findRequiredViewAsType(source, R.id.setting_receive_push_switch, "field 'mReceivePush'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.setting_logout_btn, "field 'mLogoutBtn' and method 'logout'");
    target.mLogoutBtn = Utils.castView(view, R.id.setting_logout_btn, "field 'mLogoutBtn'", Button.class);
    view2131297842 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // Views that have only a click method are not assigned to the activity; they are kept only in
    // this object's fields.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_user_layout, "method 'userSetting'");
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache_layout, "method 'clearCache'");
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target also marks whether the bindings are live: it becomes null after the first unbind, so
    // a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mLogo = null;
    target.mNick = null;
    target.mLogin = null;
    target.tv_version = null;
    target.li_change_school = null;
    target.tv_schoolname = null;
    target.mCacheSize = null;
    target.mUnWifi = null;
    target.mAutoPlay = null;
    target.mReceivePush = null;
    target.mLogoutBtn = null;

    // Removing the listeners means the views no longer reach the activity through the listener
    // objects.
    view2131298248.setOnClickListener(null);
    view2131298248 = null;
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
  }
}
