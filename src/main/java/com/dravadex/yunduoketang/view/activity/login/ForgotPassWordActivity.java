/*
 * Runs the forgot-password step: the user enters a mobile number, requests an SMS code, types it
 * back, and moves on to SetPasswordActivity. Tapping the get-code control sends a request and
 * starts a 60-second countdown on that same control. A successful reply stores the code and uuid,
 * which nextClick later compares against and forwards. The countdown state in second and the
 * handler's pending refreshRunnable are shared by refreshVerification, initValidate and onDestroy.
 * The screen registers with EventBus in onCreate, closes itself on any of three events, and
 * unregisters in onDestroy.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.response.bean.SmsCodeResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.event.SetPasswordEvent;
import com.dravadex.yunduoketang.view.event.ToLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Widget fields such as mNumEdit, plus loginType and registerConfigResponse, are inherited from
 * ControlActivity.
 */
public class ForgotPassWordActivity extends ControlActivity {

    /**
     * Seconds left on the resend countdown; it is reset to 60 when the countdown ends or is
     * cancelled.
     */
    private int second = 60;
    /**
     * Created during activity construction on the main thread, so posted ticks run there and can
     * update views.
     */
    private Handler handler = new Handler();
    /**
     * SMS code from the last successful send; it stays empty until one succeeds.
     */
    private String mCode = "";
    /**
     * Identifier returned alongside the code; it is only forwarded to the next screen.
     */
    private String mUuid = "";

    @OnClick(R.id.login_num_clear)
    void clear() {
        mNumEdit.setText("");
    }

    @OnClick(R.id.login_username_clear)
    void ueClear() {
        mUsernameEdit.setText("");
    }

    @OnTextChanged(R.id.login_num_edit)
    void numChanged(Editable editable) {
        // An empty field hides the clear button with INVISIBLE, which keeps its space in the
        // layout.
        if (editable.toString().length() == 0) {
            mNumClear.setVisibility(View.INVISIBLE);
        } else {
            mNumClear.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.login_username_edit)
    void userNameChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mUsernameClear.setVisibility(View.INVISIBLE);
        } else {
            mUsernameClear.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.login_validate_get)
    void getVerification() {
        // Only the length is checked: exactly 11 characters passes, so 10 or 12 characters show an
        // error notice instead.
        if (mNumEdit.getText().toString().length() == 11) {
            // Disabled before sending so it cannot be tapped again mid-countdown;
            // refreshVerification re-enables it when the count reaches zero, and initValidate does
            // so on failure.
            mValidateGet.setEnabled(false);
            sendVerification();
            // The countdown starts at once, without waiting for the server reply.
            refreshVerification();
        } else {
            noticeError("请输入合法的手机号");
        }
    }

    /**
     * Each of these three subscribers simply closes this screen, on the main thread, when its
     * event is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetPasswordEvent(SetPasswordEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToLoginEventEvent(ToLoginEvent event) {
        finish();
    }

    private void sendVerification() {

        // Starts from the base request object, then adds the token, the typed mobile number and
        // the findPwd type.
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("mobile", mNumEdit.getText().toString());
        jsonObject.addProperty("type", "findPwd");
        // NO_CACHE makes each tap issue a fresh request rather than reuse an earlier reply.
        mNetManager.getApiData("user/sendSms", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> stringResponse) {
                        SmsCodeResponse smsCodeResponse = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<SmsCodeResponse>() {
                        });
                        // A flag of 0 is treated as success; any other value cancels the countdown
                        // and shows the server's message.
                        if (smsCodeResponse.getFlag() == 0) {

                            // Stored so nextClick can check the typed code locally.
                            mCode = smsCodeResponse.getData().getSmsCode();
                            mUuid = smsCodeResponse.getData().getUuid();
                        } else {
                            // Stops the pending tick and re-enables the control so the user can
                            // retry immediately.
                            initValidate();
                            noticeError(smsCodeResponse.getMsg());
                        }
                    }
                });
    }

    private void refreshVerification() {
        // Trace: the first call with 60 shows 60 and leaves 59. Each tick one second later shows
        // the next value, until the call that shows 1 leaves 0. The following tick lands here and
        // restores the control.
        if (second == 0) {
            mValidateGet.setText(R.string.get_verifyCode);
            mValidateGet.setEnabled(true);
            second = 60;
        } else {
            // Post-decrement shows the current value, then lowers it for the next tick.
            mValidateGet.setText(String.format(getString(R.string.resend_verifyCode), second--));
            // Reposts the same runnable, which calls back here, giving one tick per second.
            handler.postDelayed(refreshRunnable, 1000L);
        }
    }

    private void initValidate() {
        // Removing the pending runnable ends the self-reposting chain.
        handler.removeCallbacks(refreshRunnable);
        mValidateGet.setText(R.string.get_verifyCode);
        mValidateGet.setEnabled(true);
        second = 60;
    }

    /**
     * This single instance is both posted and passed to removeCallbacks, so it must not be
     * replaced while a tick is pending.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshVerification();
        }
    };

    @OnClick(R.id.login_enter_btn)
    void nextClick() {
        // The emptiness guard keeps a blank entry from passing before any code has arrived;
        // otherwise the typed text must equal the stored code exactly.
        if (!TextUtils.isEmpty(mCode) && mValidateEdit.getText().toString().equals(mCode)) {
            Intent intent = new Intent(this, SetPasswordActivity.class);
            intent.putExtra("code", mCode);
            intent.putExtra("uuid", mUuid);
            intent.putExtra("mobile", mNumEdit.getText().toString());
            // Login type and registration config are handed on so the next screen gets the same
            // settings.
            intent.putExtra("key_login_type", loginType);
            intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
            startActivity(intent);
        } else {
            noticeError(StringUtils.getStringByKey(this, R.string.code_error));
        }
    }

    @OnClick(R.id.toolbar_register)
    void register() {
        Intent intent = new Intent(this, RegisterAccountActivity.class);
        intent.putExtra("key_login_type", loginType);
        intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
        startActivity(intent);
    }

    @OnClick(R.id.toolbar_back)
    void back() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the tick stops it from updating views of a destroyed activity.
        handler.removeCallbacks(refreshRunnable);
        // Unregisters only when registration is still active.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initForgotPassword();
        // Runs the override below with the inherited config; that override calls the superclass
        // version first.
        initRegisterConfigResponse(registerConfigResponse);

        EventBus.getDefault().register(this);
    }

    @Override
    public void initRegisterConfigResponse(RegisterConfigResponse data) {
        super.initRegisterConfigResponse(data);


        // If the config or its inner data is null, the register button is left as it is.
        if (CheckUtil.isNotEmpty(data)) {
            if (CheckUtil.isNotEmpty(data.getData())) {
                if (data.getData().isCloseRegister()) {
                    //禁止注册
                    mRegister.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
