/*
 * Binds the name text of one row holder in SubjectListDialog's adapter and forwards taps on it to
 * the holder's click method. unbind reverses this. The constructor needs the row's inflated item
 * view as source, because the name is looked up there by id. A second unbind throws, because
 * target is cleared on the first call.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SubjectListDialog$DataBaseAdapter$DataHolder_ViewBinding implements Unbinder {
  private SubjectListDialog.DataBaseAdapter.DataHolder target;

  private View view2131296647;

  @UiThread
  public SubjectListDialog$DataBaseAdapter$DataHolder_ViewBinding(
      final SubjectListDialog.DataBaseAdapter.DataHolder target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method. It only appears in the error
    // raised when the id is missing from the row layout.
    view = Utils.findRequiredView(source, R.id.data_item_name, "field 'mName' and method 'click'");
    target.mName = Utils.castView(view, R.id.data_item_name, "field 'mName'", TextView.class);
    view2131296647 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through, because click takes a View argument.
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectListDialog.DataBaseAdapter.DataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;

    // Detaches the listener so the row view no longer holds the holder through the anonymous
    // class.
    view2131296647.setOnClickListener(null);
    view2131296647 = null;
  }
}
