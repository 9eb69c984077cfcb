/*
 * Finds the address screen's views, stores them in the activity's fields and attaches debounced
 * click listeners to the two toolbar buttons. The constructor needs the content view to be set
 * already so that the ids can be found; onCreate calls ButterKnife.bind after setContentView for
 * this reason. unbind clears the activity's fields and both listeners, and it can run only once.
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

public class ModifyAdrrActivity_ViewBinding implements Unbinder {
  private ModifyAdrrActivity target;

  private View view2131297989;

  private View view2131297991;

  @UiThread
  public ModifyAdrrActivity_ViewBinding(ModifyAdrrActivity target) {
    // Uses the activity's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyAdrrActivity_ViewBinding(final ModifyAdrrActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or is not an EditText, so a layout
    // mismatch fails at bind time rather than at first use.
    target.mProvince = Utils.findRequiredViewAsType(source, R.id.modify_province_text, "field 'mProvince'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.modify_city_text, "field 'mCity'", EditText.class);
    target.mDetail = Utils.findRequiredViewAsType(source, R.id.modify_detail_text, "field 'mDetail'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Each toolbar button is found once and used twice: it is cast into the activity's field and
    // it gets the click listener.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'mReturn' and method 'clickLeft'");
    target.mReturn = Utils.castView(view, R.id.toolbar_left, "field 'mReturn'", Button.class);
    view2131297989 = view;
    // Debouncing ignores a click that follows the previous one too closely, so clickLeft cannot
    // run finish twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mModify' and method 'clickRight'");
    target.mModify = Utils.castView(view, R.id.toolbar_right, "field 'mModify'", Button.class);
    view2131297991 = view;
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
    ModifyAdrrActivity target = this.target;
    // A second unbind throws instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProvince = null;
    target.mCity = null;
    target.mDetail = null;
    target.mTitle = null;
    target.mReturn = null;
    target.mModify = null;

    // The listeners are removed through the views kept here, because the activity's button fields
    // have just been set to null.
    view2131297989.setOnClickListener(null);
    view2131297989 = null;
    view2131297991.setOnClickListener(null);
    view2131297991 = null;
  }
}
