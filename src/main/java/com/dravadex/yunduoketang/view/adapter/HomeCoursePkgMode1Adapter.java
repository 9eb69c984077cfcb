/*
 * Binds a sectioned list of course packages. Header rows show the section title and register
 * clicks on the "more" view. Item rows show the cover, the name, a stage, lesson and learner count
 * line, and a right-hand text whose content depends on the mode set through setType: a split-size
 * price, a learning percentage, or a cancel-favourite button that hands the package to the
 * listener. mStatus shows or hides a per-row checkbox whose state is written back into the
 * package. visAgreement gates the agreement row together with the package's own flag. Setters only
 * affect rows bound after they are called.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBean;
import com.dravadex.yunduoketang.net.response.bean.CoursePackageBeanSection;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;

import java.util.List;

/**
 * 首页mode1栏目：课程包
 */
public class HomeCoursePkgMode1Adapter extends BaseSectionQuickAdapter<CoursePackageBeanSection, BaseViewHolder> {

    /**
     * Mode values for setType; they decide what the price text view shows in convert. Any other
     * value matches no branch and leaves that view as it was.
     */
    public static final int TYPE_SHOW_COURSEPACKAGE = 1001;
    public static final int TYPE_MYCOURSEPACKAGE = 1002;
    public static final int TYPE_FAVORITE_COURSEPACKAGE = 1003;

    int type = TYPE_SHOW_COURSEPACKAGE;
    Context context;
    /**
     * Zero hides the per-row checkbox layout; any other value shows it.
     */
    public int mStatus = 0;
    /**
     * The agreement row is visible only when this is true and the package's isShowProtocol is also
     * true.
     */
    boolean visAgreement = false;

    public void setVisAgreement(boolean visAgreement) {
        this.visAgreement = visAgreement;
    }

