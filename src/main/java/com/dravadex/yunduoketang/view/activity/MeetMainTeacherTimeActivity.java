/*
 * Lists one teacher's bookable time slots for a class type in a pull-to-refresh list, each row
 * showing date, begin-end span and a state label. The key_type extra picks the mode: 1001
 * registers with EventBus, sends taps on free slots to MeetMainPresenter.saveOrRemoveHour as
 * copies carrying the teacher's details, and rebuilds the cart head and content views on resume
 * and on MeetChangeEvent. Any other value hides the cart drawer and only displays. Each refresh
 * goes through the presenter, whose onData replaces the whole list.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.MeetTeacherBean;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.DateUtil;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.TextViewUtils;
import com.dravadex.yunduoketang.view.activity.presenter.MeetMainPresenter;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;
import com.dravadex.yunduoketang.view.widget.EmptyHintView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartContentView;
import com.dravadex.yunduoketang.view.widget.MeetShopCartHeadView;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerCloseListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.OnDrawerOpenListener;
import com.dravadex.yunduoketang.view.widget.slidingdrawer.SlidingDrawer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师的可约时间: key_type 1000 (未购买) 只查看, 1001 (约课) 点击时段加入或移出购物车
 */
public class MeetMainTeacherTimeActivity extends BaseActivity implements OnRefreshListener, OnDrawerOpenListener, OnDrawerCloseListener {
    /**
     * Filled by the inject call in createComponent; it must be set before onCreate builds the
     * presenter, and row binding and the cart views read it too.
     */
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    SlidingDrawer drawer;
    View view_bg;
    MeetShopCartHeadView handle;
    MeetShopCartContentView content;
    SwipeToLoadLayout swipeToLoadLayout;
    EmptyHintView empty;

