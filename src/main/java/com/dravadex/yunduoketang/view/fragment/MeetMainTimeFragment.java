/*
 * Shows a seven-day date bar above a refreshable list of bookable time slots for the chosen day,
 * and opens the teacher list for a slot when it is tapped. The date bar is built in initView, and
 * the first day's midnight timestamp becomes mDate. The first time the fragment becomes visible,
 * selectDate(mDate) highlights that day and calls onRefresh. onRefresh asks the presenter for the
 * day's hours, merges entries that share the same begin and end, and shows them. mDate is the
 * state shared by selection, loading and the tap handler. The activity must be given through
 * newInstance before initView runs, because views, presenter and class type id all come from it.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.presenter.MeetMainPresenter;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 约课-约时间: 选择日期 (今天起7天), 列出当天可约时段, 点击进入该时段的可约老师
 */
public class MeetMainTimeFragment extends BaseFragment implements OnRefreshListener {
    /**
     * Number of date buttons, counted from today.
     */
    public static final int DAYS = 7;

    RecyclerView recyclerView;
    SwipeToLoadLayout swipeToLoadLayout;
    EmptyHintView empty;
    LinearLayout mDateBar;

    /**
     * Set only by newInstance.
     */
    MeetMainActivity activity;
    MeetMainPresenter presenter;
    BaseQuickAdapter<TeacherHourBean, BaseViewHolder> adapter;
    //当前选中日期 (当天0点)
    long mDate;

    /**
     * Stores the activity on the new fragment, since initView and every callback read it from this
     * field.
     */
    public static MeetMainTimeFragment newInstance(MeetMainActivity activity) {
        MeetMainTimeFragment fragment = new MeetMainTimeFragment();
        fragment.activity = activity;
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_meet_tearchers);
        recyclerView = (RecyclerView) mContentView.findViewById(R.id.swipe_target);
        swipeToLoadLayout = (SwipeToLoadLayout) mContentView.findViewById(R.id.swipeToLoadLayout);
        empty = (EmptyHintView) mContentView.findViewById(R.id.my_course_empty);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // The presenter is built from the activity's network manager and DAO session, with the
        // activity itself as the third argument.
        presenter = new MeetMainPresenter(activity.getmNetManager(), activity.getDaoSession(), activity);
        adapter = new BaseQuickAdapter<TeacherHourBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<TeacherHourBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, TeacherHourBean item) {
                // Row text comes from the two text views of the platform two-line layout:
                // "begin-end" on top and the length in minutes below.
                helper.setText(android.R.id.text1, item.getTimeBegin() + "-" + item.getTimeEnd())
                        .setText(android.R.id.text2, "时长：" + item.getTimeLenth() + "分钟");
            }
        };
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Called last, because it adds a view to mContentView and sets mDate.
        initDateBar();
    }

    //日期栏放在列表上方
    private void initDateBar() {
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        mDateBar = new LinearLayout(activity);
        scroll.addView(mDateBar);
        // The home_space dimension gives the horizontal padding; the vertical padding is half of
        // it.
        int pad = (int) getResources().getDimension(R.dimen.home_space);
        // Local midnight of today, so each tag is the start of a calendar day in the device time
        // zone.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < DAYS; i++) {
            // Final copy so the click listener keeps this button's own day.
            final long day = c.getTimeInMillis();
            TextView tv = new TextView(activity);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            // The first button reads "今天"; the others show the weekday. The second line is the
            // getYearMonthDay text from its sixth character on.
            tv.setText((i == 0 ? "今天" : DateUtil.getWeekOfYMD(new Date(day))) + "\n" + DateUtil.getYearMonthDay(day).substring(5));
            // The tag holds the day as a Long, which selectDate compares when it recolours the
            // buttons.
            tv.setTag(day);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate(day);
                }
            });
            mDateBar.addView(tv);
            // Adding one DAY_OF_MONTH rolls over month and year ends, so seven days starting on
            // the 30th run on into the next month.
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        ((ViewGroup) mContentView).addView(scroll, 0);
        // Starts out as today's midnight; nothing is loaded until selectDate runs.
        mDate = (Long) mDateBar.getChildAt(0).getTag();
    }

    /**
     * Makes the given day current: it colours the matching button blue, colours the rest black,
     * and reloads.
     */
    private void selectDate(long day) {
        mDate = day;
        for (int i = 0; i < mDateBar.getChildCount(); i++) {
            TextView tv = (TextView) mDateBar.getChildAt(i);
            // Tags are unboxed before ==, so the comparison is by numeric value and not by object
            // identity.
            tv.setTextColor(getResources().getColor(((Long) tv.getTag()) == day ? R.color.blue : R.color.black));
        }
        onRefresh();
    }

    @Override
    protected void setListener() {
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                TeacherHourBean hour = adapter.getItem(position);
                Intent intent = new Intent(activity, MeetMainTimeTeacherActivity.class);
                intent.putExtra("COURSE_ID", activity.getClassTypeId());
                // The slot's own timeDate is used when it is positive; zero or less falls back to
                // the selected day.
                intent.putExtra(MeetMainTimeTeacherActivity.KEY_TIMEDATE, hour.getTimeDate() > 0 ? hour.getTimeDate() : mDate);
                intent.putExtra(MeetMainTimeTeacherActivity.KEY_TIMEBEGIN, hour.getTimeBegin());
                intent.putExtra(MeetMainTimeTeacherActivity.KEY_TIMEEND, hour.getTimeEnd());
                intent.putExtra(MeetMainTimeTeacherActivity.KEY_TIMELENTH, hour.getTimeLenth());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onFirstUserVisible(boolean isFirstUserVisible) {
        // Only the first visibility triggers a load; later ones keep the list as it is until the
        // user pulls to refresh or picks another date.
        if (isFirstUserVisible) {
            selectDate(mDate);
        }
    }

    @Override
    public void onUserVisible() {
    }

    @Override
    public void onUserInvisible() {
    }

    @Override
    public void onRefresh() {
        // The date goes to the server as getYearMonthDay(mDate). onFinish stops the
        // pull-to-refresh spinner, and onData replaces the list.
        presenter.findMeetHourByOperatTime(this, activity.getClassTypeId(), DateUtil.getYearMonthDay(mDate), new MeetMainPresenter.OnDataListener<List<TeacherHourBean>>() {
            @Override
            public void onData(List<TeacherHourBean> data) {
                // 同一时段多位老师可约时只列一次
                List<TeacherHourBean> slots = new ArrayList<>();
                // Keys already seen. The first bean for each key is kept; for example 09:00-10:00
                // from teacher A and B plus 10:00-11:00 gives two rows, and the A entry stands for
                // its slot.
                List<String> keys = new ArrayList<>();
                for (TeacherHourBean hour : data) {
                    String key = hour.getTimeBegin() + "-" + hour.getTimeEnd();
                    if (!keys.contains(key)) {
                        keys.add(key);
                        slots.add(hour);
                    }
                }
                adapter.setNewData(slots);
                // The empty hint is shown only when no slot is left after merging.
                empty.setVisibility(slots.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }
}
