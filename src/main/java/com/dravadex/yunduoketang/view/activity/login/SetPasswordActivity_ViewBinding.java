/*
 * Connects the SetPasswordActivity layout to its annotated handlers: two checkbox toggles, three
 * click targets and two text watchers. It extends ControlActivity_ViewBinding, so super(target,
 * source) runs first and the parent bindings exist before these listeners are attached. Each view
 * that is found is kept in a field so that unbind can detach exactly the listener it attached and
 * then drop the reference. unbind works only once; a second call throws IllegalStateException.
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

public class SetPasswordActivity_ViewBinding extends ControlActivity_ViewBinding {
  /**
   * Stays non-null from construction until unbind, which uses null to mean the bindings are
   * already cleared.
   */
  private SetPasswordActivity target;

  private View view2131297368;

  private View view2131297358;

  private View view2131297359;

  private View view2131297990;

  private View view2131297987;

  private View view2131297364;

  /**
   * The watcher object is kept because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher view2131297364TextWatcher;

  private View view2131297356;

  private TextWatcher view2131297356TextWatcher;

  @UiThread
  public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
    // Binds against the activity's decor view, so ids are looked up in the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPasswordActivity_ViewBinding(final SetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    TextWatcher textWatcher;
    // findRequiredView throws when the id is not in the layout, and the quoted text names the
    // handler in that error message.
    view = Utils.findRequiredView(source, R.id.login_password_visible, "method 'onCheckedChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view2131297368 = view;
    view = Utils.findRequiredView(source, R.id.login_confirm_visible, "method 'onConfirmChanged'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onConfirmChanged(p0, p1);
      }
    });
    view2131297358 = view;
    view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'confirmClick'");
    view2131297359 = view;
    // DebouncingOnClickListener ignores clicks that follow a previous one too closely, so a quick
    // double tap calls confirmClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_register, "method 'register'");
    view2131297990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    view2131297987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_password_edit, "method 'passWordChanged'");
    view2131297364 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only onTextChanged is forwarded. castParam turns the CharSequence into the Editable the
        // handler expects and throws if it is another type.
        target.passWordChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "passWordChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view2131297364TextWatcher = textWatcher;
    view = Utils.findRequiredView(source, R.id.login_confirm_edit, "method 'confirmChanged'");
    view2131297356 = view;
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Same forwarding as for the password field; the two empty callbacks only satisfy the
        // TextWatcher interface.
        target.confirmChanged(Utils.<Editable>castParam(p0, "onTextChanged", 0, "confirmChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view2131297356TextWatcher = textWatcher;
  }

  @Override
  public void unbind() {
    SetPasswordActivity target = this.target;
    // Stops a second unbind from detaching listeners from views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ((CompoundButton) view2131297368).setOnCheckedChangeListener(null);
    view2131297368 = null;
    ((CompoundButton) view2131297358).setOnCheckedChangeListener(null);
    view2131297358 = null;
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    ((TextView) view2131297364).removeTextChangedListener(view2131297364TextWatcher);
    view2131297364TextWatcher = null;
    view2131297364 = null;
    ((TextView) view2131297356).removeTextChangedListener(view2131297356TextWatcher);
    view2131297356TextWatcher = null;
    view2131297356 = null;

    // The parent's unbind runs last and clears its own bindings after this class has detached its
    // listeners.
    super.unbind();
  }
}
