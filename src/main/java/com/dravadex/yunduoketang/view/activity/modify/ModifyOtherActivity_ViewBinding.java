/*
 * Finds the views of the type and number screen, stores them in the activity's fields and attaches
 * debounced click listeners to the two toolbar buttons. It is built by ButterKnife.bind, which
 * onCreate calls after setContentView so that the ids resolve. unbind releases every field and
 * listener it set, and it can run only once.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class ModifyOtherActivity_ViewBinding implements Unbinder {
  private ModifyOtherActivity target;

  private View view2131297989;

  private View view2131297991;

  @UiThread
  public ModifyOtherActivity_ViewBinding(ModifyOtherActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyOtherActivity_ViewBinding(final ModifyOtherActivity target, View source) {
    this.target = target;

    View view;
    // The throwing lookup makes a missing or wrongly typed view fail at bind time, before onCreate
    // fills the fields from the extras.
    target.mType = Utils.findRequiredViewAsType(source, R.id.modify_type_text, "field 'mType'", EditText.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.modify_number_text, "field 'mCode'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The toolbar button is found once, then cast into mReturn and given the clickLeft listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mReturn' and method 'clickLeft'");
    target.mReturn = Utils.castView(view, R.id.toolbar_left, "field 'mReturn'", Button.class);
    view2131297989 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mModify' and method 'clickRight'");
    target.mModify = Utils.castView(view, R.id.toolbar_right, "field 'mModify'", Button.class);
    view2131297991 = view;
    // Debouncing lets a quick double tap on the done button set the result and finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyOtherActivity target = this.target;
    // Null marks the bindings as cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mType = null;
    target.mCode = null;
    target.mTitle = null;
    target.mReturn = null;
    target.mModify = null;

    // The listeners are detached through the views kept here, since the activity's button fields
    // were just cleared.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
  }
}
