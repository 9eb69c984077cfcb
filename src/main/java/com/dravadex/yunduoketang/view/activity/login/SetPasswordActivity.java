/*
 * Lets the user type and confirm a new password and sends it to the user/changePwd endpoint with
 * the SMS code, uuid and mobile number taken from the launching Intent. onCreate reads those three
 * extras and registers the activity on the default EventBus, and onDestroy unregisters it. Each
 * text field shows or hides its own reveal toggle, and each toggle switches its field between
 * readable and masked text. A successful change deletes the stored user records and posts
 * SetPasswordEvent. This activity also receives that event and finishes, as it does for
 * RegisterLoginEvent and ToLoginEvent.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.BasicResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.event.SetPasswordEvent;
import com.dravadex.yunduoketang.view.event.ToLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetPasswordActivity extends ControlActivity {
    /**
     * onCreate fills these from the Intent, and getStringExtra returns null for an absent extra,
     * so the empty defaults become null in that case and the request sends null for that property.
     */
    private String mCode = "", mUuid = "", mMobile = "";

    @OnTextChanged(R.id.login_password_edit)
    void passWordChanged(Editable editable) {
        // Hides the reveal toggle when the field is empty, for example after the last character is
        // deleted, because there is nothing to reveal; any non-empty text shows the toggle again.
        if (editable.toString().length() == 0) {
            mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mPasswordVisibleBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.login_confirm_edit)
    void confirmChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mConfirmVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mConfirmVisibleBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnCheckedChanged(R.id.login_password_visible)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The caret and selection are saved first because replacing the transformation method can
        // move the cursor; the setSelection call after the swap puts them back.
        int index = mPasswordEdit.getSelectionStart();
        int end = mPasswordEdit.getSelectionEnd();
        // Checked means readable: HideReturnsTransformationMethod shows the characters and
        // PasswordTransformationMethod masks them.
        if (isChecked) {
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEdit.setSelection(index, end);
    }

    @OnCheckedChanged(R.id.login_confirm_visible)
    void onConfirmChanged(CompoundButton buttonView, boolean isChecked) {
        // Saves and restores the selection in the same way as the first password field, here for
        // the confirmation field.
        int index = mConfirmEdit.getSelectionStart();
        int end = mConfirmEdit.getSelectionEnd();
        if (isChecked) {
            mConfirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mConfirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mConfirmEdit.setSelection(index, end);
    }

    @OnClick(R.id.login_enter_btn)
    void confirmClick() {
        // The request is sent only when the two fields are exactly equal as strings; two blank
        // fields also count as equal and are sent.
        if (mPasswordEdit.getText().toString().equals(mConfirmEdit.getText().toString())) {
            JsonObject body = BasicBean.newInstance(this);
            body.addProperty("token", Setting.getInstance(this).getToken());
            body.addProperty("mobile", mMobile);
            try {
                // The old password is read from the first stored user record. With no stored
                // record, get(0) throws IndexOutOfBoundsException, which is caught here, so the
                // body is sent without an oldPwd property.
                body.addProperty("oldPwd", mDaoSession.getUserInfoDao().loadAll().get(0).getPassword());
            } catch (IndexOutOfBoundsException e) {

            }
            body.addProperty("newPwd", mPasswordEdit.getText().toString());
            body.addProperty("smsCode", mCode);
            body.addProperty("uuid", mUuid);
            body.addProperty("type", 0);
            // NO_CACHE sends every submission to the server; the subscriber below parses the reply
            // string into a BasicResponse.
            mNetManager.getApiData("user/changePwd", body, CacheMode.NO_CACHE)
                    .subscribe(new BaseSubscriber<Response<String>>() {
                        @Override
                        protected void onHandleSuccess(Response<String> value) {
                            BasicResponse response = JsonUtil.json2Bean(value.body(), new TypeToken<BasicResponse>() {
                            });
                            // A flag of 0 counts as success: stored user records are deleted and
                            // SetPasswordEvent is posted, so this screen finishes through its own
                            // subscriber. Any other flag shows the server's message and leaves the
                            // screen open for another try.
                            if (response.getFlag() == 0) {
                                noticeError("重置成功");
                                mDaoSession.getUserInfoDao().deleteAll();
                                EventBus.getDefault().post(new SetPasswordEvent());
                            } else {
                                noticeError(response.getMsg());
                            }
                        }

                        @Override
                        protected void onHandleError(Throwable e) {
                            // A request failure shows a fixed network-error notice and changes no
                            // state, so the user can press the button again.
                            noticeError("网络错误");
                        }
                    });
        } else {
            // Shown when the two entries differ; no request is made.
            noticeError("两次密码输入不同");
        }
    }

    @OnClick(R.id.toolbar_register)
    void register() {
        // Passes loginType and registerConfigResponse, both inherited from ControlActivity, to the
        // registration screen under these extra keys.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initSetPassword();

        mCode = getIntent().getStringExtra("code");
        mUuid = getIntent().getStringExtra("uuid");
        mMobile = getIntent().getStringExtra("mobile");

        // Registering here is what lets the three @Subscribe methods below receive events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    /**
     * 监听RegisterLoginEvent
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        // ThreadMode.MAIN delivers the event on the UI thread, so finish runs there whichever
        // thread posted it.
        finish();
    }

    /**
     * 监听SetPasswordEvent
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSetPasswordEvent(SetPasswordEvent event) {
        // Also fires after this screen's own successful password change, because confirmClick
        // posts this event.
        finish();
    }

    /**
     * 监听ToLoginEvent
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventToLoginEventEvent(ToLoginEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered check skips unregistering when registration never happened, for example
        // if onCreate stopped before reaching register.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
}
