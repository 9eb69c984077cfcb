/*
 * Shows open courses grouped under pinned headers, using two row types whose layouts are
 * registered in the constructor. Each PinnedHeaderEntity's item type selects its layout. Header
 * rows show the header name, and the first header is drawn differently. Data rows cast the
 * entity's data to OpenCourseBean and show cover, name, time range and a live-status label whose
 * icon, colour and text come from status codes -1, 0, 1 and 2.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.OpenCourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.bean.PinnedHeaderEntity;

import java.util.List;

public class OpenCourseAdapter extends BaseMultiItemQuickAdapter<PinnedHeaderEntity, BaseViewHolder> {
  /**
   * These values must match the item types the PinnedHeaderEntity objects report, since
   * BaseMultiItemQuickAdapter picks each row's layout by that type.
   */
  public static final int TYPE_HEADER = 1;
  public static final int TYPE_DATA = 2;

  public OpenCourseAdapter(List<PinnedHeaderEntity> data) {
    super(data);
    addItemType(TYPE_HEADER, R.layout.item_open_course_pinned_header);
    addItemType(TYPE_DATA, R.layout.item_open_course_data);
  }

  @Override
  protected void convert(BaseViewHolder helper, PinnedHeaderEntity item) {
    switch (helper.getItemViewType()) {
      case TYPE_HEADER:
        final View vFirstTop = helper.getView(R.id.view_first_top);
        final TextView tvIcon = (TextView) helper.getView(R.id.tv_icon);
        // Layout position 0 is the top header of the list: its icon is enabled and view_first_top
        // is made INVISIBLE, so it still takes space. Later headers disable the icon and show that
        // view.
        int position = helper.getLayoutPosition();
        helper.setText(R.id.item_course_time, item.getPinnedHeaderName());
        tvIcon.setEnabled(position == 0);
        vFirstTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        break;
      case TYPE_DATA:
        // Data rows must carry an OpenCourseBean; any other data throws ClassCastException here.
        OpenCourseBean openCourse = (OpenCourseBean) item.getData();
        ImageView imageView = (ImageView) helper.getView(R.id.img_cover);
        TextView tvName = (TextView) helper.getView(R.id.item_course_name);
        TextView tvTime = (TextView) helper.getView(R.id.item_time);
        TextView tvState = (TextView) helper.getView(R.id.item_state);
        helper.getView(R.id.li_root);

        // The cover URL is built by CommonUtil.getImageUrl, and img_default shows while loading
        // and when loading fails.
        GlideApp.with(mContext)
                .load(CommonUtil.getImageUrl(openCourse.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(imageView);
        TextViewUtils.setText(tvName, openCourse.getOpenCourseName());
        // Start and end are joined with "-"; for example, "19:00" and "20:30" give "19:00-20:30".
        TextViewUtils.setText(tvTime, openCourse.getStartTime() + "-" + openCourse.getEndTime());

        //直播状态(-1,未开始;0,已结束;1,进行中;2,即将开始)
        switch (openCourse.getStatus()){
          // -1 and 0 get grey text, and 1 and 2 get blue text. A status outside these four sets
          // nothing, so a recycled row keeps the previous item's icon, colour and text.
          case -1:
            Drawable notstart = mContext.getResources().getDrawable(R.mipmap.state_notstar);
            // setCompoundDrawables draws only drawables whose bounds are already set, so each icon
            // is bounded to its own minimum size first.
            notstart.setBounds(0, 0, notstart.getMinimumWidth() * 1, notstart.getMinimumHeight() * 1);
            tvState.setCompoundDrawables(notstart, null, null, null);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_gray_color));
            tvState.setText("未开始");
            break;
          case 0:
            Drawable ent = mContext.getResources().getDrawable(R.mipmap.state_ent);
            ent.setBounds(0, 0, ent.getMinimumWidth() * 1, ent.getMinimumHeight() * 1);
            tvState.setCompoundDrawables(ent, null, null, null);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_gray_color));
            tvState.setText("已结束");
            break;
          // A live course gets the live-in icon and blue text.
          case 1:
            Drawable livein = mContext.getResources().getDrawable(R.mipmap.state_livein);
            livein.setBounds(0, 0, livein.getMinimumWidth() * 1, livein.getMinimumHeight() * 1);
            tvState.setCompoundDrawables(livein, null, null, null);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_blue_color));
            tvState.setText("直播中");
            break;
          // A course about to begin also uses blue text, with its own icon.
          case 2:
            Drawable begining = mContext.getResources().getDrawable(R.mipmap.state_begining);
            begining.setBounds(0, 0, begining.getMinimumWidth() * 1, begining.getMinimumHeight() * 1);
            tvState.setCompoundDrawables(begining, null, null, null);
            tvState.setTextColor(mContext.getResources().getColor(R.color.state_blue_color));
            tvState.setText("即将开始");
            break;
        }

        break;
    }
  }
}
