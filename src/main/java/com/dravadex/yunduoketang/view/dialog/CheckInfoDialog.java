/*
 * Dialog over MainActivity that asks whether the user is a student. Choosing student opens
 * AppendInfoActivity and closes the dialog. Choosing non-student posts the user id with isStudent
 * 0 to "app/cityinfo-add", with no caching, behind a progress subscriber. The dialog closes only
 * when the reply's status is "ok"; otherwise the error goes to the activity's noticeError. A tap
 * on the backdrop closes the dialog, and touches on the card are consumed so they never reach the
 * backdrop.
 */
package com.dravadex.yunduoketang.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.beanextra.BasicResult;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;

import javax.inject.Inject;

public class CheckInfoDialog extends BasicDialog {
    @Inject
    NetManager mNetManager;
    private MainActivity mContext;

    /**
     * Dismisses on ACTION_UP, so a full tap is needed. Returning true consumes every touch event
     * on the backdrop.
     */
    @OnTouch(R.id.back_ground)
    boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            dismiss();
        }
        return true;
    }

    public CheckInfoDialog(MainActivity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_append_check_info);
        // Views are bound first, then NetManager is injected; mNetManager is only used from click
        // handlers, which run after onCreate.
        ButterKnife.bind(this);
        ((YunApplation) mContext.getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.tv_sel_student)
    void selStudentClick() {
        Intent i = new Intent(mContext, AppendInfoActivity.class);
        mContext.startActivity(i);
        dismiss();
    }

    @OnClick(R.id.tv_sel_non_student)
    void selNonStudentClick() {
        appendInfo();
    }

    private void appendInfo() {
        JsonObject request = BasicBean.newInstance(mContext);
        long id = Setting.getInstance(mContext).getUserId();
        // With no stored user id (zero or negative), no request is sent and the dialog stays open
        // without feedback.
        if (id <= 0)
            return;
        request.addProperty("id", id);
        request.addProperty("isStudent", 0);
        mNetManager.getExtraApiData("app/cityinfo-add", request, CacheMode.NO_CACHE).subscribe(new YunduoProgressSubscriber<Response<String>>(mContext) {
            @Override
            protected void onHandleSuccess(Response<String> data) {
                BasicResult<Object> result = JsonUtil.json2Bean(data.body(), new TypeToken<BasicResult<Object>>() {
                });
                // A status other than "ok" keeps the dialog open and reports the response's
                // message instead.
                if (result.getStatus().equals("ok")) {
                    CheckInfoDialog.this.dismiss();
                } else {
                    CheckInfoDialog.this.mContext.noticeError(data.message());
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                CheckInfoDialog.this.mContext.noticeError(e.getMessage());
            }
        });
    }

    /**
     * Consuming touches on the card stops them from counting as backdrop taps that would close the
     * dialog.
     */
    @OnTouch(R.id.cardview_checkinfo)
    boolean onTouchCard(View v, MotionEvent event) {
        return true;
    }
}
