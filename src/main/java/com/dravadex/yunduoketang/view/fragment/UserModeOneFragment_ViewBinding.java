/*
 * Connects UserModeOneFragment to its layout. The constructor finds each required view by id,
 * casts it into the matching fragment field, and puts a debouncing click listener that forwards to
 * onViewClick on the settings button and both header layouts. unbind undoes this: it nulls the
 * fields, then removes the three listeners before the base class unbinds.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserModeOneFragment_ViewBinding extends BaseFragment_ViewBinding {
  private UserModeOneFragment target;

  /**
   * The three clickable views are kept so unbind can detach their listeners; the other views are
   * only written into the fragment.
   */
  private View view2131297994;

  private View view2131298286;

  private View view2131298284;

  @UiThread
  public UserModeOneFragment_ViewBinding(final UserModeOneFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the quoted field and method text if the id is absent, and
    // castView checks the type, so a layout missing one of these views fails during binding rather
    // than later.
    view = Utils.findRequiredView(source, R.id.toolbar_setting, "field 'mSetting' and method 'onViewClick'");
    target.mSetting = Utils.castView(view, R.id.toolbar_setting, "field 'mSetting'", TextView.class);
    view2131297994 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_logout_layout, "field 'mLogoutLayout' and method 'onViewClick'");
    target.mLogoutLayout = Utils.castView(view, R.id.user_logout_layout, "field 'mLogoutLayout'", LinearLayout.class);
    view2131298286 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // mLogin is bound without a click listener of its own.
    target.mLogin = Utils.findRequiredViewAsType(source, R.id.user_logout_login_btn, "field 'mLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_login_layout, "field 'mLoginLayout' and method 'onViewClick'");
    target.mLoginLayout = Utils.castView(view, R.id.user_login_layout, "field 'mLoginLayout'", LinearLayout.class);
    view2131298284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.mLoginPicture = Utils.findRequiredViewAsType(source, R.id.user_login_picture, "field 'mLoginPicture'", CircleImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mUserSign = Utils.findRequiredViewAsType(source, R.id.user_sign, "field 'mUserSign'", TextView.class);
    target.mHasCourse = Utils.findRequiredViewAsType(source, R.id.user_today_is_course, "field 'mHasCourse'", TextView.class);
    target.mTodayCourse = Utils.findRequiredViewAsType(source, R.id.user_today_course, "field 'mTodayCourse'", LinearLayout.class);
    target.mUserList = Utils.findRequiredViewAsType(source, R.id.user_my_list, "field 'mUserList'", RecyclerView.class);
    target.user_vip = Utils.findRequiredViewAsType(source, R.id.user_vip, "field 'user_vip'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserModeOneFragment target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetting = null;
    target.mLogoutLayout = null;
    target.mLogin = null;
    target.mLoginLayout = null;
    target.mLoginPicture = null;
    target.mUserName = null;
    target.mUserSign = null;
    target.mHasCourse = null;
    target.mTodayCourse = null;
    target.mUserList = null;
    target.user_vip = null;

    // Listeners are removed so that these views no longer reach the fragment through the captured
    // target.
    view2131297994.setOnClickListener(null);
    view2131297994 = null;
    view2131298286.setOnClickListener(null);
    view2131298286 = null;
    view2131298284.setOnClickListener(null);
    view2131298284 = null;

    super.unbind();
  }
}
