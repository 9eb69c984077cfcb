/*
 * Connects a UserFragment to its inflated layout. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the fragment. On four of those views it installs a
 * click listener that calls the matching fragment method, and it keeps references to those four
 * views. unbind reverses all of this: it nulls the fragment's view fields, detaches the four
 * listeners and then lets the base binding clear its own part. Binding happens once per instance;
 * a second unbind throws.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class UserFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private UserFragment target;

  /**
   * Each of the four view fields holds a clickable view so that unbind can detach its listener.
   */
  private View view2131297819;

  private View view2131298061;

  private View view2131298063;

  private View view2131298066;

  @UiThread
  public UserFragment_ViewBinding(final UserFragment target, View source) {
    // The base binding sets up BaseFragment's views before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Fails with an exception if the layout has no view with this id; the message names the field
    // and method being bound.
    view = Utils.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting' and method 'clickSetting'");
    target.mSetting = Utils.castView(view, R.id.toolbar_setting, "field 'mSetting'", TextView.class);
    view2131297819 = view;
    // ButterKnife's debouncing listener filters out rapid repeated clicks before calling
    // clickSetting.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_logout_layout, "field 'mLogoutLayout' and method 'clickLogin'");
    target.mLogoutLayout = Utils.castView(view, R.id.user_logout_layout, "field 'mLogoutLayout'", LinearLayout.class);
    view2131298063 = view;
    // A click on the logged-out header calls clickLogin, which starts the login through the
    // presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
    // Views that only need a field, with no click handler, are found and cast in a single call.
    target.mLogoutPicture = Utils.findRequiredViewAsType(source, R.id.user_logout_picture, "field 'mLogoutPicture'", ImageView.class);
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.user_logout_login_btn, "field 'mLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_layout, "field 'mLoginLayout' and method 'clickUser'");
    target.mLoginLayout = Utils.castView(view, R.id.user_login_layout, "field 'mLoginLayout'", LinearLayout.class);
    view2131298061 = view;
    // A click on the logged-in header calls clickUser, which opens the profile editor.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUser();
      }
    });
    target.mLoginPicture = Utils.findRequiredViewAsType(source, R.id.user_login_picture, "field 'mLoginPicture'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserSign'", TextView.class);
    target.mHasCourse = Utils.findRequiredViewAsType(source, R.id.user_today_is_course, "field 'mHasCourse'", TextView.class);
    target.mTodayCourse = Utils.findRequiredViewAsType(source, R.id.user_today_course, "field 'mTodayCourse'", LinearLayout.class);
    target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_my_list, "field 'mUserList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.user_logout_school_btn, "field 'mLogoutSchool' and method 'logoutSchool'");
    target.mLogoutSchool = Utils.castView(view, R.id.user_logout_school_btn, "field 'mLogoutSchool'", Button.class);
    view2131298066 = view;
    // A click on the leave-school button calls logoutSchool, which shows the confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutSchool();
      }
    });
    target.user_vip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'user_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    // The target is cleared first, so a second call fails here instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetting = null;
    target.mLogoutLayout = null;
    target.mLogoutPicture = null;
    target.mLogin = null;
    target.mLoginLayout = null;
    target.mLoginPicture = null;
    target.mUserName = null;
    target.mUserSign = null;
    target.mHasCourse = null;
    target.mTodayCourse = null;
    target.mUserList = null;
    target.mLogoutSchool = null;
    target.user_vip = null;

    // Detaching the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131298061.setOnClickListener(null);
    view2131298061 = null;
    view2131298066.setOnClickListener(null);
    view2131298066 = null;

    // The base binding is released last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
