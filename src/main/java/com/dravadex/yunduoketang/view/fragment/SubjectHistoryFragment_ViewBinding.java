/*
 * Binds the history fragment's list and empty-hint views after the base class binds its own, and
 * clears them on unbind before delegating to the base. unbind may run only once.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class SubjectHistoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SubjectHistoryFragment target;

  @UiThread
  public SubjectHistoryFragment_ViewBinding(SubjectHistoryFragment target, View source) {
    // The base class binds its views first, so its fields are set before this subclass's fields.
    super(target, source);

    this.target = target;

    target.mSubjectHistoryView = Utils.findRequiredViewAsType(source, R.id.subject_history_view, "field 'mSubjectHistoryView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_course_empty, "field 'emptyView'", EmptyHintView.class);
  }

  @Override
  public void unbind() {
    SubjectHistoryFragment target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubjectHistoryView = null;
    target.emptyView = null;

    // The base unbind runs last, after this class's fields are cleared.
    super.unbind();
  }
}
