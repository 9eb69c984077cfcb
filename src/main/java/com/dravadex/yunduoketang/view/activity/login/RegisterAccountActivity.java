/*
 * Runs the sign-up screen: it validates the form against the server's registration settings, posts
 * it to user/register, then logs in with the same credentials, stores the user locally and fetches
 * a user token. The three requests run in that fixed order, each started from the success callback
 * of the one before. One progress dialog covers the whole chain and is dismissed by whichever step
 * ends it. The SMS-code countdown is driven by a Handler reposting a single Runnable. EventBus
 * carries the events that close this screen and related screens once registration and login
 * succeed.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.LoginResponse;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.RegisterConfigBean;
import com.dravadex.yunduoketang.net.response.bean.SmsCodeResponse;
import com.dravadex.yunduoketang.net.response.beanextra.StudentGradeBelongInfo;
import com.dravadex.yunduoketang.net.response.beanextra.StudentSchoolBelongInfo;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.service.YunduoDownloadService;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.PhoneUtils;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.StringUtils;
import com.dravadex.yunduoketang.view.dialog.ProgressDialog;
import com.dravadex.yunduoketang.view.event.CourseStateChangeEvent;
import com.dravadex.yunduoketang.view.event.RegisterLoginEvent;
import com.dravadex.yunduoketang.view.event.TabChangeEvent;
import com.dravadex.yunduoketang.view.event.ToLoginEvent;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterAccountActivity extends ControlActivity {
    public static final   String                         KEY_REGISTERCONFIG = "KEY_REGISTERCONFIG";
    /**
     * Seconds left in the resend countdown; refreshVerification counts it down to 0 and resets it
     * to 60.
     */
    private               int                            second             = 60;
    private               ProgressDialog                 progressDialog;
    private               ArrayList<String>              mTabEntities       = new ArrayList<>();
    /**
     * Tracks the selected tab: tab 0 is student, and only students must pick a school and grade.
     */
    private               boolean                        isStudent          = true;
    private StudentSchoolBelongInfo mStudentSchoolBelongInfo; //选择城市/学校后返回的数据类型
    private StudentGradeBelongInfo  mStudentGradeBelongInfo;     //选择年级/班级后返回的数据类型
    /**
     * SMS code returned by user/sendSms; registration compares the typed code with it before
     * sending anything.
     */
    private               String                         mCode              = "";
    private               String                         mUuid              = "";                    //获取短信验证码流水id
    /**
     * Each tick of refreshRunnable posts itself again on this handler, so removing its callbacks
     * stops the countdown.
     */
    private               Handler                        handler            = new Handler();
    private               Runnable                       refreshRunnable    = new Runnable() {
        @Override
        public void run() {
            refreshVerification();
        }
    };


    @OnClick(R.id.registerAccount_register_btn)
    void registerClick() {
        // Hides the keyboard for all four inputs so error notices and the progress dialog are not
        // covered.
        hideKeyboard(mUsernameEdit);
        hideKeyboard(mNumEdit);
        hideKeyboard(mPasswordEdit);
        hideKeyboard(mValidateEdit);
        String password = StringUtils.getEditTextText(mPasswordEdit);
        // Only the length is checked here: any input of 6 or more characters passes, whatever
        // characters it contains.
        if (CheckUtil.isEmpty(password) || password.length() < 6) {
            noticeError("密码最少为6位数字或英文字母");
            return;
        }
        String username = StringUtils.getEditTextText(mUsernameEdit);

        // The checks follow the same three cases as initRegisterConfig, so only visible fields are
        // validated. If no config is loaded, every field check is skipped.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            RegisterConfigBean data = registerConfigResponse.getData();
            if (data.isMobileRegister() && data.isUsernameRegister()) {
                if (!PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
                    noticeError(StringUtils.getStringByKey(this, R.string.please_enter_valid_phoneNumber));
                    return;
                } else if (!StringUtils.getEditTextText(mValidateEdit).equals(mCode)) {
                    noticeError(StringUtils.getStringByKey(this, R.string.code_error));
                    return;
                } else if (!usernameValid(username)) {
                    noticeError("用户名只能以字母、数字、下划线的4~16个字符组成，并以字母开头");
                    return;
                }

            } else if (data.isMobileRegister() && !data.isUsernameRegister()) {
                if (!PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
                    noticeError(StringUtils.getStringByKey(this, R.string.please_enter_valid_phoneNumber));
                    return;
                } else if (!StringUtils.getEditTextText(mValidateEdit).equals(mCode)) {
                    noticeError(StringUtils.getStringByKey(this, R.string.code_error));
                    return;
                }
            } else {
                if (!usernameValid(username)) {
                    noticeError("用户名只能以字母、数字、下划线的4~16个字符组成，并以字母开头");
                    return;
                }
            }
        }
        if (isStudent) {
            if (mStudentSchoolBelongInfo == null) {
                noticeError(getString(R.string.pls_sel_city_school));
                return;
            }

            if (mStudentGradeBelongInfo == null) {
                noticeError(getString(R.string.pls_sel_grade));
                return;
            }
        }

        // The button stays disabled until a register response arrives, which blocks duplicate
        // submissions. The dialog is left open on success so it also covers the login step.
        mEnterBtn.setEnabled(false);
        progressDialog.show();

        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("mobile", mNumEdit.getText().toString());
        jsonObject.addProperty("username", mUsernameEdit.getText().toString());
        jsonObject.addProperty("password", mPasswordEdit.getText().toString());
        jsonObject.addProperty("smsCode", mValidateEdit.getText().toString());
        jsonObject.addProperty("uuid", mUuid);
        // The student-only ids are added after the null checks above, so both selections are set
        // here.
        if (isStudent) {
            jsonObject.addProperty("provinceId", mStudentSchoolBelongInfo.getProvince().getId());
            jsonObject.addProperty("cityId", mStudentSchoolBelongInfo.getCity().getId());
            jsonObject.addProperty("countyId", mStudentSchoolBelongInfo.getCounty().getId());
            jsonObject.addProperty("myschoolId", mStudentSchoolBelongInfo.getSchool().getId());
            jsonObject.addProperty("gradeId", mStudentGradeBelongInfo.getGrade().getId());
            jsonObject.addProperty("gradeClassId", mStudentGradeBelongInfo.getGradeClass().getId());
        }
        jsonObject.addProperty("isStudent", isStudent ? 1 : 0);

        mNetManager.getApiData("user/register", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {

                        // On success the dialog is not dismissed here; toLogin's completion
                        // callback closes it.
                        LoginResponse loginResponse = JsonUtil.json2Bean(response.body(), new TypeToken<LoginResponse>() {});
                        mEnterBtn.setEnabled(true);

                        if (loginResponse.getFlag() == 0) {
                            toLogin(mNumEdit.getText().toString(), mUsernameEdit.getText().toString(), mPasswordEdit.getText()
                                    .toString());
                        } else {
                            progressDialog.dismiss();
                            noticeError(loginResponse.getMsg());
                        }

                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        mEnterBtn.setEnabled(true);
                        progressDialog.dismiss();
                        noticeError("网络错误");
                    }

                });


    }

    /**
     * Logs in with the credentials just registered. If the phone field was empty (username-only
     * sign-up), the username is sent in the "mobile" field and stored as the phone number.
     */
    private void toLogin(String phoneNum, String username, String pwd) {
        if (CheckUtil.isEmpty(phoneNum)) {
            phoneNum = username;
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        jsonObject.addProperty("mobile", phoneNum);
        jsonObject.addProperty("password", pwd);
        final String finalPhoneNum = phoneNum;
        mNetManager.getApiData("user/login", jsonObject, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> response) {
                LoginResponse loginResponse = JsonUtil.json2Bean(response.body(), new TypeToken<LoginResponse>() {});

                if (loginResponse.getFlag() == 0) {
                    // Stops running video downloads and restarts the DRM server, so nothing from
                    // the previous session keeps running for the new user.
                    YunduoDownloadService.stopAllDownLoadVideo();
                    ((YunApplation) getApplication()).stopDRMServer();
                    ((YunApplation) getApplication()).startDRMServer();
                    // Removes all stored users before inserting the new one, so the table holds
                    // only this login's row.
                    mDaoSession.getUserInfoDao().deleteAll();
                    mDaoSession.getUserInfoDao().insert(loginResponse.getData());
                    Setting.getInstance(RegisterAccountActivity.this).setPhoneNum(finalPhoneNum);
                    Setting.getInstance(RegisterAccountActivity.this).setUserId(loginResponse.getData().getUserId());
                    Setting.getInstance(RegisterAccountActivity.this).setStuId(loginResponse.getData().getStuId().intValue());
                    Setting.getInstance(RegisterAccountActivity.this).setVipFlag(loginResponse.getData()
                            .getVipFlag());
                    // Must run after setUserId above, because toGetUseToken reads the user id from
                    // Setting.
                    toGetUseToken();
                } else {
                    noticeError(loginResponse.getMsg());
                }

            }

            @Override

            protected void onHandleError(Throwable t) {
                noticeError("网络错误");
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }


            /**
             *  请求完成后关闭dialog
             */
            @Override
            protected void onHandleComplete() {
                // Runs after success or error, so the dialog opened in registerClick is always
                // closed when the chain stops at login.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Final step of the chain: exchanges the company id and stored user id for a token and
     * replaces the saved token with it.
     */
    private void toGetUseToken() {

        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("companyId", Setting.getInstance(this).getCompanyId());
        // A user id of -1 means none is stored; the userId field is then left out of the request.
        if (Setting.getInstance(mCtx).getUserId() != -1) {
            jsonObject.addProperty("userId", Setting.getInstance(mCtx).getUserId());
        }
        mNetManager.getApiDataFirstNet("company/getUserToken", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {

                    @Override
                    protected void onHandleSuccess(Response<String> response) {

                        YunduoApiResult<String> result = JsonUtil.json2Bean(response.body(), new TypeToken<YunduoApiResult<String>>() {});

                        if (result.getFlag() == 0) {
                            Setting.getInstance(mCtx).setToken(result.getData());
                            // noticeError is used here only to show the success message.
                            noticeError("注册成功");
                            // RegisterLoginEvent also reaches onEventRegisterLoginEvent in this
                            // activity, which finishes it.
                            EventBus.getDefault().post(new CourseStateChangeEvent());
                            //注册登录后通知finish所有关联界面
                            EventBus.getDefault().post(new RegisterLoginEvent());
                        } else {
                            noticeError(result.getMsg());
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable t) {
                        noticeError("网络错误");
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    protected void onHandleComplete() {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }
                });
    }

    @OnClick(R.id.registerAccount_num_clear)
    void clear() {
        mNumEdit.setText("");
    }

    @OnClick(R.id.registerAccount_username_clear)
    void ueClear() {
        mUsernameEdit.setText("");
    }

    @OnCheckedChanged(R.id.registerAccount_password_visible_button)
    void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Changing the transformation method can move the cursor, so the selection is saved here
        // and restored below.
        int selectionStart = mPasswordEdit.getSelectionStart();
        int selectionEnd = mPasswordEdit.getSelectionEnd();
        if (isChecked) {
            //显示密码
            mPasswordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            //隐藏密码
            mPasswordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mPasswordEdit.setSelection(selectionStart, selectionEnd);
    }

    /**
     * The clear button is shown only while the field has text; the username and password handlers
     * below follow the same rule.
     */
    @OnTextChanged(R.id.registerAccount_num_editText)
    void numChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mNumClear.setVisibility(View.INVISIBLE);
        } else {
            mNumClear.setVisibility(View.VISIBLE);
        }
    }

    @OnTextChanged(R.id.registerAccount_username_editText)
    void userNameChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mUsernameClear.setVisibility(View.INVISIBLE);
        } else {
            mUsernameClear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires a letter, then one letter, digit or underscore, then 2 to 14 word characters, for 4
     * to 16 characters in total. For example, "ab12" matches, while "abc" (too short) and "1abc"
     * (starts with a digit) do not.
     */
    public static boolean usernameValid(String value) {
        // \w covers the same ASCII letters, digits and underscore as the second character class.
        String rex = "^[a-zA-Z][a-zA-Z0-9_]\\w{2,14}$";
        Pattern sPattern = Pattern.compile(rex);
        return sPattern.matcher(value).matches();
    }

    @OnClick(R.id.registerAccount_validate_get)
    void getVerification() {
        // The button is disabled and the countdown starts at once, without waiting for the SMS
        // response; a failed response undoes both through initValidate.
        if (PhoneUtils.isPhone(StringUtils.getEditTextText(mNumEdit))) {
            mValidateGet.setEnabled(false);
            sendVerification();
            refreshVerification();
        } else {
            noticeError("请输入合法手机号");
        }
    }

    private void sendVerification() {

        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("mobile", mNumEdit.getText().toString());
        jsonObject.addProperty("type", "regist");
        mNetManager.getApiData("user/sendSms", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        SmsCodeResponse smsCodeResponse = JsonUtil.json2Bean(response.body(), new TypeToken<SmsCodeResponse>() {});
                        if (smsCodeResponse.getFlag() == 0) {
                            // Both values are kept for registration: mCode for the local check and
                            // mUuid to send as "uuid".
                            mCode = smsCodeResponse.getData().getSmsCode();
                            mUuid = smsCodeResponse.getData().getUuid();

                        } else {
                            initValidate();
                            noticeError(smsCodeResponse.getMsg());
                        }
                    }
                });

    }

    /**
     * Unlike the reset inside refreshVerification, this also cancels a pending tick, so the
     * countdown cannot continue after an error.
     */
    private void initValidate() {
        handler.removeCallbacks(refreshRunnable);
        mValidateGet.setText(R.string.get_verifyCode);
        mValidateGet.setEnabled(true);
        second = 60;
    }

    /**
     * Shows the current value and then decrements it. Starting at 60, the label reads 60, 59 … 1
     * on successive ticks one second apart; the tick after "1" finds 0 and re-enables the button.
     */
    private void refreshVerification() {
        if (second == 0) {
            mValidateGet.setText(R.string.get_verifyCode);
            mValidateGet.setEnabled(true);
            second = 60;
        } else {
            mValidateGet.setText(String.format(getString(R.string.resend_verifyCode), second--));
            // Reposts the same Runnable, so only one tick is pending at a time while the countdown
            // runs.
            handler.postDelayed(refreshRunnable, 1000);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any pending tick so refreshRunnable does not update views after the activity is
        // destroyed.
        handler.removeCallbacks(refreshRunnable);
        // Guarded so unregistering only happens when onCreate's register call took effect.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnTextChanged(R.id.registerAccount_password_editText)
    void passWordChanged(Editable editable) {
        if (editable.toString().length() == 0) {
            mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        } else {
            mPasswordVisibleBtn.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Asks listeners to show the login screen, then closes this one.
     */
    @OnClick(R.id.registerAccount_loginNow)
    void register() {
        EventBus.getDefault().post(new ToLoginEvent());
        finish();
    }

    @OnClick(R.id.registerAccount_back)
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

        // initRegister runs first and the dialog is created next, because the later setup steps
        // and the click handlers use both.
        initRegister();
        progressDialog = new ProgressDialog(this);
        initRegisterConfig();
        initTabLayout();

        EventBus.getDefault().register(this);
    }

    private void initRegisterConfig() {
        // Sets field visibility from the registration config. When there is no config, the layout
        // keeps its default visibility.
        if (CheckUtil.isNotEmpty(registerConfigResponse) && CheckUtil.isNotEmpty(registerConfigResponse.getData())) {
            RegisterConfigBean data = registerConfigResponse.getData();
            if (data.isMobileRegister() && data.isUsernameRegister()) {
                mNumLayout.setVisibility(View.VISIBLE);
                mValidateLayout.setVisibility(View.VISIBLE);
                mUsernameLayout.setVisibility(View.VISIBLE);
            } else if (data.isMobileRegister() && !data.isUsernameRegister()) {
                mNumLayout.setVisibility(View.VISIBLE);
                mValidateLayout.setVisibility(View.VISIBLE);
                mUsernameLayout.setVisibility(View.GONE);
            } else {
                mNumLayout.setVisibility(View.GONE);
                mValidateLayout.setVisibility(View.GONE);
                mUsernameLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Closes this screen whenever RegisterLoginEvent is posted, including the one posted by
     * toGetUseToken here.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onEventRegisterLoginEvent(RegisterLoginEvent event) {
        //注册登录后关闭界面
        finish();
    }

    private void initTabLayout() {
        // The listener is set before the tab data, so it is in place when tabs are first shown.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                isStudentStatusCheck(position);
                // Lets other subscribers know that the student or non-student tab changed.
                EventBus.getDefault().post(new TabChangeEvent());
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The insertion order fixes the positions: index 0 is the student tab, which
        // isStudentStatusCheck relies on.
        mTabEntities.add(getString(R.string.reg_student));
        mTabEntities.add(getString(R.string.reg_non_student));
        commonTabLayout.setTabData(mTabEntities.toArray(new String[mTabEntities.size()]));
    }

    @OnClick(R.id.tv_cardview_stu_city_sel)
    void selectCityClick() {
        Intent openIntent = new Intent(mCtx, SelectInfoActivity.class);
        openIntent.putExtra("selType", "city_school");
        // Sends the current selection to the picker only when one has been made.
        if (mStudentSchoolBelongInfo != null) {
            openIntent.putExtra("city_school_info", mStudentSchoolBelongInfo);
        }
        // The result comes back in onActivityResult under the same REQUEST_CODE that the grade
        // picker uses.
        startActivityForResult(openIntent, SelectInfoActivity.REQUEST_CODE);
    }

    @OnClick(R.id.tv_cardview_stu_grade_sel)
    void selectGradeClick() {
        // A school has to be chosen first, because its id selects which grades the picker offers.
        if (mStudentSchoolBelongInfo == null) {
            noticeError(getString(R.string.pls_sel_city_school));
            return;
        }
        Intent openIntent = new Intent(mCtx, SelectInfoActivity.class);
        openIntent.putExtra("selType", "grade");
        openIntent.putExtra("school_id", mStudentSchoolBelongInfo.getSchool().getId());

        if (mStudentGradeBelongInfo != null) {
            openIntent.putExtra("grade_info", mStudentGradeBelongInfo);
        }
        startActivityForResult(openIntent, SelectInfoActivity.REQUEST_CODE);
    }

    void isStudentStatusCheck(int status) {
        isStudent = status == 0;
        // INVISIBLE rather than GONE, so the card keeps its space and the layout does not shift
        // between tabs.
        mCardview_stu_info.setVisibility(isStudent ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers use the same request code, so the extras are checked one by one to tell
        // their results apart.
        if (resultCode == RESULT_OK) {
            if (requestCode == SelectInfoActivity.REQUEST_CODE) {
                if (data.getSerializableExtra("city_school") != null) {
                    StudentSchoolBelongInfo newSchoolInfo = (StudentSchoolBelongInfo) data.getSerializableExtra("city_school");
                    // Grades belong to a school, so another school clears the chosen grade.
                    if (mStudentSchoolBelongInfo != null && mStudentSchoolBelongInfo.getSchool().getId() != newSchoolInfo.getSchool().getId()) {
                        mStudentGradeBelongInfo = null;
                        mTvSelGrade.setText("");
                    }
                    mStudentSchoolBelongInfo = newSchoolInfo;
                    // Only the school name is shown, not the city or county.
                    mTvSelCitySchool.setText(mStudentSchoolBelongInfo.getSchool().getSchoolname());
                }
                if (data.getSerializableExtra("grade") != null) {
                    mStudentGradeBelongInfo = (StudentGradeBelongInfo) data.getSerializableExtra("grade");
                    // Grade and class names are joined with no separator, so "Grade 3" and "Class
                    // 2" show as "Grade 3Class 2".
                    mTvSelGrade.setText(mStudentGradeBelongInfo.getGrade().getName() + mStudentGradeBelongInfo.getGradeClass()
                            .getName());
                }
            }
        }
    }


}
