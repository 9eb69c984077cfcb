/*
 * Binds MeetDirectoryFragment's scroll view, tab layout and pager by id after the base binding.
 * unbind clears these three fields before the base class unbinds. A second unbind throws, since
 * the first call drops the target.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;

import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.view.widget.NoScrollViewPager;

public class MeetDirectoryFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MeetDirectoryFragment target;

  @UiThread
  public MeetDirectoryFragment_ViewBinding(MeetDirectoryFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup raises an error naming the quoted field if the id is missing or the
    // view has another type.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
    target.commontablayout = Utils.findRequiredViewAsType(source, R.id.commontablayout, "field 'commontablayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    MeetDirectoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScrollView = null;
    target.commontablayout = null;
    target.mViewPager = null;

    super.unbind();
  }
}
