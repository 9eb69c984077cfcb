/*
 * Shows one week of course schedule as a list with pinned day headers, kept in step with a week
 * calendar, and opens a course or live session when a row is tapped. A visibility callback, a
 * swipe to another week or a pull-to-refresh calls getOnlineData, which requests the Monday to
 * Sunday range around currentDate. fillData turns the reply into seven day headers, each followed
 * by course rows or one placeholder row, and hands that list to the adapter. Scrolling the list
 * moves the calendar to the first visible day, and tapping a calendar day scrolls the list;
 * canSetTimeByScroll, switched by delayed handler messages, keeps list jumps made by code from
 * feeding back into the calendar. isFirstInitDate marks that data must be loaded and the list
 * moved to currentDate; it is set at start, on week swipes and on login or logout events, and
 * cleared once the delayed positioning runs.
 */
package com.dravadex.yunduoketang.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lqr.recyclerview.LQRRecyclerView;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.necer.ncalendar.calendar.WeekCalendar;
import com.necer.ncalendar.listener.OnWeekCalendarChangedListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.data.CourseLiveManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.CheckLivePermissionBean;
import com.dravadex.yunduoketang.net.response.bean.CourseScheduleBean;
import com.dravadex.yunduoketang.net.response.bean.LiveFace;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.WeakReferenceHandler;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.adapter.TimeTableHeadAdapter;
import com.dravadex.yunduoketang.view.bean.TimeTablePinnedHeaderEntity;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.LoginOutEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.typeEnum.CourseTypeEnum;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

public class TimeTableFragment extends BaseFragment {

    /**
     * Host activity passed to newInstance; used for toasts, intents and settings, and its type
     * decides whether the back button is shown.
     */
    Activity activity;
    /**
     * mDaoSession and mNetManager are assigned only in newInstance and never put in the arguments
     * bundle; getOnlineData returns early if mNetManager is null.
     */
    DaoSession mDaoSession;
    NetManager mNetManager;

    @BindView(R.id.weekCalendar)
    WeekCalendar weekCalendar;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    LQRRecyclerView mRecyclerView;
    @BindView(R.id.toolbar_back)
    View toolbar_back;

    /**
     * Handler message that switches scroll-to-calendar syncing back on after a scroll made by
     * code.
     */
    private static final int MSG_SETTIME = 1000;
    /**
     * Handler message posted after new data is set, used to scroll to currentDate once the adapter
     * has had time to lay out.
     */
    private static final int MSG_ADAPTER_END = 1001;
    String titleContent = "";
    /**
     * Selected day; its week bounds every schedule request. It keeps the current time of day,
     * whether set from the clock or from a calendar change.
     */
    Date currentDate;
    /**
     * Day-to-courses grouping built by fillData; this comparator orders keys by their millisecond
     * time, and fillData replaces the map on each load.
     */
    TreeMap<Date, List<CourseScheduleBean>> dataMap = new TreeMap(new Comparator() {
        @Override
        public int compare(Object o1, Object o2) {
            return (int) (((Date) o1).getTime() - ((Date) o2).getTime());
        }
    });
    /**
     * Flat adapter list: item type 1 is a day header, type 2 a course or placeholder row. Item
     * clicks and scroll syncing index into this list, so it must be the list last given to the
     * adapter.
     */
    List<TimeTablePinnedHeaderEntity<CourseScheduleBean>> datas = new ArrayList<>();
    private TimeTableHeadAdapter mAdapter;
    private ProgressDialog mDialog;
    /**
     * True while data needs loading and the list must be scrolled to currentDate once it arrives.
     */
    private boolean isFirstInitDate = true;
    /**
     * When false, scroll events do not move the week calendar.
     */
    private boolean canSetTimeByScroll = true;
    /**
     * The delayed messages end two timed phases: MSG_SETTIME switches scroll syncing back on 500
     * ms after moveToPositionByDate, and MSG_ADAPTER_END performs the one-time scroll to
     * currentDate 300 ms after fillData.
     */
    WeakReferenceHandler weakHandler = new WeakReferenceHandler(this) {
        @Override
        protected void handleMessage(Message msg, Object caller) {
            switch (msg.what) {
                case MSG_SETTIME:
                    if (!canSetTimeByScroll) {
                        canSetTimeByScroll = true;
                    }
                    break;
                case MSG_ADAPTER_END:
                    // Clearing the flag first means later fills only refresh the list without
                    // jumping, until a swipe, login or logout sets it again.
                    if (isFirstInitDate) {
                        isFirstInitDate = false;
                        moveToPositionByDate(currentDate);
                    }
                    break;
            }
        }
    };

