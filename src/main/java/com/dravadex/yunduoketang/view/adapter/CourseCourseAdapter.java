/*
 * Shows a list of courses in a RecyclerView that can be filtered and ordered. setData keeps the
 * full list in mAllDatas and rebuilds the visible list mDatas through sort(). The pipeline runs in
 * this order: category filter, delivery-type filter, ordering, then a name search on the shared
 * key Utils.mCoursesearchKey, ending in one notify. filterByType, search(key) and setData all
 * rerun that pipeline with the remembered sort and type codes. Each row is filled by CourseHolder,
 * and a tap opens MeetCourseDetailActivity with the course's classTypeId. The adapter also gives
 * the divider decoration zero margins and a 1-pixel gray line, and never hides a divider.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.config.GlideApp;
import com.dravadex.yunduoketang.database.bean.SysConfigService;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.response.bean.CourseBean;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.CommonUtil;
import com.dravadex.yunduoketang.util.Utils;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.divider.FlexibleDividerDecoration;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class CourseCourseAdapter extends RecyclerView.Adapter<CourseCourseAdapter.CourseHolder> implements FlexibleDividerDecoration.PaintProvider, FlexibleDividerDecoration.VisibilityProvider, HorizontalDividerItemDecoration.MarginProvider {

    /**
     * Rows currently shown. Adapter positions index straight into this list.
     */
    private ArrayList<CourseBean> mDatas = new ArrayList<>();
    /**
     * Full list from the last setData. sort() rebuilds mDatas from it every time, so anything only
     * in mDatas is lost on the next rebuild.
     */
    private ArrayList<CourseBean> mAllDatas = new ArrayList<>();
    /**
     * Read once in the constructor. It stays true when the config table is empty.
     */
    boolean showVip = true;

    /**
     * Scratch copy used by search(key, isNotify) while mDatas is refilled.
     */
    private ArrayList<CourseBean> courseBeen = new ArrayList<>();
    /**
     * Last sort and type codes, reused when setData, search(key) or filterByType rerun the
     * pipeline.
     */
    private int mSort = 0;
    private int mType = 0;

    /**
     * Category filter. Null or parentId 0 means no category filtering.
     */
    private CourseTypeBean mCourseTypeBean;

    private CourseFragment mCourseFragment;


    /**
     * showVip becomes true only if the first config row's serviceMember equals Integer 1. A null
     * serviceMember therefore gives false, while an empty table leaves it true.
     */
    @Inject
    public CourseCourseAdapter(CourseFragment mCourseFragment, DaoSession session) {
        this.mCourseFragment = mCourseFragment;
        List<SysConfigService> list = session.getSysConfigServiceDao().loadAll();
        if (CheckUtil.isNotEmpty(list)) {
            showVip = Integer.valueOf(1).equals(list.get(0).getServiceMember());
        }
    }

    @Override
    public CourseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params, but not attached, because the
        // RecyclerView attaches it.
        return new CourseHolder(mCourseFragment.getActivity().getLayoutInflater().inflate(R.layout.item_course_course, parent, false));
    }

    /**
     * Reruns the whole pipeline from mAllDatas, so widening or clearing the key brings back rows
     * removed by an earlier search.
     */
    public void search(String key) {
        Utils.mCoursesearchKey = key;
        sort(mSort, mType);
    }
    /**
     * Filters only what is in mDatas now, so it can narrow but never restore rows. A null key
     * keeps every row. Matching is a case-sensitive substring test on the name.
     */
    public void search(String key, boolean isNotify) {
        Utils.mCoursesearchKey = key;
        courseBeen.clear();
        courseBeen.addAll(mDatas);
        mDatas.clear();
        if (key != null) {
            for (int i = 0; i < courseBeen.size(); i++) {
                if (courseBeen.get(i).getName().contains(key)) {
                    mDatas.add(courseBeen.get(i));
                }
            }
        } else {
            mDatas.addAll(courseBeen);
        }
        if (isNotify) {
            notifyDataSetChanged();
        }
    }
    /**
     * Replaces both lists and treats null as empty. The current category, type, sort and search
     * key are then reapplied.
     */
    public void setData(List<CourseBean> list) {
        mDatas.clear();
        mAllDatas.clear();
        if (list != null) {
            mDatas.addAll(list);
            mAllDatas.addAll(list);
        }
        sort(mSort, mType);

    }

    /**
     * The sort and type codes are stored first, so later reruns reuse them. mDatas is then rebuilt
     * from scratch in pipeline order.
     */
    public void sort(int sort, int type) {
        mSort = sort;
        mType = type;
        mDatas.clear();
        //分类（一级或二级）筛选
        if (mCourseTypeBean != null && mCourseTypeBean.getParentId() != 0) {
            for (int i = 0; i < mAllDatas.size(); i++) {
                if (mAllDatas.get(i).getItemOneId().intValue() == mCourseTypeBean.getParentId().longValue()) {
                    if (mCourseTypeBean.getId() == -1 || mAllDatas.get(i).getItemSecondId().intValue() == mCourseTypeBean.getId().longValue()) {
                        mDatas.add(mAllDatas.get(i));
                    }
                }
            }
        } else {
            mDatas.addAll(mAllDatas);
        }

        //类型筛选
        ArrayList<CourseBean> temp = genSelectedTypeData(type, mDatas);

        mDatas.clear();
        mDatas.addAll(temp);

        //排序
        switch (sort) {
            // Restores the order of mAllDatas by walking it and keeping the rows that survived
            // filtering. contains uses equals, so the cost grows with the product of both list
            // sizes.
            case 0:
                //基本排序
                ArrayList<CourseBean> partDatas = new ArrayList<>();
                partDatas.addAll(mDatas);
                mDatas.clear();
                for (int i = 0; i < mAllDatas.size(); i++) {
                    if (partDatas.contains(mAllDatas.get(i))) {
                        mDatas.add(mAllDatas.get(i));
                    }
                }
                break;
            case 1:
                //价格排序
                Collections.sort(mDatas, priceSort);
                break;
            case 2:
                //价格由高到底
                Collections.sort(mDatas, priceDownSort);
                break;
            // Any sort code other than 0 to 3 keeps the filtered order unchanged.
            case 3:
                Collections.sort(mDatas, hotSort);
                break;
        }

        // The search runs without notifying, so the list is redrawn only once, by the next line.
        search(Utils.mCoursesearchKey, false);
        notifyDataSetChanged();


    }

    public void filterByType(CourseTypeBean typeBean) {

        mCourseTypeBean = typeBean;
        sort(mSort, mType);

        notifyDataSetChanged();

    }

    /**
     * Appends to the visible list only. The rows are neither filtered nor saved in mAllDatas.
     */
    public void addData(ArrayList<CourseBean> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CourseHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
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
    public Paint dividerPaint(int position, RecyclerView parent) {
        Paint p = new Paint();
        p.setStrokeWidth(1);
        p.setColor(mCourseFragment.getResources().getColor(R.color.gray_six));
        return p;
    }

    @Override
    public boolean shouldHideDivider(int position, RecyclerView parent) {
        return false;
    }

    /**
     * Declared as an inner class so it can read mDatas, showVip and mCourseFragment directly.
     */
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
        @BindView(R.id.img_vip)
        ImageView img_vip;

        @OnClick(R.id.item_course_root)
        void onClick() {
            // NO_POSITION occurs while the row is removed or its layout is pending, so a tap then
            // is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION)
                return;
            CourseBean courseBean = mDatas.get(position);
            if (CheckUtil.isEmpty(courseBean))
                return;

            Intent intent = new Intent(mCourseFragment.getActivity(), MeetCourseDetailActivity.class);
            intent.putExtra("COURSE_ID", courseBean.getClassTypeId());

            mCourseFragment.getActivity().startActivity(intent);
        }

        public CourseHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The VIP badge needs memberFlag 1 and showVip. The lesson count needs class hours above
         * 0, a non-mixed course and videoFlag 1.
         */
        public void setData(CourseBean bean) {
            String cou = bean.getTypeName();
            type.setText(cou);

            if (CheckUtil.isNotEmpty(bean.getMemberFlag()) && bean.getMemberFlag() == 1 && showVip) {
                img_vip.setVisibility(View.VISIBLE);
            } else {
                img_vip.setVisibility(View.GONE);
            }
            name.setText(bean.getName());
            people.setText(String.format("%d", bean.getBuyNum()));
            if (bean.getMeet_totalClassHour() > 0 && !bean.isMix() && bean.getVideoFlag() == 1) {
                count.setText(String.format("%d", bean.getCourseNum()));
                count.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so rows stay aligned.
                count.setVisibility(View.INVISIBLE);
            }

            // Only an exact zero price shows the free label in blue. Any other price is formatted
            // after a yuan sign in red.
            if (bean.getRealPrice().doubleValue() == 0.0) {
                free.setText("免费");
                free.setTextColor(CommonUtil.getColor(R.color.blue));
            } else {
                free.setText("￥" + CommonUtil.covertYuanToString(bean.getRealPrice().doubleValue()));
                free.setTextColor(CommonUtil.getColor(R.color.red));
            }
            GlideApp.with(mCourseFragment).load(bean.getCover()).into(imageView);
        }
    }

    //类型筛选
    private ArrayList<CourseBean> genSelectedTypeData(int type, ArrayList<CourseBean> mDatas) {

        // Returns a new list and leaves the input untouched. A type code outside 0 to 6 yields an
        // empty list, so nothing is shown.
        ArrayList<CourseBean> temp = new ArrayList<CourseBean>();
        switch (type) {
            case 0:
                //全部类型
                temp.addAll(mDatas);
                break;
            case 1:
                //直播
                for (CourseBean bean : mDatas) {

                    if (bean.getLiveFlag() == 1) {
                        temp.add(bean);
                    }
                }
                break;
            case 2:
                //录播
                for (CourseBean bean : mDatas) {

                    if (bean.getVideoFlag() == 1) {
                        temp.add(bean);
                    }
                }
                break;
            case 3:
                //面授
                for (CourseBean bean : mDatas) {

                    if (bean.getFaceFlag() == 1) {
                        temp.add(bean);
                    }
                }
                break;
            case 4:
                //视频会议
                for (CourseBean bean : mDatas) {
                    if (bean.getMeetFlag() == 1) {
                        temp.add(bean);
                    }
                }
                break;
            case 5:
                //班级课
                for (CourseBean bean : mDatas) {
                    if (bean.getType() == 4) {
                        temp.add(bean);
                    }
                }
                break;
            case 6:
                //会员专享
                for (CourseBean bean : mDatas) {

                    if (bean.isVip()) {
                        temp.add(bean);
                    }
                }
                break;
        }
        return temp;
    }

    //排序
    private Comparator<CourseBean> hotSort = new Comparator<CourseBean>() {
        @Override
        public int compare(CourseBean c1, CourseBean c2) {
            // Puts higher buyNum first. For example, compare(30 buyers, 10 buyers) returns 10 - 30
            // = -20, so the first course comes earlier.
            return c2.getBuyNum() - c1.getBuyNum();
        }
    };
    private Comparator<CourseBean> nameSort = new Comparator<CourseBean>() {
        @Override
        public int compare(CourseBean o1, CourseBean o2) {

            // Collator compares names by the rules of the default locale. A new instance is
            // fetched for every comparison.
            Collator collator = Collator.getInstance();

            return collator.compare(o1.getName(), o2.getName());

        }
    };
    private Comparator<CourseBean> priceSort = new Comparator<CourseBean>() {
        @Override
        public int compare(CourseBean c1, CourseBean c2) {
            // Ascending by real price, cheapest first.
            return c1.getRealPrice().compareTo(c2.getRealPrice());

        }
    };
    private Comparator<CourseBean> priceDownSort = new Comparator<CourseBean>() {
        @Override
        public int compare(CourseBean c1, CourseBean c2) {
            // The arguments are swapped relative to priceSort, giving the most expensive first.
            return c2.getRealPrice().compareTo(c1.getRealPrice());
        }
    };

}
