/*
 * Binds the login screen's shared widgets to the fields of a ControlActivity, using Butterknife's
 * generated-binding pattern. The constructor looks up each required view by id in the source view,
 * casts it, and stores it in the matching activity field. It also wires the top delete image to
 * OnTopViewClick through a debounced click listener. unbind() undoes this by nulling every field
 * and detaching that listener. Subclass bindings call this constructor first and this unbind()
 * last, so the shared fields are in place before they add their own listeners.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.dravadex.yunduoketang.R;

public class ControlActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null is how a second unbind()
   * call is detected.
   */
  private ControlActivity target;

  /**
   * Kept only so unbind() can remove the click listener from this exact view.
   */
  private View imgTopDeleteView;

  @UiThread
  public ControlActivity_ViewBinding(ControlActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout;
    // the content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlActivity_ViewBinding(final ControlActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is absent from source or the view is not
    // of the given class; the quoted string names the field in that error.
    target.commonTabLayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commonTabLayout'", SegmentTabLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBackBtn'", Button.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.toolbar_register, "field 'mRegister'", Button.class);
    target.mNumLayout = Utils.findRequiredViewAsType(source, R.id.login_num_layout, "field 'mNumLayout'", FrameLayout.class);
    target.mNumEdit = Utils.findRequiredViewAsType(source, R.id.login_num_edit, "field 'mNumEdit'", EditText.class);
    target.mNumClear = Utils.findRequiredViewAsType(source, R.id.login_num_clear, "field 'mNumClear'", Button.class);
    target.mUsernameLayout = Utils.findRequiredViewAsType(source, R.id.login_username_layout, "field 'mUsernameLayout'", FrameLayout.class);
    target.mUsernameEdit = Utils.findRequiredViewAsType(source, R.id.login_username_edit, "field 'mUsernameEdit'", EditText.class);
    target.mUsernameClear = Utils.findRequiredViewAsType(source, R.id.login_username_clear, "field 'mUsernameClear'", Button.class);
    target.mPasswordLayout = Utils.findRequiredViewAsType(source, R.id.login_password_layout, "field 'mPasswordLayout'", FrameLayout.class);
    target.mPasswordEdit = Utils.findRequiredViewAsType(source, R.id.login_password_edit, "field 'mPasswordEdit'", EditText.class);
    target.mPasswordVisibleBtn = Utils.findRequiredViewAsType(source, R.id.login_password_visible, "field 'mPasswordVisibleBtn'", CheckBox.class);
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.login_confirm_layout, "field 'mConfirmLayout'", FrameLayout.class);
    target.mConfirmEdit = Utils.findRequiredViewAsType(source, R.id.login_confirm_edit, "field 'mConfirmEdit'", EditText.class);
    target.mConfirmVisibleBtn = Utils.findRequiredViewAsType(source, R.id.login_confirm_visible, "field 'mConfirmVisibleBtn'", CheckBox.class);
    target.mValidateLayout = Utils.findRequiredViewAsType(source, R.id.login_validate_layout, "field 'mValidateLayout'", FrameLayout.class);
    target.mValidateEdit = Utils.findRequiredViewAsType(source, R.id.login_validate_edit, "field 'mValidateEdit'", EditText.class);
    target.mValidateGet = Utils.findRequiredViewAsType(source, R.id.login_validate_get, "field 'mValidateGet'", TextView.class);
    target.mForgotPasswordText = Utils.findRequiredViewAsType(source, R.id.login_forgot_password_text, "field 'mForgotPasswordText'", TextView.class);
    target.mEnterBtn = Utils.findRequiredViewAsType(source, R.id.login_enter_btn, "field 'mEnterBtn'", Button.class);
    target.mPassWordText = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mPassWordText'", TextView.class);
    target.mTvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'mTvPhoneHint'", TextView.class);
    // li_top is bound as a plain View with no cast, so any widget type with that id is accepted.
    target.li_top = Utils.findRequiredView(source, R.id.li_top, "field 'li_top'");
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.mCardview_stu_info = Utils.findRequiredViewAsType(source, R.id.cardview_stu_info, "field 'mCardview_stu_info'", CardView.class);
    target.mTvSelCitySchool = Utils.findRequiredViewAsType(source, R.id.tv_sel_city_school, "field 'mTvSelCitySchool'", TextView.class);
    target.mTvSelGrade = Utils.findRequiredViewAsType(source, R.id.tv_sel_grade, "field 'mTvSelGrade'", TextView.class);
    // Here the description names the target method rather than a field, since this view is looked
    // up only to attach a handler.
    view = Utils.findRequiredView(source, R.id.img_top_delete, "method 'OnTopViewClick'");
    imgTopDeleteView = view;
    // The debouncing listener collapses rapid repeated taps, so OnTopViewClick does not fire
    // several times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through to the activity's handler.
        target.OnTopViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlActivity target = this.target;
    // Calling unbind() twice fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later call is rejected even if nulling below
    // were interrupted.
    this.target = null;

    // Nulling every bound field drops the activity's references to views of a layout that is being
    // torn down.
    target.commonTabLayout = null;
    target.mTitle = null;
    target.mBackBtn = null;
    target.mRegister = null;
    target.mNumLayout = null;
    target.mNumEdit = null;
    target.mNumClear = null;
    target.mUsernameLayout = null;
    target.mUsernameEdit = null;
    target.mUsernameClear = null;
    target.mPasswordLayout = null;
    target.mPasswordEdit = null;
    target.mPasswordVisibleBtn = null;
    target.mConfirmLayout = null;
    target.mConfirmEdit = null;
    target.mConfirmVisibleBtn = null;
    target.mValidateLayout = null;
    target.mValidateEdit = null;
    target.mValidateGet = null;
    target.mForgotPasswordText = null;
    target.mEnterBtn = null;
    target.mPassWordText = null;
    target.mTvPhoneHint = null;
    target.li_top = null;
    target.tv_top_title = null;
    target.mCardview_stu_info = null;
    target.mTvSelCitySchool = null;
    target.mTvSelGrade = null;

    // Detaching the listener breaks the link from the view to the anonymous listener, which
    // captures the activity.
    imgTopDeleteView.setOnClickListener(null);
    imgTopDeleteView = null;
  }
}
