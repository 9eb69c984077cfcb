/*
 * Connects a CourseSearchActAdapter.Holder to its row view: the constructor fills the name text
 * view and routes clicks on the row root to target.click(), and unbind clears both. It is created
 * from ButterKnife.bind in the Holder constructor, once per inflated row.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class CourseSearchActAdapter$Holder_ViewBinding implements Unbinder {
  private CourseSearchActAdapter.Holder target;

  private View view2131296599;

  @UiThread
  public CourseSearchActAdapter$Holder_ViewBinding(final CourseSearchActAdapter.Holder target,
      View source) {
    this.target = target;

    View view;
    // Throws if the row layout lacks this view, naming the field in the message.
    target.name = Utils.findRequiredViewAsType(source, R.id.course_search_item_name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_search_item_root, "method 'click'");
    view2131296599 = view;
    // Clicks arriving before the current one has been handled are ignored, so one tap yields one
    // click() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseSearchActAdapter.Holder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;

    // Dropping the listener releases the row view's reference to the holder.
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
  }
}
