/*
 * Connects the ModifyUserInfoActivity layout to the activity. Nine views are found and assigned to
 * the activity's display fields, and ten rows or buttons get debounced click listeners that call
 * back, modifyLogo, nick, sign, email, modifyPassWord, modifySchoolInfo, name, address and other.
 * The clickable views have no activity field and are held here only so unbind can detach their
 * listeners. unbind works once: it nulls the nine fields and clears all ten listeners, and a
 * second call throws.
 */
package com.dravadex.yunduoketang.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity target;

  /**
   * One stored view per click binding, kept only for unbind.
   */
  private View view2131297987;

  private View view2131298272;

  private View view2131298277;

  private View view2131298280;

  private View view2131298269;

  private View view2131298273;

  private View view2131298274;

  private View view2131298275;

  private View view2131298265;

  private View view2131298279;

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when its view is missing or is not of the expected type, and names the
    // field in the error.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUserLogoImage = Utils.findRequiredViewAsType(source, R.id.userInfo_logo_image, "field 'mUserLogoImage'", ImageView.class);
    target.mAccountName = Utils.findRequiredViewAsType(source, R.id.userInfo_account_name, "field 'mAccountName'", TextView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.userInfo_nick_name, "field 'mNickName'", TextView.class);
    target.mSignText = Utils.findRequiredViewAsType(source, R.id.userInfo_sign_text, "field 'mSignText'", TextView.class);
    target.mEmailText = Utils.findRequiredViewAsType(source, R.id.userInfo_email_text, "field 'mEmailText'", TextView.class);
    target.tv_belong_school = Utils.findRequiredViewAsType(source, R.id.tv_belong_school, "field 'tv_belong_school'", TextView.class);
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.userInfo_name_text, "field 'mNameText'", TextView.class);
    target.mAddressText = Utils.findRequiredViewAsType(source, R.id.userInfo_address_name, "field 'mAddressText'", TextView.class);
    // From here on, views are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297987 = view;
    // ButterKnife's debouncing listener ignores a quick second tap, so a handler does not run
    // twice for one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_modify_logo_layout, "method 'modifyLogo'");
    view2131298272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyLogo();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_nick_layout, "method 'nick'");
    view2131298277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_sign_layout, "method 'sign'");
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_email_layout, "method 'email'");
    view2131298269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.email();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_modify_password_layout, "method 'modifyPassWord'");
    view2131298273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyPassWord();
      }
    });
    // This row calls modifySchoolInfo on the activity, and other rows follow the same pattern with
    // their own handlers.
    view = Utils.findRequiredView(source, R.id.userInfo_modify_school_info_layout, "method 'modifySchoolInfo'");
    view2131298274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifySchoolInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_name_layout, "method 'name'");
    view2131298275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.name();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_address_layout, "method 'address'");
    view2131298265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfo_other_layout, "method 'other'");
    view2131298279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.other();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // Clearing target first marks the bindings as gone, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity drops its references to the views bound above.
    target.mTitle = null;
    target.mUserLogoImage = null;
    target.mAccountName = null;
    target.mNickName = null;
    target.mSignText = null;
    target.mEmailText = null;
    target.tv_belong_school = null;
    target.mNameText = null;
    target.mAddressText = null;

    // Each listener is removed before its stored view is released.
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131298272.setOnClickListener(null);
    view2131298272 = null;
    view2131298277.setOnClickListener(null);
    view2131298277 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298273.setOnClickListener(null);
    view2131298273 = null;
    view2131298274.setOnClickListener(null);
    view2131298274 = null;
    view2131298275.setOnClickListener(null);
    view2131298275 = null;
    view2131298265.setOnClickListener(null);
    view2131298265 = null;
    view2131298279.setOnClickListener(null);
    view2131298279 = null;
  }
}
