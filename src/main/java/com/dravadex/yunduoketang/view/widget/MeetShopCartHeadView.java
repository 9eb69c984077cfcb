/*
 * Forms the top bar of the one-to-one booking cart: an icon, a count of chosen and remaining class
 * hours, and a confirm button. initMeetInfo stores the activity, class type id, network manager
 * and session that commit needs, and refreshes the text and button from the local database. commit
 * sends every stored slot to the save-hours API. On success it clears the slots and posts events;
 * otherwise it marks any slots the server lists as rejected and posts MeetChangeEvent.
 */
package com.dravadex.yunduoketang.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.UrlList;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetCommitEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;
import java.util.List;

/**
 * 一对一预约购物车的把手栏: 购物车图标 (加入动画的终点), 已选/剩余课时, 确定预约 (提交 course/saveMeetHour)
 */
public class MeetShopCartHeadView extends LinearLayout {
    private final ImageView mBuyView;
    private final TextView mNumView;
    private final Button mCommitView;
    /**
     * These four fields are set only by initMeetInfo; commit returns early while mDaoSession is
     * still null.
     */
    private BaseActivity mActivity;
    private long mClassTypeId;
    private NetManager mNetManager;
    private DaoSession mDaoSession;

    public MeetShopCartHeadView(Context context) {
        this(context, null);
    }

    public MeetShopCartHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(getResources().getColor(R.color.white));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        mBuyView = new ImageView(context);
        mBuyView.setImageResource(R.mipmap.yiduiyi);
        addView(mBuyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mNumView = new TextView(context);
        mNumView.setPadding(pad, 0, pad, 0);
        addView(mNumView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mCommitView = new Button(context);
        mCommitView.setText("确定预约");
        mCommitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        addView(mCommitView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** 刷新已选课时数 (总课时 <= 0 时不限课时) */
    public void initMeetInfo(BaseActivity activity, long classTypeId, NetManager netManager, DaoSession daoSession) {
        mActivity = activity;
        mClassTypeId = classTypeId;
        mNetManager = netManager;
        mDaoSession = daoSession;
        // The number of stored slots; it sets the text and also enables the confirm button only
        // when at least one slot is stored.
        long num = SqlUtil.getLocalMeetHourNum(daoSession);
        List<MeetNumInfo> infos = daoSession.getMeetNumInfoDao().loadAll();
        // Only the first MeetNumInfo row is read; with no row, or with null totals, both counts
        // become 0.
        MeetNumInfo info = infos.isEmpty() ? null : infos.get(0);
        int total = info == null || info.getTotalClassHour() == null ? 0 : info.getTotalClassHour();
        int plan = info == null || info.getLessonPlan() == null ? 0 : info.getLessonPlan();
        // Remaining = total - planned - chosen, floored at 0; e.g. total 10, plan 3 and 2 chosen
        // give "已选2课时，剩余5课时". With a total of 0 or less, only the chosen count is shown.
        mNumView.setText(total > 0 ? "已选" + num + "课时，剩余" + Math.max(0, total - plan - num) + "课时" : "已选" + num + "课时");
        mCommitView.setEnabled(num > 0);
    }

    /** 加入购物车动画的终点 */
    public View getBuyView() {
        return mBuyView;
    }

    /** 提交购物车中的时段; 成功后清空并发 MeetCommitEvent 和 CourseStateChangeEvent, 失败时标出被占用的时段 */
    private void commit() {
        // Covers a tap that comes before initMeetInfo has supplied the session.
        if (mDaoSession == null) return;
        List<TeacherHourBean> hours = SqlUtil.getLocalMeetHour(mDaoSession);
        // Checked again because the stored slots can change after initMeetInfo enabled the button.
        if (hours.isEmpty()) {
            ToastUtil.showStringToast(getContext(), "请先选择预约时间");
            return;
        }
        // The request body is the BasicBean fields plus token, classTypeId, stuId, and a meetHours
        // array holding one object per slot.
        JsonObject jo = BasicBean.newInstance(mActivity);
        jo.addProperty("token", Setting.getInstance(mActivity).getToken());
        jo.addProperty("classTypeId", mClassTypeId);
        jo.addProperty("stuId", Setting.getInstance(mActivity).getStuId());
        JsonArray array = new JsonArray();
        for (TeacherHourBean hour : hours) {
            JsonObject item = new JsonObject();
            // The local id is sent with each slot, and the ids in the server's errorHours are
            // later used to update the matching stored slots.
            item.addProperty("id", hour.getId());
            item.addProperty("teacherId", hour.getTeacherId());
            item.addProperty("timeDate", hour.getTimeDate());
            item.addProperty("timeBegin", hour.getTimeBegin());
            item.addProperty("timeEnd", hour.getTimeEnd());
            item.addProperty("timeLenth", hour.getTimeLenth());
            array.add(item);
        }
        jo.add("meetHours", array);
        mNetManager.postApiDataNoCache(UrlList.COURSE_SAVE_MEET_HOUR, jo)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(mActivity) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        // The body is parsed as a YunduoApiResult with a JsonObject as its data;
                        // flag 0 means the booking was saved.
                        YunduoApiResult<JsonObject> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<JsonObject>>() {
                        });
                        if (result.getFlag() == 0) {
                            // Slots are removed before the events are posted, so listeners that
                            // reload from the database find an empty cart.
                            SqlUtil.removeAllTeacherHourBean(mDaoSession);
                            ToastUtil.showStringToast(getContext(), "预约成功");
                            EventBus.getDefault().post(new MeetCommitEvent());
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            return;
                        }
                        // data.errorHours: [{id, errorType, errorMsg}] 标记不能预约的时段
                        JsonObject data = result.getData();
                        if (data != null && data.has("errorHours")) {
                            // Each error entry updates one stored slot by id with its errorType
                            // and message; a missing errorMsg is stored as an empty string.
                            for (JsonElement e : data.getAsJsonArray("errorHours")) {
                                JsonObject err = e.getAsJsonObject();
                                SqlUtil.updateTeacherHourBeanOut(mDaoSession, Collections.singletonList(err.get("id").getAsInt()),
                                        err.get("errorType").getAsInt(), err.has("errorMsg") ? err.get("errorMsg").getAsString() : "");
                            }
                        }
                        // The server message is shown even when no errorHours came back, and
                        // MeetChangeEvent lets listeners reload the slots, which now carry their
                        // error marks.
                        mActivity.noticeError(result.getMsg());
                        EventBus.getDefault().post(new MeetChangeEvent());
                    }
                });
    }
}
