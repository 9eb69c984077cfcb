/*
 * Extends the shared login binding for ForgotPassWordActivity. The superclass constructor first
 * binds the common widget fields. This class then attaches six debounced click handlers and two
 * text watchers that forward to the activity's annotated methods. unbind() detaches all of these,
 * then calls the superclass unbind() to null the shared fields. Each level keeps its own target
 * reference, so each checks for a repeated unbind.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ForgotPassWordActivity_ViewBinding extends ControlActivity_ViewBinding {
  /**
   * Separate from the superclass's private target; nulled here while the parent's copy is cleared
   * by super.unbind().
   */
  private ForgotPassWordActivity target;

  /**
   * Each view below is kept so unbind() can detach its listener from the same object.
   */
  private View clearNumView;

  private View numEditView;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the exact object that was
   * added.
   */
  private TextWatcher numEditTextWatcher;

  private View clearUsernameView;

  private View usernameEditView;

  private TextWatcher usernameEditTextWatcher;

  private View getVerificationView;

  private View nextView;

  private View registerView;

  private View backView;

  @UiThread
  public ForgotPassWordActivity_ViewBinding(ForgotPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPassWordActivity_ViewBinding(final ForgotPassWordActivity target, View source) {
    // Must run first: the handlers wired below call activity methods that use fields the
    // superclass binds.
    super(target, source);

    this.target = target;

    View view;
    // Fails if the layout has no view with this id, naming the method in the error.
    view = Utils.findRequiredView(source, R.id.login_num_clear, "method 'clear'");
    clearNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_username_clear, "method 'ueClear'");
    clearUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ueClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_validate_get, "method 'getVerification'");
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerification();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'nextClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_num_edit, "method 'numChanged'");
    numEditView = view;
    // Only onTextChanged forwards to the activity; castParam casts the text to Editable and fails
    // if it is not one.
    numEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.numChanged(Utils.castParam(p0, "onTextChanged", 0, "numChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numEditTextWatcher);
    // The username field is wired the same way as the number field, routing text changes to
    // userNameChanged.
    view = Utils.findRequiredView(source, R.id.login_username_edit, "method 'userNameChanged'");
    usernameEditView = view;
    usernameEditTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.userNameChanged(Utils.castParam(p0, "onTextChanged", 0, "userNameChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(usernameEditTextWatcher);
  }

  @Override
  public void unbind() {
    // The check runs before any listener is removed, so a second call leaves everything untouched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    clearNumView.setOnClickListener(null);
    clearNumView = null;
    ((TextView) numEditView).removeTextChangedListener(numEditTextWatcher);
    // The watcher is removed before its reference is nulled, since removal needs the same
    // instance.
    numEditTextWatcher = null;
    numEditView = null;
    clearUsernameView.setOnClickListener(null);
    clearUsernameView = null;
    ((TextView) usernameEditView).removeTextChangedListener(usernameEditTextWatcher);
    usernameEditTextWatcher = null;
    usernameEditView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    backView.setOnClickListener(null);
    backView = null;

    // Runs last so the parent clears the shared fields and the top delete listener only after this
    // level's listeners are gone.
    super.unbind();
  }
}
