/*
 * Loads a purchase protocol for the current user and product, and then records the user's
 * agreement to it. getProtocol and insertProtocol build the same request body from saved settings
 * (token, school, user) and from the ProtocolActivity's protocol id, product id and product type.
 * getProtocol fills the screen with the result. On success, insertProtocol broadcasts a
 * CourseStateChangeEvent on the default EventBus, shows a success toast and closes the screen. In
 * both methods, server errors go to noticeError with the server message.
 */
package com.dravadex.yunduoketang.view.activity.presenter;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.GetProtocalBean;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：协议签署Present
 */

public class ProtocolPresenter {
    /**
     * The screen that supplies the ids and receives the results.
     */
    private ProtocolActivity activity;

    NetManager mNetManager;

    public ProtocolPresenter(ProtocolActivity activity, NetManager netManager) {
        this.activity = activity;
        this.mNetManager = netManager;
    }

    /**
     * 获取协议
     */
    public void getProtocol() {
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        // Long.valueOf makes these ids numeric JSON values, while productType is sent exactly as
        // the activity returns it.
        jsonObject.addProperty("schoolId", Long.valueOf(Setting.getInstance(activity).getSchoolId()));
        jsonObject.addProperty("userId", Long.valueOf(Setting.getInstance(activity).getUserId()));
        jsonObject.addProperty("protocolId", Long.valueOf(activity.getProtocolId()));
        jsonObject.addProperty("productId", Long.valueOf(activity.getProductId()));
        jsonObject.addProperty("productType", activity.getProductType());
        mNetManager.getApiDataFirstNet("course/getProtocol", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {

                        YunduoApiResult<GetProtocalBean> yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult<GetProtocalBean>>() {
                        });
                        // On flag 0 the data goes straight to fillData without an emptiness check,
                        // so fillData receives whatever the server returned.
                        if (yunduoApiResult.getFlag() == 0) {
                            GetProtocalBean bean = yunduoApiResult.getData();
                            activity.fillData(bean);
                        } else {
                            activity.noticeError(yunduoApiResult.getMsg());
                        }

                    }
                });
    }

    /**
     * 插入协议
     */
    public void insertProtocol() {
        // The body matches getProtocol's field for field, so the agreement is recorded for the
        // same protocol and product that was shown.
        JsonObject jsonObject = BasicBean.newInstance(activity);
        jsonObject.addProperty("token", Setting.getInstance(activity).getToken());
        jsonObject.addProperty("schoolId", Long.valueOf(Setting.getInstance(activity).getSchoolId()));
        jsonObject.addProperty("userId", Long.valueOf(Setting.getInstance(activity).getUserId()));
        jsonObject.addProperty("protocolId", Long.valueOf(activity.getProtocolId()));
        jsonObject.addProperty("productId", Long.valueOf(activity.getProductId()));
        jsonObject.addProperty("productType", activity.getProductType());
        mNetManager.getApiDataFirstNet("course/insertProtocol", jsonObject)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(activity) {
                    @Override
                    protected void onHandleSuccess(Response<String> rs) {
                        YunduoApiResult yunduoApiResult = JsonUtil.json2Bean(rs.body(), new TypeToken<YunduoApiResult>() {
                        });
                        // The event is posted before the activity finishes, so any subscriber to
                        // CourseStateChangeEvent learns that the protocol is now signed.
                        if (yunduoApiResult.getFlag() == 0) {
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            ToastUtil.showToast(activity, R.string.operate_success);
                            activity.finish();
                        } else {
                            activity.noticeError(yunduoApiResult.getMsg());
                        }
                    }
                });
    }
}