    /**
     * Receives the package when the cancel-favourite text is tapped in favourite mode; the tap
     * calls it only when CheckUtil.isNotEmpty accepts it.
     */
    ViewClickListener viewClickListener;

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public void setmStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    public HomeCoursePkgMode1Adapter(Context context, List<CoursePackageBeanSection> data) {
        // The first layout is for item rows and the second for section headers; type is then reset
        // to the showcase mode.
        super(R.layout.item_home_mode1_footer_course, R.layout.item_home_mode1_title, data);
        this.context = context;
        type = TYPE_SHOW_COURSEPACKAGE;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CoursePackageBeanSection item) {
        helper.setText(R.id.item_home_title_name, item.header);
        helper.addOnClickListener(R.id.item_home_title_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursePackageBeanSection item) {

        // item.t holds the package for item rows; header rows are bound by convertHead instead.
        CoursePackageBean cb = item.t;

        ImageView courseImage = (ImageView) helper.getView(R.id.item_course_image);
        TextView name = (TextView) helper.getView(R.id.item_home_title_name);

        TextView people = (TextView) helper.getView(R.id.item_course_people);
        TextView price = (TextView) helper.getView(R.id.item_course_free);


        LinearLayout layout_agreement = (LinearLayout) helper.getView(R.id.item_course_agreement);
        layout_agreement.setVisibility(cb.isShowProtocol() && visAgreement ? View.VISIBLE : View.GONE);
        // Registered on every bind, even when the row is hidden, so agreement taps reach the
        // adapter's child-click listener by view id.
        helper.addOnClickListener(R.id.item_course_agreement);

        FrameLayout checkLayout = helper.getView(R.id.item_course_check_layout);
        CheckBox checkBox = helper.getView(R.id.item_course_check);

        TextViewUtils.setText(name, cb.getName());
        GlideApp.with(context).load(CommonUtil.getImageUrl(cb.getCover()))
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into(courseImage);

        // With 3 stages, 12 lessons and 500 learners this yields "阶段 3 • 课程 12 • 500人已学习".
        String people_str = "阶段 " + cb.getStageCount() + " • 课程 " + cb.getCountLesson() + " • ";
        people_str = people_str + cb.getTotalCount() + "人已学习";
        TextViewUtils.setText(people, people_str);

        if (type == TYPE_SHOW_COURSEPACKAGE) {
            // Exact comparison: only a price of exactly zero is labelled free in blue.
            if (cb.getRealPrice() == 0.00) {
                price.setText("免费");
                price.setTextColor(CommonUtil.getColor(R.color.blue));
            } else {
                String oldPriceStr = CommonUtil.covertYuanToString(cb.getRealPrice());
                String newPriceStr = "";
                // A formatted "199.50" splits into "199" and "50". Without a point the fraction
                // stays empty, but the dot below is still appended, giving "￥199.".
                if (oldPriceStr.contains(".")) {
                    String[] prices = oldPriceStr.split("\\.");
                    if (prices.length > 1) {
                        oldPriceStr = prices[0];
                        newPriceStr = prices[1];
                    }
                }

                //整数部分与小数部分分别设置字体大小

                SpanUtils spanUtils = new SpanUtils();
                // The dot carries only the colour, so it keeps the view's own text size between
                // the 14sp bold integer and the 12sp fraction.
                spanUtils
                        .append("￥" + oldPriceStr)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.red)).setFontSize(SizeUtils.sp2px(14)).setBold()
                        .append(".")
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                        .append(newPriceStr)
                        .setForegroundColor(ContextCompat.getColor(mContext, R.color.red))
                        .setFontSize(SizeUtils.sp2px(12));
                price.setText(spanUtils.create());
            }

        } else {
            if (type == TYPE_MYCOURSEPACKAGE) {
                // A percent of 40 shows "学习进度：40%".
                price.setText("学习进度：" + cb.getClassPackageLearnPercent() + "%");
                price.setTextColor(CommonUtil.getColor(R.color.red));
            } else if (type == TYPE_FAVORITE_COURSEPACKAGE) {
                Drawable collect_del = context.getResources().getDrawable(R.mipmap.pitchon);
                // 这一步必须要做,否则不会显示.
                collect_del.setBounds(0, 0, collect_del.getMinimumWidth(), collect_del.getMinimumHeight());
                price.setCompoundDrawables(collect_del, null, null, null);
                price.setText("取消收藏");
                price.setTextColor(CommonUtil.getColor(R.color.gray_four));
                // Reattached on every bind and capturing this row's package, so a recycled view
                // reports the package it now shows.
                price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CheckUtil.isNotEmpty(viewClickListener))
                            viewClickListener.onClick(cb);
                    }
                });

            }
        }

        if (mStatus == 0) {
            checkLayout.setVisibility(View.GONE);
        } else {
            checkLayout.setVisibility(View.VISIBLE);
        }

        // The listener is cleared before setting the checked state. Otherwise setChecked on a
        // recycled view would fire the previous row's listener and overwrite that package's chose
        // flag.
        checkBox.setOnCheckedChangeListener(null);
        if (cb.isChose()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores the choice in the bean, so it survives rebinding and can be read back
                // from the data list.
                cb.setChose(isChecked);
            }
        });

    }



    /**
     * Renders text into a new ARGB bitmap. The width is the measured text width plus 10 px and the
     * height is textSize plus 10 px. The canvas is filled white, then the text is drawn at x 5
     * with its baseline at textSize, using bold antialiased paint in SRC_OUT mode. For example,
     * textSize 20 and a measured width of 60.4 give a 70 × 30 bitmap.
     */
    public Bitmap createBitmap(String text, int textSize) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        paint.setAntiAlias(true);
        // 设置字体为加粗类型
        paint.setFakeBoldText(true);
        Bitmap bitmap = Bitmap.createBitmap((int)
                        paint.measureText(text) + 10,
                textSize + 10,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, 5, textSize, paint);
        return bitmap;
    }

    /**
     * Callback for the cancel-favourite tap, given the package of the tapped row.
     */
    public interface ViewClickListener {
        void onClick(CoursePackageBean bean);
    }

}
