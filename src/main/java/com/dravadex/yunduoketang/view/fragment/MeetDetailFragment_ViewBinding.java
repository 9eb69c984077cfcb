/*
 * Binds MeetDetailFragment's ten view fields from the inflated layout by id, and sends taps on the
 * "more members" text to the fragment's viewClick. The constructor runs after the base binding.
 * unbind reverses it, clearing the fields and the click listener before the base class unbinds. A
 * binding can be unbound only once.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.qbsdk.X5WebView;

public class MeetDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetDetailFragment target;

  private View tvMoreMemberView;

  @UiThread
  public MeetDetailFragment_ViewBinding(final MeetDetailFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup requires a view with this id and type. The quoted text names the field in the
    // error raised when it is missing.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.li_member = Utils.findRequiredViewAsType(source, R.id.li_member, "field 'li_member'", LinearLayout.class);
    target.mDescribe = Utils.findRequiredViewAsType(source, R.id.course_detail_describe, "field 'mDescribe'", X5WebView.class);
    View view;
    // The view is also kept in tvMoreMemberView, so unbind can detach its listener after the
    // target field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_more_member, "field 'tv_more_member' and method 'viewClick'");
    target.tv_more_member = Utils.castView(view, R.id.tv_more_member, "field 'tv_more_member'", TextView.class);
    tvMoreMemberView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one is handled, so
    // one tap toggles the fold once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_desc_buy_info = Utils.findRequiredViewAsType(source, R.id.tv_desc_buy_info, "field 'tv_desc_buy_info'", TextView.class);
    target.tv_desc_price = Utils.findRequiredViewAsType(source, R.id.tv_desc_price, "field 'tv_desc_price'", TextView.class);
    target.sb_valid_time = Utils.findRequiredViewAsType(source, R.id.sb_valid_time, "field 'sb_valid_time'", SuperButton.class);
    target.emptyHintView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyHintView'", EmptyHintView.class);
  }

  @Override
  public void unbind() {
    MeetDetailFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.tvName = null;
    target.recyclerview = null;
    target.li_member = null;
    target.mDescribe = null;
    target.tv_more_member = null;
    target.tv_desc_buy_info = null;
    target.tv_desc_price = null;
    target.sb_valid_time = null;
    target.emptyHintView = null;

    // Detaches the click listener so the view no longer holds the fragment through its callback.
    tvMoreMemberView.setOnClickListener(null);
    tvMoreMemberView = null;

    super.unbind();
  }
}
