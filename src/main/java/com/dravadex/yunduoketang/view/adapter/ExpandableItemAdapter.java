/*
 * Drives a two-level list in which each stage row can expand to show its course rows beneath it.
 * The constructor registers one layout per level and caches the spacing and the two arrow
 * drawables. convert then fills a row according to its view type, casting the item to the matching
 * bean. Stage rows show either learning progress or a price and buy button, and toggle expansion
 * through the base adapter's expand and collapse. Course rows show a price or progress and open
 * the course detail screen on tap.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.net.response.bean.StageAndClassTypesBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.fragment.CoursePackageStageFragment;

import java.util.List;

/**
 * 这是一个二级列表的adapter。 你可以在此基础上修个各种UI以及功能。
 */
public class ExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public ExpandableItemAdapter(Context context, List<MultiItemEntity> data, CoursePackageStageFragment fragment) {
        super(data);
        // convert switches on the holder's view type, so each item must report one of these two
        // keys.
        addItemType(TYPE_LEVEL_0, R.layout.item_lv0);
        addItemType(TYPE_LEVEL_1, R.layout.item_lv1);
        this.context = context;
        this.fragment = fragment;

        // getDimension returns pixels as a float, and the cast truncates them; for example, 20.7
        // px becomes 20.
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);

        show = context.getResources().getDrawable(R.mipmap.xigrig_up);
        hide = context.getResources().getDrawable(R.mipmap.xigrig_down);
        // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set once
        // here to each image's minimum size.
        show.setBounds(0, 0, show.getMinimumWidth(), show.getMinimumHeight());
        hide.setBounds(0, 0, hide.getMinimumWidth(), hide.getMinimumHeight());
    }

    CoursePackageStageFragment fragment;
    Context context;
    int home_space;
    int home_bottom_space;

    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final StageAndClassTypesBean stage = (StageAndClassTypesBean) item;
                int position = holder.getAdapterPosition();

                final TextView title = (TextView) holder.getView(R.id.item_course_type_name);
                final TextView mMyBtn = (TextView) holder.getView(R.id.tv_pay_state);
                final TextView mPrice = (TextView) holder.getView(R.id.item_course_free);

                // The header spacer is hidden on the first row only. The footer spacer shows only
                // while the stage is collapsed, so an expanded stage runs straight into its
                // courses.
                holder.setVisible(R.id.view_header_space, position != 0);
                holder.setVisible(R.id.view_footer_space, !stage.isExpanded());

                if (stage.getIsBuy() == 1) {
                    holder.setVisible(R.id.li_buy, false);
                    holder.setVisible(R.id.li_percent, true);
                    RoundCornerProgressBar progressBar = (RoundCornerProgressBar) holder.getView(R.id.roundcornerprogressbar);
                    progressBar.setMax(100);
                    // An unparsable or null percent leaves progress at 0. For example, "37.5"
                    // gives a bar at 37 and the text "37.5%".
                    double d = 0;
                    try {
                        d = Double.parseDouble(stage.getStageLearnPercent());
                    } catch (Exception e) {
                    }

                    progressBar.setProgress((int) d);
                    holder.setText(R.id.tv_percent, d + "%");
                } else {
                    holder.setVisible(R.id.li_buy, true);
                    holder.setVisible(R.id.li_percent, false);

                }


                // The arrow stays null for a stage without sub-items, which removes any arrow left
                // over from a recycled row.
                Drawable xiajiantou = null;
                if (stage.hasSubItem()) {

                    xiajiantou = stage.isExpanded() ? show : hide;

                    holder.getView(R.id.li_all).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than bind time, because
                            // expanding or collapsing an earlier stage shifts the rows after it.
                            int pos = holder.getAdapterPosition();

                            if (stage.isExpanded()) {
                                collapse(pos);
                            } else {
                                expand(pos);
                            }
                        }
                    });
                } else {
                    // Clearing the listener stops a recycled row from keeping the toggle of a
                    // stage it showed earlier.
                    holder.getView(R.id.li_all).setOnClickListener(null);
                }
                TextViewUtils.setText(title, stage.getTitle());
                title.setCompoundDrawables(null, null, xiajiantou, null);


                // Statuses are compared case-insensitively. Any other value leaves the price and
                // buy button as the recycled row last showed them.
                if (stage.getPublishStatus().equalsIgnoreCase("ALLOW_SALE")) {
                    // The buy button shows only for a stage on sale that has not been bought yet.
                    holder.setVisible(R.id.tv_pay_state, stage.getIsBuy() == 0);

                    if (stage.getRealPrice() == 0) {
                        mPrice.setText("免费");

                        mPrice.setTextColor(CommonUtil.getColor(R.color.blue));
                    } else {
                        mPrice.setText("￥" + CommonUtil.covertYuanToString(stage.getRealPrice()));
                        mPrice.setTextColor(CommonUtil.getColor(R.color.red));
                    }
                } else if (stage.getPublishStatus().equalsIgnoreCase("NOT_ALLOW_SALE")) {
                    holder.setVisible(R.id.tv_pay_state, false);
                    mPrice.setText("不单独售卖");
                    mPrice.setTextColor(CommonUtil.getColor(R.color.gray_four));
                } else if (stage.getPublishStatus().equalsIgnoreCase("STOP_SALE")) {
                    holder.setVisible(R.id.tv_pay_state, false);
                    mPrice.setText("停止售卖");
                    mPrice.setTextColor(CommonUtil.getColor(R.color.gray_four));
                }

                // The fragment handles the purchase; the adapter only hands it the tapped stage.
                mMyBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.buyStageAndClassTypes(stage);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final CourseBean course = (CourseBean) item;

                final LinearLayout rootView = (LinearLayout) holder.getView(R.id.item_course_root);
                final TextView priceText = (TextView) holder.getView(R.id.item_course_free);
                final ImageView cover = (ImageView) holder.getView(R.id.item_course_image);
                final TextView myButton = (TextView) holder.getView(R.id.tv_pay_state);

                // Even positions get half spacing on the left and odd positions half on the right.
                // For example, with home_space 20 an even row is padded 10 left and 20 right, and
                // an odd row 20 left and 10 right.
                if (course.getPostion() % 2 == 0) {
                    rootView.setPadding((int) (home_space / 2.0), 0, home_space, home_bottom_space);
                } else {
                    rootView.setPadding(home_space, 0, (int) (home_space / 2.0), home_bottom_space);
                }

                holder.setText(R.id.item_course_name, course.getName());

                // An unparsable or null learn count shows as 0.0. The value uses Java's double
                // formatting, so "50" becomes "学完：50.0%".
                double doubleNum = 0;
                try {
                    doubleNum = Double.parseDouble(course.getCtLearnCount());
                } catch (Exception e) {

                }
                if (course.getBuyFlag() == 1) {
                    priceText.setText("学完：" + doubleNum + "%");
                    priceText.setTextColor(CommonUtil.getColor(R.color.red));
                } else {
                    if (course.getRealPrice() == 0) {
                        priceText.setText("免费");
                        priceText.setTextColor(CommonUtil.getColor(R.color.blue));
                    } else {
                        priceText.setText("￥" + CommonUtil.covertYuanToString(course.getRealPrice()));
                        priceText.setTextColor(CommonUtil.getColor(R.color.red));
                    }
                }
                // In course rows the pay-state view carries the course type name rather than a buy
                // action.
                holder.setText(R.id.tv_pay_state, course.getTypeName());
                // Glide shows the default image while the cover loads and again if loading fails.
                GlideApp.with(context).load(course.getCover())
                        .placeholder(R.mipmap.img_default)
                        .error(R.mipmap.img_default)
                        .into(cover);

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the class-type id is passed to the detail screen, under the key
                        // COURSE_ID.
                        Intent intent = new Intent(context, MeetCourseDetailActivity.class);
                        intent.putExtra("COURSE_ID", course.getClassTypeId());
                        context.startActivity(intent);
                    }
                });

                break;
        }
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Arrow drawables for expanded (show) and collapsed (hide) stages, with their bounds already
     * set.
     */
    private Drawable show;
    private Drawable hide;
}
