/*
 * Connects a SubjectAdapter row to its views. The constructor finds the bank name, the description
 * and the FlowLayout that holds subject chips, and unbind nulls all three.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.dravadex.yunduoketang.R;

public class SubjectAdapter$SubjectHolder_ViewBinding implements Unbinder {
  private SubjectAdapter.SubjectHolder target;

  @UiThread
  public SubjectAdapter$SubjectHolder_ViewBinding(SubjectAdapter.SubjectHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.item_subject_name, "field 'name'", TextView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.item_subject_describe, "field 'describe'", TextView.class);
    // The FlowLayout lookup fails with the quoted field description if the id is missing or is not
    // a FlowLayout.
    target.subjectList = Utils.findRequiredViewAsType(source, R.id.item_subject_list, "field 'subjectList'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAdapter.SubjectHolder target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.describe = null;
    target.subjectList = null;
  }
}
