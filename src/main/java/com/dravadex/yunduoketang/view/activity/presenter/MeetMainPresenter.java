/*
 * Sends the one-to-one booking requests and passes the parsed results back through OnDataListener.
 * It also keeps the local cart of booked hours within the student's remaining class hours. Every
 * query starts from params(), adds its own keys, and subscribes to getApiDataFirstNet on the
 * shared NetManager. On both success and error, each query calls onFinish before anything else, so
 * the caller can end its loading state whether or not data arrives. saveOrRemoveHour works only on
 * the local DaoSession and posts two EventBus events after each change.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.database.bean.MeetNumInfo;
import com.dravadex.yunduoketang.database.bean.TeacherHourBean;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiListResult;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.MeetDataTeacherBean;
import com.dravadex.yunduoketang.net.subsciber.IProgressDialog;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;
import com.dravadex.yunduoketang.view.event.MeetChangeEvent;
import com.dravadex.yunduoketang.view.event.MeetDeleteEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 一对一约课: 可约老师, 按日期/按老师查询可约时段, 时段加入或移出购物车 (提交见 MeetShopCartHeadView)
 */
public class MeetMainPresenter extends BasePresenter {

    /**
     * Callback used by the query methods. onFinish runs once per request, on success or on error.
     * onData runs only when the response flag is 0.
     */
    public interface OnDataListener<T> {
        void onData(T data);

        void onFinish();
    }

    public MeetMainPresenter(NetManager netManager, DaoSession daoSession, BaseActivity activity) {
        super(netManager, daoSession, activity);
    }

    /**
     * Shared base for every request in this presenter: the basic request object plus token, class
     * type id and student id. Callers add their endpoint-specific keys after it returns.
     */
    private JsonObject params(long classTypeId) {
        JsonObject jo = BasicBean.newInstance(context);
        jo.addProperty("token", Setting.getInstance(context).getToken());
        jo.addProperty("classTypeId", classTypeId);
        jo.addProperty("stuId", Setting.getInstance(context).getStuId());
        return jo;
    }

    /**
     * 可约的老师 (queryType 2: 不限时段)
     */
    public void findTeacherCanMeet(IProgressDialog dialog, long classTypeId, int pageNo, final OnDataListener<MeetDataTeacherBean> listener) {
        JsonObject jo = params(classTypeId);
        jo.addProperty("queryType", 2);
        jo.addProperty("pageNo", pageNo);
        mNetManager.getApiDataFirstNet("course/findTeacherCanMeet", jo)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(dialog) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        listener.onFinish();
                        YunduoApiResult<MeetDataTeacherBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<MeetDataTeacherBean>>() {
                        });
                        // A flag of 0 means success. Any other flag shows the server message and
                        // skips onData, so the listener gets only onFinish.
                        if (result.getFlag() == 0) {
                            listener.onData(result.getData());
                        } else {
                            notice(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // The listener is released before the base subscriber's own error handling
                        // runs, so a failed request never leaves the caller waiting.
                        listener.onFinish();
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * 某一天的可约时段
     */
    public void findMeetHourByOperatTime(IProgressDialog dialog, long classTypeId, String timeDateStr, OnDataListener<List<TeacherHourBean>> listener) {
        JsonObject jo = params(classTypeId);
        jo.addProperty("timeDateStr", timeDateStr);
        queryHours("course/findMeetHourByOperatTime", jo, dialog, listener);
    }

    /**
     * 某位老师的可约时段
     */
    public void findMeetHourByTacherId(IProgressDialog dialog, long classTypeId, int teacherId, OnDataListener<List<TeacherHourBean>> listener) {
        JsonObject jo = params(classTypeId);
        jo.addProperty("teacherId", teacherId);
        queryHours("course/findMeetHourByTacherId", jo, dialog, listener);
    }

    /**
     * Common handler for both hour queries. It parses a list result and never hands null to
     * onData, because a missing data field becomes an empty ArrayList.
     */
    private void queryHours(String url, JsonObject jo, IProgressDialog dialog, final OnDataListener<List<TeacherHourBean>> listener) {
        mNetManager.getApiDataFirstNet(url, jo)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(dialog) {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        listener.onFinish();
                        YunduoApiListResult<TeacherHourBean> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiListResult<TeacherHourBean>>() {
                        });
                        if (result.getFlag() == 0) {
                            listener.onData(result.getData() == null ? new ArrayList<TeacherHourBean>() : result.getData());
                        } else {
                            notice(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        listener.onFinish();
                        super.onHandleError(e);
                    }
                });
    }

    /**
     * 加入或移出购物车; 加入前检查剩余课时 (总课时<=0 不限)
     *
     * @return 是否改变了购物车
     */
    public boolean saveOrRemoveHour(TeacherHourBean hour) {
        // Only adding is limited. An hour already in the cart is removed without any check.
        if (!SqlUtil.isContainInTeacherHourBeans(mDaoSession, hour)) {
            List<MeetNumInfo> infos = mDaoSession.getMeetNumInfoDao().loadAll();
            // Only the first stored MeetNumInfo row is read. With no row, or with null fields,
            // total and plan both become 0, which turns the limit off.
            MeetNumInfo info = infos.isEmpty() ? null : infos.get(0);
            int total = info == null || info.getTotalClassHour() == null ? 0 : info.getTotalClassHour();
            int plan = info == null || info.getLessonPlan() == null ? 0 : info.getLessonPlan();
            // Remaining equals total minus lesson plan minus the hours already in the local cart,
            // and adding is refused at 0 or below. For example, total 10, plan 6 and 4 in the cart
            // gives 0, so the toast shows and false is returned. With 3 in the cart it gives 1 and
            // the hour is added.
            if (total > 0 && total - plan - SqlUtil.getLocalMeetHourNum(mDaoSession) <= 0) {
                ToastUtil.showToast(context, R.string.meet_hour_out);
                return false;
            }
        }
        SqlUtil.saveOrRemoveTeacherHourBean(context, mDaoSession, hour);
        // Both events are posted after every add or remove that gets this far. A rejected add
        // posts nothing.
        EventBus.getDefault().post(new MeetChangeEvent());
        EventBus.getDefault().post(new MeetDeleteEvent());
        return true;
    }
}
