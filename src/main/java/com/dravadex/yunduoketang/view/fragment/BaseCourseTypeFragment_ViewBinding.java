/*
 * Binds BaseCourseTypeFragment's filter-panel views and its reset and confirm buttons, on top of
 * what the base fragment binding already binds. The constructor calls super first, then fills
 * every panel field and attaches debounced click listeners that call onReset and onQuery. unbind
 * clears this class's fields and listeners and then runs the base unbind, so each layer cleans up
 * only what it bound.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.courseTag.CourseTagFlowLayout;

public class BaseCourseTypeFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseCourseTypeFragment target;

  private View tvResetView;

  private View tvQueryView;

  @UiThread
  public BaseCourseTypeFragment_ViewBinding(final BaseCourseTypeFragment target, View source) {
    // Runs first so the base fragment's optional title is bound before the panel's required views.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required, so a layout missing any of these ids fails at bind time with the
    // field named in the message, not later with a null view.
    target.flowlayoutA = Utils.findRequiredViewAsType(source, R.id.flowlayout_a, "field 'flowlayoutA'", CourseTagFlowLayout.class);
    target.flowlayoutB = Utils.findRequiredViewAsType(source, R.id.flowlayout_b, "field 'flowlayoutB'", CourseTagFlowLayout.class);
    target.flowlayoutC = Utils.findRequiredViewAsType(source, R.id.flowlayout_c, "field 'flowlayoutC'", CourseTagFlowLayout.class);
    target.typeMoreA = Utils.findRequiredView(source, R.id.type_moreA, "field 'typeMoreA'");
    target.typeMoreB = Utils.findRequiredView(source, R.id.type_moreB, "field 'typeMoreB'");
    target.typeMoreC = Utils.findRequiredView(source, R.id.type_moreC, "field 'typeMoreC'");
    target.partB = Utils.findRequiredView(source, R.id.part_b, "field 'partB'");
    target.partC = Utils.findRequiredView(source, R.id.part_c, "field 'partC'");
    target.titleA = Utils.findRequiredViewAsType(source, R.id.title_a, "field 'titleA'", TextView.class);
    target.titleB = Utils.findRequiredViewAsType(source, R.id.title_b, "field 'titleB'", TextView.class);
    target.titleC = Utils.findRequiredViewAsType(source, R.id.title_c, "field 'titleC'", TextView.class);
    target.titleE = Utils.findRequiredViewAsType(source, R.id.title_e, "field 'titleE'", TextView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recycler_type, "field 'recyclerType'", RecyclerView.class);
    target.recyclerSort = Utils.findRequiredViewAsType(source, R.id.recycler_sort, "field 'recyclerSort'", RecyclerView.class);
    // The reset button has no field on the fragment; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onReset'");
    tvResetView = view;
    // Debounced, so a quick double tap does not call reset twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "method 'onQuery'");
    tvQueryView = view;
    // Same debouncing for confirm, so a double tap does not send the params to the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQuery();
      }
    });
  }

  @Override
  public void unbind() {
    BaseCourseTypeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowlayoutA = null;
    target.flowlayoutB = null;
    target.flowlayoutC = null;
    target.typeMoreA = null;
    target.typeMoreB = null;
    target.typeMoreC = null;
    target.partB = null;
    target.partC = null;
    target.titleA = null;
    target.titleB = null;
    target.titleC = null;
    target.titleE = null;
    target.recyclerType = null;
    target.recyclerSort = null;

    // Listeners are removed so the buttons stop holding the fragment once it is unbound.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvQueryView.setOnClickListener(null);
    tvQueryView = null;

    // Called last, so the base binding clears mTitle and its own target only after this class is
    // done.
    super.unbind();
  }
}
