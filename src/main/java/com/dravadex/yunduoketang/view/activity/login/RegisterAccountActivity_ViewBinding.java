/*
 * Connects the widgets of the account registration screen to handler methods on
 * RegisterAccountActivity, using ButterKnife's helper utilities. The constructor finds each
 * required view under a root view and attaches a listener to it: one checked-change listener,
 * debounced click listeners, and text watchers that forward only onTextChanged. Each view and
 * watcher is kept in a field so that unbind can detach exactly those listeners and drop the
 * references. Bind once through a constructor and call unbind once; a second unbind throws.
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

public class RegisterAccountActivity_ViewBinding extends ControlActivity_ViewBinding {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private RegisterAccountActivity target;

  /**
   * These view fields exist so unbind can reach each view again to detach the listener set on it.
   */
  private View view2131297359;

  private View view2131297361;

  private View view2131297362;

  /**
   * The watcher instance is stored because removeTextChangedListener needs the same object that
   * was added.
   */
  private TextWatcher view2131297362TextWatcher;

  private View view2131297364;

  private TextWatcher view2131297364TextWatcher;

  private View view2131297368;

  private View view2131297373;

  private View view2131297374;

  private TextWatcher view2131297374TextWatcher;

  private View view2131297377;

  private View view2131297987;

  private View view2131297990;

  private View view2131298185;

  private View view2131298186;

  @UiThread
  public RegisterAccountActivity_ViewBinding(RegisterAccountActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterAccountActivity_ViewBinding(final RegisterAccountActivity target, View source) {
    // The superclass binds its own views first, and unbind undoes this in reverse by calling super
    // last.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails with an exception if the id is absent under source, and its message
    // quotes this description so the failing binding can be identified.
    view = Utils.findRequiredView(source, R.id.login_password_visible, "method 'onCheckedChanged'");
    view2131297368 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The anonymous listener captures target, which is why unbind must clear it to release the
        // activity.
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_enter_btn, "method 'registerClick'");
    view2131297359 = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it
    // after the current one, so a rapid double tap runs registerClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_num_clear, "method 'clear'");
    view2131297361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_username_clear, "method 'ueClear'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ueClear();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_validate_get, "method 'getVerification'");
    view2131297377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerification();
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
    view = Utils.findRequiredView(source, R.id.tv_sel_city_school, "method 'selectCityClick'");
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_grade, "method 'selectGradeClick'");
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectGradeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_num_edit, "method 'numChanged'");
    view2131297362 = view;
    // Only onTextChanged forwards to the activity; castParam turns the CharSequence into an
    // Editable and throws with a message naming both methods if the text is not an Editable.
    view2131297362TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.numChanged(Utils.castParam(p0, "onTextChanged", 0, "numChanged", 0, Editable.class));
      }

      // These two callbacks stay empty because the bound handler takes only the changed text.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297362TextWatcher);
    // Same pattern as the number field: each edit of the user name text is passed to
    // userNameChanged.
    view = Utils.findRequiredView(source, R.id.login_username_edit, "method 'userNameChanged'");
    view2131297374 = view;
    view2131297374TextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(view2131297374TextWatcher);
    // Same pattern again for the password field, forwarding each edit to passWordChanged.
    view = Utils.findRequiredView(source, R.id.login_password_edit, "method 'passWordChanged'");
    view2131297364 = view;
    view2131297364TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.passWordChanged(Utils.castParam(p0, "onTextChanged", 0, "passWordChanged", 0, Editable.class));
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131297364TextWatcher);
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the null check reject a second unbind before any state
    // changes.
    RegisterAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later unbind call fails at the check above instead of touching
    // null views.
    this.target = null;

    ((CompoundButton) view2131297368).setOnCheckedChangeListener(null);
    view2131297368 = null;
    // Removing each listener drops the anonymous object that captured the activity, so the views
    // no longer keep it reachable.
    view2131297359.setOnClickListener(null);
    view2131297359 = null;
    view2131297361.setOnClickListener(null);
    view2131297361 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131297377.setOnClickListener(null);
    view2131297377 = null;
    view2131297990.setOnClickListener(null);
    view2131297990 = null;
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    ((TextView) view2131297362).removeTextChangedListener(view2131297362TextWatcher);
    // The watcher is removed before its field is nulled, because removal needs the stored
    // instance.
    view2131297362TextWatcher = null;
    view2131297362 = null;
    ((TextView) view2131297374).removeTextChangedListener(view2131297374TextWatcher);
    view2131297374TextWatcher = null;
    view2131297374 = null;
    ((TextView) view2131297364).removeTextChangedListener(view2131297364TextWatcher);
    view2131297364TextWatcher = null;
    view2131297364 = null;

    // Unbinding the superclass last mirrors the constructor, where super bound its views first.
    super.unbind();
  }
}
