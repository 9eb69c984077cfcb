/*
 * Acts as a shared login screen that can be turned into a login, forgot-password, set-new-password
 * or registration form. Each init method switches the same set of layout sections on or off and
 * relabels the title and the enter button. onCreate reads the login type and registration config
 * from the intent extras, then sets up a banner. The banner is shown only to a user who is not
 * logged in, when the type is LOGIN_TYPE_NOLOGIN_OUTNUMBER and the running instance is a
 * LoginActivity or a RegisterAccountActivity. getRegisterConfig can later replace the stored
 * registration config with one fetched from the server.
 */
package com.dravadex.yunduoketang.view.activity.login;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.RegisterConfigResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.SqlUtil;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

//用户登录， 注册，修改密码控制类

public class ControlActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;

    @BindView(R.id.commontablayout)
    SegmentTabLayout commonTabLayout;
    @BindView(R.id.toolbar_back)
    Button mBackBtn;
    @BindView(R.id.toolbar_register)
    Button mRegister;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.login_num_layout)
    FrameLayout mNumLayout;
    @BindView(R.id.login_username_layout)
    FrameLayout mUsernameLayout;
    @BindView(R.id.login_username_edit)
    EditText mUsernameEdit;
    @BindView(R.id.login_num_edit)
    EditText mNumEdit;
    @BindView(R.id.login_username_clear)
    Button mUsernameClear;
    @BindView(R.id.login_num_clear)
    Button mNumClear;
    @Inject
    NetManager mNetManager;
    @BindView(R.id.login_password_layout)
    FrameLayout mPasswordLayout;
    @BindView(R.id.password_text)
    TextView mPassWordText;
    @BindView(R.id.login_password_edit)
    EditText mPasswordEdit;
    @BindView(R.id.login_password_visible)
    CheckBox mPasswordVisibleBtn;
    @BindView(R.id.login_enter_btn)
    Button mEnterBtn;
    @BindView(R.id.login_forgot_password_text)
    TextView mForgotPasswordText;
    @BindView(R.id.login_confirm_layout)
    FrameLayout mConfirmLayout;
    @BindView(R.id.login_confirm_edit)
    EditText mConfirmEdit;
    @BindView(R.id.login_confirm_visible)
    CheckBox mConfirmVisibleBtn;
    @BindView(R.id.login_validate_get)
    TextView mValidateGet;
    @BindView(R.id.login_validate_layout)
    FrameLayout mValidateLayout;
    @BindView(R.id.login_validate_edit)
    EditText mValidateEdit;

    @BindView(R.id.cardview_stu_info)
    CardView mCardview_stu_info;

    @BindView(R.id.tv_sel_city_school)
    TextView mTvSelCitySchool;
    @BindView(R.id.tv_sel_grade)
    TextView mTvSelGrade;
    @BindView(R.id.tv_phone_hint)
    TextView mTvPhoneHint;

    @BindView(R.id.li_top)
    View li_top;
    @BindView(R.id.tv_top_title)
    TextView tv_top_title;

    /**
     * Used as the login type when the intent carries no KEY_LOGIN_TYPE extra.
     */
    public static final int LOGIN_TYPE_NORMAL = 0;
    public static final int LOGIN_TYPE_NOLOGIN_EXAMRESULT = 1000;//未登录考试结果界面登录或者注册
    public static final int LOGIN_TYPE_NOLOGIN_OUTNUMBER = 1001;//多次未登录,可以给给与登录限制


    public static final String KEY_LOGIN_TYPE = "key_login_type";

    public int loginType = LOGIN_TYPE_NORMAL;

    /**
     * Read from the "KEY_REGISTERCONFIG" extra in onCreate and again in initRegister, and replaced
     * by getRegisterConfig when that request succeeds.
     */
    RegisterConfigResponse registerConfigResponse;

    /**
     * Only calls super; injection for this class is done in onCreate instead.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
    }

    /**
     * Only forwards to super; all setup is in the single-argument onCreate.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_login);
        ButterKnife.bind(this);
        ((YunApplation) getApplication()).getAppComponent().inject(this);
        // Binding and injection must come first, because initTopView reads li_top, tv_top_title
        // and mDaoSession.
        loginType=BundleUtil.getIntFormBundle(getIntent().getExtras(), KEY_LOGIN_TYPE, LOGIN_TYPE_NORMAL);
        registerConfigResponse= (RegisterConfigResponse) BundleUtil.getSerializableFormBundle(getIntent().getExtras(), "KEY_REGISTERCONFIG");
        initTopView();

    }

    /**
     * The close icon hides the banner for as long as this view lives, until initTopView runs
     * again.
     */
    @OnClick({R.id.img_top_delete})
    public void OnTopViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_top_delete:
                li_top.setVisibility(View.GONE);
            default:
                break;
        }
    }

    public void initTopView() {
        if (Setting.getInstance(mCtx).isUnValidUser()) {//没有登录
            if (loginType != LOGIN_TYPE_NOLOGIN_OUTNUMBER) {
                li_top.setVisibility(View.GONE);
            } else if (!(this instanceof LoginActivity) && !(this instanceof RegisterAccountActivity)) {
                li_top.setVisibility(View.GONE);
            } else {
                li_top.setVisibility(View.VISIBLE);
                //查询数据库获取做题的的题目数量
                long doNumber = SqlUtil.getNoLoginUserExerciseAnswerNum(mDaoSession, (int) Setting.getInstance(mCtx).getUserId());
                // The default of 10 applies when the config table is empty or loading fails, since
                // get(0) on an empty list throws and the catch swallows it.
                int topicLimit = 10;
                try {
                    topicLimit = mDaoSession.getTikuTopicConfigDao().loadAll().get(0).getNologinTopicNum();
                } catch (Exception e) {

                }
                // The shown count never exceeds the limit. Example: 14 answered with a limit of 10
                // shows "10".
                if (doNumber > topicLimit) {
                    doNumber = topicLimit;
                }
                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append("您已做完" + doNumber).append("题，注册/登录后可继续做题并查看解析");
                tv_top_title.setText(stringBuffer.toString());
            }
        } else {
            li_top.setVisibility(View.GONE);
        }
    }

    protected void initLogin() {
        mTitle.setText(R.string.login);
        mNumLayout.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mConfirmLayout.setVisibility(View.GONE);
        mValidateLayout.setVisibility(View.GONE);
        mForgotPasswordText.setVisibility(View.VISIBLE);
        mPasswordEdit.setHint(R.string.please_enter_your_passWord);
        mEnterBtn.setText(R.string.login);
        mNumClear.setVisibility(View.INVISIBLE);
        mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        // The enter button starts disabled, with the disabled style, in login mode.
        mEnterBtn.setEnabled(false);
        mEnterBtn.setBackgroundResource(R.drawable.blue_unenable_button_style);
    }

    protected void initForgotPassword() {
        getIntent().getExtras();
        mTitle.setText(R.string.findPassWord);
        mNumLayout.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.GONE);
        mConfirmLayout.setVisibility(View.GONE);
        mValidateLayout.setVisibility(View.VISIBLE);
        mForgotPasswordText.setVisibility(View.INVISIBLE);
        // setBounds is needed because setCompoundDrawables draws using the drawable's own bounds,
        // unlike the intrinsic-bounds variant.
        Drawable nav_up = getResources().getDrawable(R.mipmap.fanhui);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mBackBtn.setCompoundDrawables(nav_up, null, null, null);
        mNumClear.setVisibility(View.INVISIBLE);
        mEnterBtn.setText(R.string.next);
    }

    protected void initSetPassword() {
        mTitle.setText(R.string.set_new_passWord);
        mNumLayout.setVisibility(View.GONE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mConfirmLayout.setVisibility(View.VISIBLE);
        mValidateLayout.setVisibility(View.GONE);
        mForgotPasswordText.setVisibility(View.INVISIBLE);
        mPasswordEdit.setHint(R.string.enter_new_passWord);
        mPassWordText.setVisibility(View.GONE);
        // The padding is given in dp and turned into pixels by screen density. Example: at density
        // 2.0, this gives 40px on the left and 100px on the right.
        mPasswordEdit.setPadding((int) (20 * getResources().getDisplayMetrics().density), 0, (int) (50 * getResources().getDisplayMetrics().density), 0);
        mConfirmEdit.setHint(R.string.confirm_new_passWord);
        mEnterBtn.setText(R.string.confirm_modify);
        mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
        mConfirmVisibleBtn.setVisibility(View.INVISIBLE);
        Drawable nav_up = getResources().getDrawable(R.mipmap.fanhui);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        mBackBtn.setCompoundDrawables(nav_up, null, null, null);
    }

    protected void initRegister() {

        Bundle bundle = getIntent().getExtras();
        // Reads the registration config from the extras again, replacing whatever onCreate or an
        // earlier getRegisterConfig stored.
        registerConfigResponse= (RegisterConfigResponse) BundleUtil.getSerializableFormBundle(bundle,"KEY_REGISTERCONFIG");
        commonTabLayout.setVisibility(View.VISIBLE);
        mTitle.setText(R.string.register);
        mRegister.setText(R.string.login);
        mNumLayout.setVisibility(View.VISIBLE);
        mPasswordLayout.setVisibility(View.VISIBLE);
        mConfirmLayout.setVisibility(View.GONE);
        mValidateLayout.setVisibility(View.VISIBLE);
        // Only registration mode shows the student info card for school and grade.
        mCardview_stu_info.setVisibility(View.VISIBLE);
        mForgotPasswordText.setVisibility(View.INVISIBLE);
        mPasswordEdit.setHint(R.string.please_enter_your_passWord);
        mEnterBtn.setText(R.string.register);
        mNumClear.setVisibility(View.INVISIBLE);
        mPasswordVisibleBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Sends the saved token and school id to "user/registerConfig" without using the cache. On a
     * non-zero flag it shows the server message and keeps the existing config.
     */
    public void getRegisterConfig() {
        JsonObject hashMap = BasicBean.newInstance(this);
        hashMap.addProperty("token", Setting.getInstance(this).getToken());
        hashMap.addProperty("schoolId", Setting.getInstance(this).getSchoolId());
        mNetManager.getApiData("user/registerConfig", hashMap, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> t) {
                        RegisterConfigResponse basicResult = JsonUtil.json2Bean(t.body(), new TypeToken<RegisterConfigResponse>() {
                        });
                        if (basicResult.getFlag() == 0) {//请求成功
                            initRegisterConfigResponse(basicResult);
                        } else {
                            noticeError(basicResult.getMsg());
                        }
                    }
                });
    }

    /**
     * The success path stores the fetched config through this method.
     */
    public void initRegisterConfigResponse(RegisterConfigResponse response){
        registerConfigResponse=response;
    }

}
