/*
 * Runs the account login screen, in which text watchers on the account and password fields toggle
 * the clear and show-password buttons and enable the login button only while both fields hold
 * text. A login click sends the credentials to "user/login"; on success it restarts the DRM
 * server, replaces the stored user record, saves phone, user, student and VIP values in Setting,
 * then calls "company/getUserToken". Once the token is saved, a RegisterLoginEvent is posted, and
 * this activity's own subscriber migrates pre-login exercise records, sends a check-info broadcast
 * and closes the screen. The register button's visibility follows the register configuration.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoginResponse;
import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.LoginRefreshEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 * <p>
 * 如确定登录，将保存用户信息，获取token
 */
public class LoginActivity extends ControlActivity {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * Progress dialog shown while login runs; created in onCreate and dismissed by the error or
     * completion callbacks of either request.
     */
    private ProgressDialog mDialog;

    /**
     * Only delegates to the superclass; the single-argument onCreate further down is the one that
     * sets the screen up.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void noticeError(String value) {
        super.noticeError(value);
    }

    @Override
    protected void createComponent() {
        super.createComponent();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @OnCheckedChanged(R.id.login_password_visible)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // 获取当前光标（起始选中光标和结束选中光标）
        int starScelection = mPasswordEdit.getSelectionStart();
        int endSelection = mPasswordEdit.getSelectionEnd();
        // The selection is read before the transformation method is swapped and restored
        // afterwards, so toggling visibility leaves the caret or selection where the user had it.
        if (isChecked) {
            // 可见状态
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            // 隐藏状态
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // 根据保存的光标位置设置光标
        mPasswordEdit.setSelection(starScelection, endSelection);
    }

    @OnClick(R.id.login_num_clear)
    void clear() {
        mNumEdit.setText("");
    }

    @OnTextChanged(R.id.login_num_edit)
    void numChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the clear button's space, so the layout does not shift
        // when the first character is typed or the last one removed.
        if (s.toString().length() == 0) {
            mNumClear.setVisibility(View.INVISIBLE);
        } else {
            mNumClear.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.login_password_edit)
    void passWordChanged(Editable s) {
        // The show-password toggle follows the same rule: it is visible only while the password
        // field is non-empty.
        if (s.toString().length() == 0) {
            mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mPasswordVisibleBtn.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.toolbar_register)
    void register() {
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        // The current loginType and register configuration are passed along so the registration
        // screen can use them.
        Intent intent = new Intent(this, RegisterAccountActivity.class);
        intent.putExtra("key_login_type", loginType);
        intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
        startActivity(intent);
    }

    @OnTextChanged({R.id.login_password_edit, R.id.login_num_edit})
    public void edChange() {
        // Bound to both fields, so it reruns on every edit in either; for example account "abc"
        // with an empty password leaves the button disabled with the inactive style.
        String phone = StringUtils.getEditTextText(mNumEdit);
        String psw = StringUtils.getEditTextText(mPasswordEdit);
        if (CheckUtil.isNotEmpty(phone) && CheckUtil.isNotEmpty(psw)) {
            mEnterBtn.setEnabled(true);
            mEnterBtn.setBackgroundResource(R.drawable.blue_button_style);
        } else {
            mEnterBtn.setEnabled(false);
            mEnterBtn.setBackgroundResource(R.drawable.blue_unenable_button_style);
        }
    }

    /**
     * 验证完成手机号码密码后，调用登录接口，开始登录流程
     * 报错直接返回错误信息，若登录成功，保存用户信息后，自动获取use_token
     */
    @OnClick(R.id.login_enter_btn)
    void loginClick() {
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        String mPasswordEditString = StringUtils.getEditTextText(mPasswordEdit);
        String userName = StringUtils.getEditTextText(mNumEdit);
        // Both fields are checked again even though the button is disabled when either is empty;
        // an empty value stops here before the dialog shows or any request is sent.
        if (CheckUtil.isEmpty(mPasswordEditString)) {
            noticeError("输入不合法");
            return;
        }
        if (CheckUtil.isEmpty(userName)) {
            noticeError("输入不合法");
            return;
        }
        // Dismissed by onHandleError or onHandleComplete of this request or of the token request.
        mDialog.show();
        JsonObject params = new JsonObject();
        // The request carries the token and school id currently stored in Setting together with
        // the typed account and password.
        params.addProperty("token", Setting.getInstance(this).getToken());
        params.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        params.addProperty("mobile", userName);
        params.addProperty("password", mPasswordEditString);
        mNetManager.getApiData("user/login", params, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                LoginResponse loginResponse = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<LoginResponse>() {
                });
                // A flag of 0 means success; any other flag shows the server's message and leaves
                // stored user data as it was.
                if (loginResponse.getFlag() == 0) {
                    //关闭drm服务
                    ((YunApplation) getApplication()).stopDRMServer();
                    //开启drm服务
                    ((YunApplation) getApplication()).startDRMServer();
                    //保存用户信息
                    mDaoSession.getUserInfoDao().deleteAll();
                    // deleteAll before insert leaves the UserInfo table holding only the user who
                    // just logged in.
                    mDaoSession.getUserInfoDao().insert(loginResponse.getData());
                    //保存手机号
                    Setting.getInstance(LoginActivity.this).setPhoneNum(mNumEdit.getText().toString());
                    //保存用户ID
                    Setting.getInstance(LoginActivity.this).setUserId(loginResponse.getData().getUserId());
                    // getStuId returns a boxed number, which is narrowed with intValue before it
                    // is stored.
                    Setting.getInstance(LoginActivity.this).setStuId(loginResponse.getData().getStuId().intValue());
                    Setting.getInstance(LoginActivity.this).setVipFlag(loginResponse.getData().getVipFlag());
                    // The user id must be saved before this call, because toGetUseToken reads it
                    // back from Setting to decide whether to send userId.
                    toGetUseToken();
                } else {
                    noticeError(loginResponse.getMsg());
                }
            }

