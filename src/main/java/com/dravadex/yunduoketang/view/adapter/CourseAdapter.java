/*
 * RecyclerView adapter for course cards. It also serves as the paint, visibility and margin
 * provider for the divider decoration: 1 px gray dividers, zero margins, and no hidden dividers.
 * setData replaces the list. Each holder binds its views with ButterKnife and fills them from a
 * CourseBean, loading the cover through the injected ImageLoader. Tapping a card opens
 * MeetCourseDetailActivity with that course's class type id.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseHolder> implements FlexibleDividerDecoration.PaintProvider
        , FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {
    private Context mContext;
    private ImageLoader mImageLoader;
    /**
     * The adapter owns this list. setData copies the element references in, so later changes to
     * the caller's list do not affect the rows.
     */
    private ArrayList<CourseBean> mDatas = new ArrayList<>();

    public CourseAdapter(Context context, ImageLoader imageLoader) {
        mContext = context;
        mImageLoader = imageLoader;
    }

    @Override
    public CourseHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new CourseHolder(LayoutInflater.from(mContext).inflate(R.layout.item_course_course, parent, false));
    }

    public void setData(ArrayList<CourseBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        CourseBean courseBean = mDatas.get(position);
        holder.setData(courseBean);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Paint dividerPaint(int position, RecyclerView parent) {
        // A new Paint is built for every divider position, each with the same 1 px gray style.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(mContext.getResources().getColor(R.color.gray_five));
        return paint;
    }

    @Override
    public int dividerLeftMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public int dividerRightMargin(int position, RecyclerView parent) {
        return 0;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }


    public class CourseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_course_image)
        ImageView imageView;
        @BindView(R.id.item_course_type)
        SuperButton type;
        @BindView(R.id.item_course_name)
        TextView name;
        @BindView(R.id.item_course_people)
        TextView people;
        @BindView(R.id.item_course_count)
        TextView count;
        @BindView(R.id.item_course_free)
        TextView free;

        public CourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CourseBean bean) {
            String typeName = bean.getTypeName();
            type.setText(typeName);
            name.setText(bean.getName());
            people.setText(String.format("%d", bean.getBuyNum()));
            // getCourseNumNew is cast to long so that the "%d" format receives an integer type.
            count.setText(String.format("%d", (long) bean.getCourseNumNew()));
            // Only a videoFlag of 1 shows the count. INVISIBLE keeps the count's space in the
            // layout, so the card's layout stays the same.
            if (bean.getVideoFlag() == 1) {
                count.setVisibility(View.VISIBLE);
            } else {
                count.setVisibility(View.INVISIBLE);
            }
            // A real price of exactly 0 shows "免费". Any other price is shown after a "￥" sign.
            if (bean.getRealPrice() == 0) {
                free.setText("免费");
            } else {
                free.setText("￥"+bean.getRealPrice());
            }
            mImageLoader.displayImage(bean.getCover(), imageView);
        }

        @OnClick(R.id.item_course_root)
        void onClick() {
            // getAdapterPosition returns NO_POSITION while the item is being removed or the layout
            // is pending. Returning early avoids reading mDatas with -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            CourseBean courseBean = mDatas.get(position);
            Intent intent = new Intent(mContext, MeetCourseDetailActivity.class);
            // The class type id is passed under the COURSE_ID extra to the detail screen.
            intent.putExtra("COURSE_ID", courseBean.getClassTypeId());
            mContext.startActivity(intent);
        }
    }
}