    MeetMainPresenter presenter;
    BaseQuickAdapter<TeacherHourBean, BaseViewHolder> adapter;
    /**
     * Read from the KEY_MEETTEACHER extra and may be null; the title then falls back to an empty
     * string and the query to teacher id 0.
     */
    MeetTeacherBean teacher;
    /**
     * Mode from key_type; every mode check compares against 1001, so any other value behaves as
     * view-only.
     */
    int type;
    /**
     * Class type from MeetMainActivity.KEY_CLASSTYPEID, passed to the slot query and the cart head
     * view.
     */
    long classTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_main_time_teacher);
        Bundle mb = getIntent().getExtras();
        type = BundleUtil.getIntFormBundle(mb, "key_type");
        teacher = (MeetTeacherBean) BundleUtil.getSerializableFormBundle(mb, "KEY_MEETTEACHER");
        classTypeId = BundleUtil.getLongFormBundle(mb, MeetMainActivity.KEY_CLASSTYPEID);
        presenter = new MeetMainPresenter(mNetManager, mDaoSession, this);

        Button back = (Button) findViewById(R.id.toolbar_back);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set to
        // its minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        back.setCompoundDrawables(drawable, null, null, null);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextViewUtils.setText((TextView) findViewById(R.id.title), teacher == null ? "" : teacher.getName());
        drawer = (SlidingDrawer) findViewById(R.id.drawer);
        view_bg = findViewById(R.id.view_bg);
        handle = (MeetShopCartHeadView) findViewById(R.id.handle);
        content = (MeetShopCartContentView) findViewById(R.id.content);
        swipeToLoadLayout = (SwipeToLoadLayout) findViewById(R.id.swipeToLoadLayout);
        empty = (EmptyHintView) findViewById(R.id.my_course_empty);
        // Only pull-down refresh is wired; each refresh replaces the full list, so there is no
        // paging.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new BaseQuickAdapter<TeacherHourBean, BaseViewHolder>(android.R.layout.simple_list_item_2, new ArrayList<TeacherHourBean>()) {
            @Override
            protected void convert(BaseViewHolder helper, TeacherHourBean item) {
                String state;
                // Checks run in priority order: status 1 means taken, in any mode; in mode 1001 a
                // slot that SqlUtil.isContainInTeacherHourBeans finds through mDaoSession reads
                // 已约; otherwise the label is 约课 in mode 1001 or 可约 in view mode. For example
                // status 0 in mode 1000 shows 可约. The lookup runs on every bind, so
                // notifyDataSetChanged is enough to recompute labels.
                if (item.getStatus() == 1) {
                    state = "已被预约";
                } else if (type == 1001 && SqlUtil.isContainInTeacherHourBeans(mDaoSession, item)) {
                    state = "已约";
                } else {
                    state = type == 1001 ? "约课" : "可约";
                }
                helper.setText(android.R.id.text1, DateUtil.getYearMonthDay(item.getTimeDate()) + " " + item.getTimeBegin() + "-" + item.getTimeEnd())
                        .setText(android.R.id.text2, state);
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.swipe_target);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
        recyclerView.setAdapter(adapter);

        // EventBus registration and every booking interaction are set up only in mode 1001.
        if (type == 1001) {
            EventBus.getDefault().register(this);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                    TeacherHourBean hour = adapter.getItem(position);
                    // Taken slots (status 1) ignore taps.
                    if (hour.getStatus() == 1) {
                        return;
                    }
                    // A copy is passed rather than the list item, so the cart entry carries
                    // teacher id, name and avatar without altering the row's object.
                    presenter.saveOrRemoveHour(copy(hour));
                }
            });
            drawer.setOnDrawerOpenListener(this);
            drawer.setOnDrawerCloseListener(this);
            view_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stays disabled until onDrawerClosed re-enables it, so repeated taps during
                    // the close animation do not call animateClose again.
                    view_bg.setEnabled(false);
                    drawer.animateClose();
                }
            });
        } else {
            // 未购买只能查看
            drawer.setVisibility(View.GONE);
        }
        // The first load goes through the same path as a pull-down refresh.
        onRefresh();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    //购物车里的时段带上老师信息
    private TeacherHourBean copy(TeacherHourBean hour) {
        // Slot fields id, date, begin, end and length come from the hour; teacher id, name and
        // avatar come from teacher.
        TeacherHourBean bean = new TeacherHourBean();
        bean.setId(hour.getId());
        bean.setTeacherId(teacher.getTeacherId());
        bean.setTeachername(teacher.getName());
        bean.setHeadpicUrl(teacher.getHeadpicUrl());
        bean.setTimeDate(hour.getTimeDate());
        bean.setTimeBegin(hour.getTimeBegin());
        bean.setTimeEnd(hour.getTimeEnd());
        bean.setTimeLenth(hour.getTimeLenth());
        return bean;
    }

    @Override
    public void onRefresh() {
        // Queries slots for classTypeId and the teacher's id, using 0 when no teacher was passed.
        presenter.findMeetHourByTacherId(this, classTypeId, teacher == null ? 0 : teacher.getTeacherId(), new MeetMainPresenter.OnDataListener<List<TeacherHourBean>>() {
            @Override
            public void onData(List<TeacherHourBean> data) {
                // Each returned hour is stamped with the teacher's id before it is shown.
                for (TeacherHourBean hour : data) {
                    hour.setTeacherId(teacher.getTeacherId());
                }
                adapter.setNewData(data);
                empty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinish() {
                // Ends the pull-down spinner once the presenter reports the request finished.
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        // The cart views are reloaded every time the page comes back to the foreground; outside
        // mode 1001 this does nothing.
        resetShoppingCart();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only mode 1001 registered, so the check skips unregistering an object that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void resetShoppingCart() {
        if (type == 1001) {
            handle.initMeetInfo(this, classTypeId, mNetManager, mDaoSession);
            content.initMeetInfo(mDaoSession);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetChangeEvent(MeetChangeEvent event) {
        resetShoppingCart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetDeleteEvent(MeetDeleteEvent event) {
        // Rebinding every row re-runs the lookup in convert, so labels are recomputed from the
        // current database contents.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMeetCommitEvent(MeetCommitEvent event) {
        // A MeetCommitEvent closes this page.
        finish();
    }

    @Override
    public void onDrawerOpened() {
        // The dimmed background is visible only while the drawer is open and catches taps to close
        // it.
        view_bg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDrawerClosed() {
        view_bg.setVisibility(View.GONE);
        // Re-enables the background tap that was disabled when a close was started from it.
        view_bg.setEnabled(true);
    }
}
