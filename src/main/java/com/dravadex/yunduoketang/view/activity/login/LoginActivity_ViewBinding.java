/*
 * Connects the login screen's views to LoginActivity's handler methods and later detaches them.
 * The constructor looks up each required view by id and attaches a listener that forwards to the
 * matching LoginActivity method. It keeps each view in a field, along with the watcher for each of
 * the two text fields. unbind uses those fields to remove every listener and then drops the
 * references; it can run only once per binding.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class LoginActivity_ViewBinding extends ControlActivity_ViewBinding {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LoginActivity target;

  private View view2131297368;

  private View view2131297361;

  private View view2131297990;

  private View view2131297359;

  private View view2131297987;

  private View view2131297360;

  /**
   * Kept so unbind can remove exactly this watcher, since removeTextChangedListener needs the same
   * instance that was added.
   */
  private TextWatcher view2131297362TextWatcher;

  private View view2131297362;

  private TextWatcher view2131297364TextWatcher;

  private View view2131297364;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // The superclass binding runs first, before the login-specific views are bound here.
    super(target, source);

    this.target = target;

    // findRequiredView fails with the given description if the id is not in the layout; each found
    // view is stored so unbind can detach its listener.
    View view;
    ((CompoundButton) (view = Utils.findRequiredView(source, R.id.login_password_visible, "method 'onCheckedChanged'")))
        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(CompoundButton p0, boolean p1) {
                    target.onCheckedChanged(p0, p1);
          }
        });
    this.view2131297368 = view;
    (view = Utils.findRequiredView(source, R.id.login_num_clear, "method 'clear'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.clear();
          }
        });
    this.view2131297361 = view;
    (view = Utils.findRequiredView(source, R.id.toolbar_register, "method 'register'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.register();
          }
        });
    this.view2131297990 = view;
    (view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'loginClick'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.loginClick();
          }
        });
    this.view2131297359 = view;
    (view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.back();
          }
        });
    this.view2131297987 = view;
    (view = Utils.findRequiredView(source, R.id.login_forgot_password_text, "method 'forgetPassword'")).setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
            target.forgetPassword();
          }
        });
    this.view2131297360 = view;
    ((TextView) (view = Utils.findRequiredView(source, R.id.login_num_edit, "method 'numChanged' and method 'edChange'")))
        .addTextChangedListener(view2131297362TextWatcher = new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    // Each text change first updates this field's helper button and then reruns
                    // edChange, so the login button state is rechecked after every edit; castParam
                    // casts the CharSequence to Editable for the handler.
                    target.numChanged(Utils.castParam(p0, "onTextChanged", 0, "numChanged", 0, Editable.class));
                    target.edChange();
          }

          @Override
          public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          }

          @Override
          public void afterTextChanged(Editable p0) {
          }
        });
    this.view2131297362 = view;
    ((TextView) (view = Utils.findRequiredView(source, R.id.login_password_edit, "method 'passWordChanged' and method 'edChange'")))
        .addTextChangedListener(view2131297364TextWatcher = new TextWatcher() {
          @Override
          public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                    // The password field follows the same order: its own toggle first, then the
                    // shared login-button check.
                    target.passWordChanged(Utils.castParam(p0, "onTextChanged", 0, "passWordChanged", 0, Editable.class));
                    target.edChange();
          }

          @Override
          public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
          }

          @Override
          public void afterTextChanged(Editable p0) {
          }
        });
    this.view2131297364 = view;
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) this.view2131297368).setOnCheckedChangeListener(null);
    this.view2131297368 = null;
    this.view2131297361.setOnClickListener(null);
    this.view2131297361 = null;
    this.view2131297990.setOnClickListener(null);
    this.view2131297990 = null;
    this.view2131297359.setOnClickListener(null);
    this.view2131297359 = null;
    this.view2131297987.setOnClickListener(null);
    this.view2131297987 = null;
    this.view2131297360.setOnClickListener(null);
    this.view2131297360 = null;
    ((TextView) this.view2131297362).removeTextChangedListener(view2131297362TextWatcher);
    view2131297362TextWatcher = null;
    this.view2131297362 = null;
    ((TextView) this.view2131297364).removeTextChangedListener(view2131297364TextWatcher);
    view2131297364TextWatcher = null;
    this.view2131297364 = null;

    // The superclass releases its own bindings last, after this class's listeners have been
    // removed.
    super.unbind();
  }
}
