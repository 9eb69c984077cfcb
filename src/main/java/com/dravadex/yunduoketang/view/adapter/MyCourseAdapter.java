/*
 * Binds the user's course list. Each row shows the cover through Glide, type, name and a people
 * count. Tapping the row opens the course detail by class type id, and the agreement link, when
 * shown, opens ProtocolActivity for that protocol. The adapter also serves as paint, visibility
 * and margin provider for the list's divider decoration.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<CourseBean,BaseViewHolder> implements FlexibleDividerDecoration.PaintProvider,FlexibleDividerDecoration.VisibilityProvider,HorizontalDividerItemDecoration.MarginProvider{


    public MyCourseAdapter(@Nullable List<CourseBean> data) {
        super(R.layout.item_my_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseBean item) {


        // Both listeners are replaced on every bind, so they always use this row's CourseBean.
        helper.getView(R.id.item_course_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProtocolActivity.class);
                intent.putExtra("key_protocolId",item.getProtocolId());
                intent.putExtra("key_productid",item.getClassTypeId());
                intent.putExtra("key_producttype","course");
                mContext.startActivity(intent);
            }
        });

        helper.getView(R.id.item_course_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MeetCourseDetailActivity.class);
                intent.putExtra("COURSE_ID",item.getClassTypeId());
                mContext.startActivity(intent);
            }
        });

        // Visibility is set in both directions so that a recycled row does not keep the agreement
        // link from an earlier course.
        int isShowProtocol = item.isShowProtocol() ? View.VISIBLE: View.GONE;
        helper.getView(R.id.item_course_agreement).setVisibility(isShowProtocol);
        // The displayed count is the sum of the base and buy numbers. Example: base 100 and buy 23
        // show "123".
        int peopleNum = item.getBaseNum() + item.getBuyNum();
        helper.setText(R.id.item_course_type,item.getTypeName())
                .setText(R.id.item_course_people,peopleNum+"")
                .setText(R.id.item_course_name,item.getName());
        // The same default image serves as placeholder while loading and as the result on a failed
        // load.
        GlideApp.with(mContext)
                .load(item.getCover())
                .placeholder(R.mipmap.img_default)
                .error(R.mipmap.img_default)
                .into((ImageView)helper.getView(R.id.item_course_image));

    }

    @Override
    public Paint dividerPaint(int position, RecyclerView view) {
        // A new Paint is built on each call: a gray line with stroke width 1.
        Paint paint=new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_five));
        return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView view) {

        // Both margins are 0, so dividers span the full row width.
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView view) {

        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView view) {

        // Returns false for every position, so a divider is drawn after each row.
        return false;
    }
}
