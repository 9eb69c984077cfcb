/*
 * Lays out courses as grid cells in a BaseQuickAdapter. convert fills each cell with the name, a
 * price or learning-progress label, the type name and the cover image. It pads the cell according
 * to its column parity and opens MeetCourseDetailActivity on tap.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;

import java.util.List;

public class CourseGridAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    Context context;
    int home_space;
    int home_bottom_space;
    boolean allBuy;

    /**
     * The context serves resources, Glide and starting the detail screen. getDimension returns
     * pixels, which are truncated to int once here. When allBuy is true, progress is shown in
     * place of a price.
     */
    public CourseGridAdapter(Context context, int layoutResId, List<CourseBean> data, boolean allBuy) {
        super(layoutResId, data);
        this.context = context;
        this.allBuy = allBuy;
        home_space = (int) context.getResources().getDimension(R.dimen.home_space);
        home_bottom_space = (int) context.getResources().getDimension(R.dimen.home_bottom_space);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean cb) {
        LinearLayout itemCourseRoot = (LinearLayout) helper.getView(R.id.item_course_root);
        TextView tvPrice = (TextView) helper.getView(R.id.item_course_free);
        ImageView imageView = (ImageView) helper.getView(R.id.item_course_image);


        // Parity comes from the bean's own getPostion, not the adapter position. With home_space
        // 20, an even cell gets 10 left and 20 right, and an odd cell gets 20 left and 10 right.
        if (cb.getPostion() % 2 == 0) {
            itemCourseRoot.setPadding((int) (home_space / 2.d), 0, home_space, home_bottom_space);
        } else {
            itemCourseRoot.setPadding(home_space, 0, (int) (home_space / 2.d), home_bottom_space);
        }

        helper.setText(R.id.item_course_name, cb.getName());

        // In allBuy mode the learned percentage is shown in red whatever the price.
        if (allBuy) {
            tvPrice.setText("学完：" + cb.getCtLearnCount() + "%");
            tvPrice.setTextColor(CommonUtil.getColor(R.color.red));
        } else if (cb.getRealPrice().doubleValue() == 0) {
            tvPrice.setText("免费");
            tvPrice.setTextColor(CommonUtil.getColor(R.color.blue));
        } else {
            tvPrice.setText("￥" + CommonUtil.covertYuanToString(cb.getRealPrice().doubleValue()));
            tvPrice.setTextColor(CommonUtil.getColor(R.color.red));
        }

        helper.setText(R.id.tv_pay_state, cb.getTypeName());

        // The default image shows while loading and stays if loading fails.
        GlideApp.with(context).load(cb.getCover()).placeholder(R.mipmap.img_default).error(R.mipmap.img_default).into(imageView);

        // A new listener on every bind captures this cell's bean, so a recycled cell opens the
        // course it currently shows.
        itemCourseRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MeetCourseDetailActivity.class);
                intent.putExtra("COURSE_ID", cb.getClassTypeId());
                context.startActivity(intent);
            }
        });
    }
}