            @Override
            protected void onHandleError(Throwable throwable) {
                // A network failure shows a generic message and closes the dialog; no user data
                // has been saved at this point.
                noticeError("网络错误");
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            protected void onHandleComplete() {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });
    }

    /**
     * 登录成功后，调用接口获取新token
     */
    private void toGetUseToken() {
        JsonObject params = BasicBean.newInstance(this);
        // BasicBean supplies the common parameters and companyId is added on top of them.
        params.addProperty("companyId", Setting.getInstance(this).getCompanyId());
        // -1 is treated as no saved user id, in which case the userId parameter is left out; after
        // a successful login it has just been set from the response.
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            params.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", params).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> stringResponse) {
                YunduoApiResult<String> apiResult = JsonUtil.json2Bean(stringResponse.body(), new TypeToken<YunduoApiResult<String>>() {
                });
                // On success the returned string replaces the token in Setting, then
                // CourseStateChangeEvent and RegisterLoginEvent are posted; the latter is handled
                // by onEventRegisterLoginEvent in this activity to finish the login flow.
                if (apiResult.getFlag() == 0) {
                    Setting.getInstance(mCtx).setToken(apiResult.getData());
                    EventBus.getDefault().post(new CourseStateChangeEvent());
                    EventBus.getDefault().post(new RegisterLoginEvent());
                } else {
                    noticeError(apiResult.getMsg());
                }
            }

            @Override
            protected void onHandleError(Throwable throwable) {
                noticeError("网络错误");
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }

            @Override
            protected void onHandleComplete() {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
            }
        });

    }

    @OnClick(R.id.toolbar_back)
    void back() {
        onBackPressed();
    }

    /**
     * 关闭当前页面，隐藏键盘
     */
    @Override
    public void onBackPressed() {
        // After the superclass handling, the soft keyboard is hidden for both fields and the
        // screen is finished.
        super.onBackPressed();
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        finish();
    }

    @OnClick(R.id.login_forgot_password_text)
    void forgetPassword() {
        Intent intent = new Intent(this, ForgotPassWordActivity.class);
        intent.putExtra("key_login_type", loginType);
        intent.putExtra("KEY_REGISTERCONFIG", registerConfigResponse);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLogin();
        ButterKnife.bind(this);
        mDialog = new ProgressDialog(this);
        mTvPhoneHint.setText(R.string.login_account);
        // The register button starts hidden; initRegisterConfigResponse later decides whether it
        // is shown.
        mRegister.setVisibility(View.INVISIBLE);
        mNumEdit.setHint(R.string.please_enter_your_Username);
        // Plain text input for the account, and a LengthFilter of Integer.MAX_VALUE replaces any
        // filters already on the field, so no practical length cap remains.
        mNumEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});
        getRegisterConfig();
        // Registration lets onEventRegisterLoginEvent receive the event posted from toGetUseToken;
        // it is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded so unregister is attempted only when registration actually took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 收到登录完成事件，迁移未登录时的练习记录并关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        // Moves exercise records kept for the not-logged-in user over to the logged-in user
        // through the shared DAO session.
        SqlUtil.upNoLoginUserExercise2LoginUserExercise((mDaoSession), mCtx);
        //发送登录刷新事件
        EventBus.getDefault().post(new LoginRefreshEvent());
        // The broadcast's action and its boolean extra share the name need_check_info_broadcast;
        // the screen closes right after it is sent.
        Intent intent = new Intent("need_check_info_broadcast");
        intent.putExtra("need_check_info_broadcast", true);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void initRegisterConfigResponse(RegisterConfigResponse registerConfigResponse) {
        super.initRegisterConfigResponse(registerConfigResponse);
        // Register is shown only when a configuration with data exists and isCloseRegister is
        // false; a null response or null data hides it.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            if (registerConfigResponse.getData().isCloseRegister()) {
                mRegister.setVisibility(View.INVISIBLE);
            } else {
                mRegister.setVisibility(View.VISIBLE);
            }
        } else {
            //无注册配置时隐藏注册按钮
            mRegister.setVisibility(View.INVISIBLE);
        }
        // Reapplies the same account hint, text input type and unlimited length filter as
        // onCreate, so these settings hold after the superclass handling has run.
        mNumEdit.setHint(R.string.please_enter_your_Username);
        mNumEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        mNumEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Integer.MAX_VALUE)});

    }

}