    @OnClick(R.id.toolbar_back)
    protected void viewClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // In MainActivity the button is hidden, so finishing applies only when hosted by
                // MyTimeTableActivity.
                if (activity instanceof MyTimeTableActivity) {
                    activity.finish();
                }
                break;
        }
    }


    /**
     * Creates the fragment with empty arguments and assigns the host, database session, network
     * manager and title directly to fields.
     */
    public static TimeTableFragment newInstance(Activity context, DaoSession mDaoSession, NetManager mNetManager, String titleContent) {
        Bundle args = new Bundle();
        TimeTableFragment fragment = new TimeTableFragment();
        fragment.setArguments(args);
        fragment.titleContent = titleContent;
        fragment.activity = context;
        fragment.mNetManager = mNetManager;
        fragment.mDaoSession = mDaoSession;

        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so login and logout events reach this
        // instance only while its view exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.fragment_my_timetable);
        // Binding must follow setContentView, since every view field used below comes from
        // mContentView.
        ButterKnife.bind(this, mContentView);

        mDialog = new ProgressDialog(getContext());
        if (activity instanceof MainActivity) {
            toolbar_back.setVisibility(View.GONE);
        } else if (activity instanceof MyTimeTableActivity) {
            toolbar_back.setVisibility(View.VISIBLE);
        }
        // Starts on today, with the current time of day kept.
        currentDate = Calendar.getInstance().getTime();
        mTitle.setText(titleContent);
        String startTime, endTime;
        startTime = "2014-1-1";
        endTime = "2030-12-30";
        // The calendar can move only between these two bounds, given as year-month-day strings.
        weekCalendar.setDateInterval(startTime, endTime);
        weekCalendar.setOnWeekCalendarChangedListener(new OnWeekCalendarChangedListener() {
            @Override
            public void onWeekCalendarChanged(DateTime dateTime, int i) {
                Calendar calendar = Calendar.getInstance();
                // Joda months run 1 to 12 while Calendar months run 0 to 11, hence the minus one;
                // e.g. March 5 becomes set(year, 2, 5). Hours keep the current time.
                calendar.set(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth());
                currentDate = calendar.getTime();
                switch (i) {
                    case 1000:
                        //点击实现功能
                        moveToPositionByDate(currentDate);
                        break;
                    case 1002:
                        //滑动实现功能
                        //选择的时间进行查询,重新绘制datas
                        isFirstInitDate = true;
                        getOnlineData();
                        break;
                }
            }
        });
        // Only pull-to-refresh is used; each refresh reloads the week around currentDate.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getOnlineData();
            }
        });

        // Starts with no data; fillData supplies the list.
        mAdapter = new TimeTableHeadAdapter(null);

        // 1 是分组标题的 item 类型
        mRecyclerView.addItemDecoration(new PinnedHeaderItemDecoration.Builder(1)
                .setDividerId(R.drawable.divider)
                .enableDivider(false)
                .create());

        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void setListener() {
        mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 2 是课程内容的 item 类型
                if (mAdapter.getItemViewType(position) == 2) {
                    // The position indexes datas, which matches the adapter's items because
                    // fillData passes this same list to setNewData.
                    CourseScheduleBean data = datas.get(position).getData();
                    toHandleClick(data);
                }
            }
        });
        mRecyclerView.setOnScrollListenerExtension(new LQRRecyclerView.OnScrollListenerExtension() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Off during scrolls made by code, so moving the list to a date does not push a
                // date back into the calendar.
                if (canSetTimeByScroll) {
                    // 通过RecyclerView的滚动,改变时间
                    GridLayoutManager gridlayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = gridlayoutManager.findFirstVisibleItemPosition();
                    getDateByPostion(firstVisibleItemPosition);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }
        });
    }

    private void toHandleClick(CourseScheduleBean item) {
        //处理点击后的事件
        //直播，面授 查询直播状态，其余跳往详情
        if (CheckUtil.isEmpty(item)) {
            return;
        }
        if (item.isEmpty()) {
            return;
        }
        // Live and face-to-face types need the server check; any other result of the lookup goes
        // straight to the detail screen.
        CourseTypeEnum typeEnum = CourseTypeEnum.getTypeEnumByName(item.getType());
        if (typeEnum != CourseTypeEnum.TEACH_METHOD_LIVE && typeEnum != CourseTypeEnum.TEACH_METHOD_MEET) {
            toCourseDetail(item.getClassTypeId(), CourseTypeEnum.getTypeEnumByName(item.getType()));
        } else {
            queryLiveAndFace(item.getClassTypeId(), item.getLessonId(), CourseTypeEnum.getTypeEnumByName(item.getType()));
        }

    }

    private void toCourseDetail(long courseId, CourseTypeEnum typeEnum) {
        //跳往详情
        Intent intent2 = new Intent(activity, MeetCourseDetailActivity.class);
        // Callers pass the class type id here.
        intent2.putExtra("COURSE_ID", courseId);
        activity.startActivity(intent2);
    }

    @Override
    public void notice(String result) {
        // No toast once the host is finishing.
        if (!activity.isFinishing()) {
            Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the progress dialog and asks the server for the lesson's live and face-to-face
     * entries. The dialog stays open when the first entry is passed on, since toCheckLiveFace or
     * liveCanPlay dismisses it; every other outcome dismisses it here.
     */
    private void queryLiveAndFace(long classTypeId, long lessonId, CourseTypeEnum typeEnum) {
        loading(true);
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("lessonId", lessonId);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", classTypeId);
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("course/queryCourseLiveAndFaceList", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiListResult<LiveFace> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<LiveFace>>() {
                        });
                        if (result.getFlag() == 0) {
                            List<LiveFace> data = result.getData();
                            // Only the first entry is used. A success reply with no entries
                            // dismisses the dialog without a message.
                            if (CheckUtil.isNotEmpty(data)) {
                                LiveFace first = data.get(0);
                                toCheckLiveFace(first, classTypeId, typeEnum);
                                return;
                            }
                        } else {
                            notice(result.getMsg());
                        }
                        loading(false);
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice("数据错误");
                    }
                });
    }

    private void toCheckLiveFace(LiveFace first, long classTypeId, CourseTypeEnum typeEnum) {
        // Status 0 or 1 leads to the permission check; any other status opens the detail screen.
        // getStatus must be non-null since it is unboxed.
        if (first.getStatus().intValue() == 0 || first.getStatus().intValue() == 1) {
            // 可以直播
            liveCanPlay(first, classTypeId);
        } else {
            toCourseDetail(classTypeId, typeEnum);
            loading(false);
        }
    }


    /**
     * Asks the server whether the user may enter this live lesson. The room value sent as url
     * depends on the provider code: zs and ht send getLiveroomNo, gh and bjy send getLiveroomIdGh,
     * any other code sends no url. getLiveCompanyType must be non-null.
     */
    private void liveCanPlay(LiveFace live, long classTypeId) {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("classTypeId", classTypeId);
        if (live.getLiveCompanyType().equals("zs")) {
            jsonObject.addProperty("url", live.getLiveroomNo());
        } else if (live.getLiveCompanyType().equals("gh")) {
            jsonObject.addProperty("url", live.getLiveroomIdGh());

        } else if ((live.getLiveCompanyType().equals("ht"))) {
            jsonObject.addProperty("url", live.getLiveroomNo());

        } else if ((live.getLiveCompanyType().equals("bjy"))) {
            jsonObject.addProperty("url", live.getLiveroomIdGh());

        }
        jsonObject.addProperty("lessonId", live.getLessonId());
        jsonObject.addProperty("status", live.getStatus());
        jsonObject.addProperty("userId", Setting.getInstance(activity).getUserId());
        mNetManager.getApiData("course/checkLivePermission", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        YunduoApiResult<CheckLivePermissionBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<CheckLivePermissionBean>>() {
                        });
                        // Dismissed before branching, so every success path closes the dialog.
                        loading(false);
                        if (result.getFlag() == 0) {
                            CheckLivePermissionBean data = result.getData();
                            // Two levels of flag: the outer one is the request result, the inner
                            // one the permission decision, whose reason is shown on refusal.
                            if (data.getFlag() == 0) {
                                // 准许观看
                                CourseLiveManager.newInstance(context, mDaoSession).live(live, false, data);
                            } else {
                                // 不准许进入
                                notice(data.getReason());
                            }
                        } else {
                            notice(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        loading(false);
                        notice("网络错误");
                    }
                });
    }

    /**
     * Show and dismiss are guarded, so repeated calls in the same state do nothing.
     */
    public void loading(boolean load) {

        if (load) {
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        } else {
            if (mDialog.isShowing()) {
                mDialog.dismiss();
            }
        }
    }

    /**
     * Requests the schedule for the Monday to Sunday week holding currentDate; e.g. for Wednesday
     * the 10th it sends the 8th to the 14th as year-month-day strings.
     */
    private void getOnlineData() {
        JsonObject jsonObject = BasicBean.newInstance(context);
        jsonObject.addProperty("token", Setting.getInstance(context).getToken());
        jsonObject.addProperty("stuId", Setting.getInstance(context).getStuId());
        Date curFirstDate = getFirstDayOfCurrentWeek(currentDate);
        Date curLastDate = getEndDayOfCurrentWeek(currentDate);
        jsonObject.addProperty("startTime", DateUtil.getStringYMD(curFirstDate));
        jsonObject.addProperty("endTime", DateUtil.getStringYMD(curLastDate));
        // The request body is built before this check, so a missing network manager just skips the
        // load.
        if (mNetManager == null) {
            return;
        }
        mNetManager.getApiDataFirstNet("course/schedule", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {

                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The refresh spinner stops before parsing, so it ends even when the reply
                        // carries an error flag.
                        refreshComplete();
                        YunduoApiListResult<CourseScheduleBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<CourseScheduleBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            List<CourseScheduleBean> data = result.getData();
                            //加载数据
                            fillData(data);
                        } else {
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Base error handling runs first, then the spinner is stopped.
                        super.onHandleError(e);
                        refreshComplete();
                    }
                });
    }

    /**
     * 填充数据
     */
    private void fillData(List<CourseScheduleBean> list) {

        // Rebuilt on each load, so rows from a previous week never remain.
        dataMap = new TreeMap<Date, List<CourseScheduleBean>>();
        datas = new ArrayList<>();
        if (CheckUtil.isNotEmpty(list)) {
            for (CourseScheduleBean item : list) {
                //通过时间起始time，将数据按照天放入treemap中
                CourseTypeEnum.getTypeEnumByName(item.getType());
                // Items are keyed by the Date parsed from their start time and appended to that
                // key's list in reply order.
                Date date = DateUtil.convertYMDHMS2Date(item.getStartTime());
                List<CourseScheduleBean> courseScheduleBeanList = dataMap.get(date);
                if (CheckUtil.isEmpty(courseScheduleBeanList)) {
                    // 没有这一天的
                    courseScheduleBeanList = new ArrayList<>();
                }
                courseScheduleBeanList.add(item);
                dataMap.put(date, courseScheduleBeanList);
            }
        }
        // Lays out exactly seven days from Monday, each a header then its rows, so datas always
        // holds at least 14 entries.
        Date curFirstDate = getFirstDayOfCurrentWeek(currentDate);
        //每天都是标题
        for (int i = 0; i < 7; i++) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(curFirstDate);
            calendar.add(Calendar.DAY_OF_MONTH, i);
            // Time fields are zeroed so curDate is that day's midnight, the key looked up below
            // and the date the header carries.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            Date curDate = calendar.getTime();
            //保证每一天都会有数据进去
            List<CourseScheduleBean> list2 = dataMap.get(curDate);
            if (CheckUtil.isNotEmpty(list2)) {
                TimeTablePinnedHeaderEntity headEntity = new TimeTablePinnedHeaderEntity(1, curDate, list2.size());
                datas.add(headEntity);
                for (CourseScheduleBean item : list2) {
                    // Rows carry their day too, so scroll syncing can read the date from a row.
                    item.setHeadDate(curDate);
                    datas.add(new TimeTablePinnedHeaderEntity<>(2, item));
                }
            } else {
                // 空数据
                TimeTablePinnedHeaderEntity headEntity = new TimeTablePinnedHeaderEntity(1, curDate, 0);
                datas.add(headEntity);
                // An empty day still gets one row, a placeholder bean constructed with true, under
                // a header with count 0.
                CourseScheduleBean item = new CourseScheduleBean(true);
                item.setHeadDate(curDate);
                datas.add(new TimeTablePinnedHeaderEntity<>(2, item));
            }
        }
        mAdapter.setNewData(datas);
        // Only on a first load: scroll syncing is paused and the jump to currentDate is queued 300
        // ms later, after the adapter lays out the new list; any earlier pending jump is dropped
        // first.
        if (isFirstInitDate) {
            canSetTimeByScroll = false;
            weakHandler.removeMessages(MSG_ADAPTER_END);
            weakHandler.sendEmptyMessageDelayed(MSG_ADAPTER_END, 300);
        }
    }

    /**
     * Does nothing when the date is not in the loaded list. Otherwise scroll syncing is paused for
     * 500 ms, replacing any pending re-enable, so the jump itself does not move the calendar.
     */
    private void moveToPositionByDate(Date date) {
        //1.获取这个时间在datas里面的位置
        int position = getPostionByDate(date);
        if (position < 0) {
            return;
        }
        weakHandler.removeMessages(MSG_SETTIME);
        canSetTimeByScroll = false;
        weakHandler.sendEmptyMessageDelayed(MSG_SETTIME, 500);
        mRecyclerView.moveToPosition(position);
    }

    /**
     * Linear search for the first entry whose own head date falls on the same day as date; entries
     * without one are skipped, and -1 means no match.
     */
    private int getPostionByDate(Date date) {

        for (int i = 0; i < datas.size(); i++) {
            TimeTablePinnedHeaderEntity<CourseScheduleBean> item = datas.get(i);
            if (CheckUtil.isEmpty(item.getHeadDate())) {
                continue;
            }
            if (DateUtil.isSameDay(date, item.getHeadDate())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Moves the week calendar to the day of the entry at position: headers give their own date,
     * rows the head date stored on their bean. setDate is called only when that day differs from
     * currentDate. The return value is always null.
     */
    private Date getDateByPostion(int position) {


        TimeTablePinnedHeaderEntity<CourseScheduleBean> item = datas.get(position);
        if (CheckUtil.isNotEmpty(item.getHeadDate())) {
            //通过滚动来
            if (!DateUtil.isSameDay(currentDate, item.getHeadDate())) {
                weekCalendar.setDate(DateUtil.getStringYMD(item.getHeadDate()));
            }
        } else {
            CourseScheduleBean data = item.getData();
            if (!DateUtil.isSameDay(currentDate, data.getHeadDate())) {
                weekCalendar.setDate(DateUtil.getStringYMD(data.getHeadDate()));
            }
        }
        return null;
    }

    /**
     * 刷新結束
     */
    public void refreshComplete() {
        if (CheckUtil.isNotEmpty(swipeToLoadLayout)) {
            swipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onFirstUserVisible(boolean isInit) {
        getDataWithVisible();
    }

    @Override
    public void onUserVisible() {
        getDataWithVisible();
    }

    @Override
    public void onUserInvisible() {
    }

    /**
     * Loads only while isFirstInitDate is set: at start, or after a swipe, login or logout left it
     * set.
     */
    private void getDataWithVisible() {
        if (isFirstInitDate) {
            getOnlineData();
        }
    }

    /**
     * Runs on a background thread and only sets the flag, so the reload happens the next time the
     * fragment becomes visible.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        isFirstInitDate = true;
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventLoginOutEvent(LoginOutEvent event) {
        isFirstInitDate = true;
    }

    @Override
    protected void onCreateComponent() {
        super.onCreateComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView; the check keeps a second destroy from
        // unregistering twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 获取指定日期所在周的第一天
     *
     * @param date
     * @return
     */
    private static Date getFirstDayOfCurrentWeek(Date date) {
        // Weeks run Monday to Sunday. day is 0 for Sunday and 1 to 6 for Monday to Saturday;
        // Monday to Saturday step back day - 1 days, Sunday steps back 6. E.g. Wednesday gives day
        // 3, back 2 days to Monday. The time of day is kept.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        if (day >= 1) {
            calendar.add(Calendar.DATE, -(day - 1));
        } else if (day == 0) {
            calendar.add(Calendar.DATE, -6);
        }
        return calendar.getTime();
    }

    /**
     * 获取指定日期所在周的最后一天
     *
     * @param date
     * @return
     */
    private static Date getEndDayOfCurrentWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Same numbering as above: Monday to Saturday move back to Monday then forward 6 days,
        // e.g. Wednesday gives -2 + 6 = +4, reaching Sunday; Sunday is already the end and is
        // returned unchanged.
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (day < 0) {
            day = 0;
        }
        if (day >= 1) {
            calendar.add(Calendar.DATE, -(day - 1) + 6);
        }
        //返回的这个时间是通用格式，如果着个时间用于其他地方则需要将他格式化一下
        return calendar.getTime();
    }
}
