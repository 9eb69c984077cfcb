/*
 * Binds CourseFragment's view fields by id from a source view and wires three click handlers: the
 * sort overlay to sortCancel, the sort box to filter and the search field to startSearch. The
 * superclass binding runs first for BaseFragment's fields. Each clickable view is kept in its own
 * field so unbind can detach its listener. unbind nulls every field, clears those listeners and
 * then delegates to the superclass, and a second unbind throws IllegalStateException.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

public class CourseFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CourseFragment target;

  private View view2131297995;

  private View view2131296629;

  private View view2131297992;

  @UiThread
  public CourseFragment_ViewBinding(final CourseFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout or has another type, and the
    // message names the field.
    target.mCourseList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mCourseList'", RecyclerView.class);
    // One lookup serves both the field and the click handler, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.course_sort_layout, "field 'mSortLayout' and method 'sortCancel'");
    target.mSortLayout = Utils.castView(view, R.id.course_sort_layout, "field 'mSortLayout'", FrameLayout.class);
    view2131296629 = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap calls the target
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.sortCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_sort, "field 'mSortBox' and method 'filter'");
    target.mSortBox = Utils.castView(view, R.id.toolbar_sort, "field 'mSortBox'", CheckBox.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filter();
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.my_favorite_empty, "field 'emptyView'", EmptyHintView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_search_edit, "field 'mSearchEdit' and method 'startSearch'");
    target.mSearchEdit = Utils.castView(view, R.id.toolbar_search_edit, "field 'mSearchEdit'", TextView.class);
    view2131297992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.startSearch();
      }
    });
    target.mBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mBack'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseFragment target = this.target;
    // target doubles as the bound flag. It is cleared first so that a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCourseList = null;
    target.mSortLayout = null;
    target.mSortBox = null;
    target.emptyView = null;
    target.swipeToLoadLayout = null;
    target.mSearchEdit = null;
    target.mBack = null;
    target.title = null;

    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131297992.setOnClickListener(null);
    view2131297992 = null;

    // Superclass fields are released last, after this class's own.
    super.unbind();
  }
}
