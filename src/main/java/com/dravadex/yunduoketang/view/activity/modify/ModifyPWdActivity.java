/*
 * Lets the user change their account password. Each of the three password fields has a visibility
 * toggle. The right toolbar button first checks the old entry against the MD5 hash held in the
 * first locally stored UserInfo record, then checks that the new and confirmation entries match,
 * and only then sends the change request. A response flag of 0 rewrites the stored record with the
 * new hash and closes the screen; any other flag shows the server's message. The handlers need
 * both ButterKnife.bind in onCreate (view fields) and createComponent (mNetManager, mDaoSession)
 * to have run.
 */
package com.dravadex.yunduoketang.view.activity.modify;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.BasicResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.MD5;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ModifyPWdActivity extends BaseActivity {
    @BindView(R.id.modify_old_pwd_text)
    EditText mOldPwd;
    @BindView(R.id.modify_new_pwd_text)
    EditText mNewPwd;
    @BindView(R.id.modify_confirm_text)
    EditText mConfirmPwd;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.toolbar_left)
    Button mReturn;
    @BindView(R.id.toolbar_right)
    Button mModify;

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    /**
     * Checked shows the confirmation text in plain form, unchecked masks it. The selection is
     * saved before the transformation method is swapped and restored afterwards, so the cursor
     * stays where the user left it.
     */
    @OnCheckedChanged(R.id.modify_confirm_visible)
    void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int index = mConfirmPwd.getSelectionStart();
        int end = mConfirmPwd.getSelectionEnd();
        if (isChecked) {
            mConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mConfirmPwd.setSelection(index, end);
    }

    /**
     * Same show/mask toggle as the confirmation field, applied to the new-password field, with its
     * selection saved and restored around the swap.
     */
    @OnCheckedChanged(R.id.modify_new_pwd_visible)
    void onNewChanged(CompoundButton buttonView, boolean isChecked) {
        int index = mNewPwd.getSelectionStart();
        int end = mNewPwd.getSelectionEnd();
        if (isChecked) {
            mNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mNewPwd.setSelection(index, end);
    }

    /**
     * Same show/mask toggle for the old-password field, again keeping its selection across the
     * swap.
     */
    @OnCheckedChanged(R.id.modify_old_pwd_visible)
    void onOldChanged(CompoundButton buttonView, boolean isChecked) {
        int index = mOldPwd.getSelectionStart();
        int end = mOldPwd.getSelectionEnd();
        if (isChecked) {
            mOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mOldPwd.setSelection(index, end);
    }

    /**
     * Returns RESULT_CANCELED with no data, so the caller sees that nothing was changed.
     */
    @OnClick(R.id.toolbar_left)
    void clickLeft() {
        setResult(RESULT_CANCELED, null);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, null);
        finish();
    }

    /**
     * Both checks run locally before any network call, and each failure shows a message and leaves
     * the screen open. This needs at least one stored UserInfo row, because get(0) throws on an
     * empty table. Two empty new and confirmation entries count as matching.
     */
    @OnClick(R.id.toolbar_right)
    void clickRight() {
        List<UserInfo> userInfos = mDaoSession.getUserInfoDao().loadAll();
        if (userInfos.get(0).getPassword().equals(MD5.md5(mOldPwd.getText().toString()))) {
            if (mNewPwd.getText().toString().equals(mConfirmPwd.getText().toString())) {
                changePwd();
            } else {
                noticeError("两次密码输入不同");
            }
        } else {
            noticeError("旧密码错误");
        }
    }

    /**
     * Builds the request body from BasicBean's base fields plus token, the stored mobile number,
     * both passwords as typed, type 1 and userId. It is posted to user/changePwd with caching off,
     * so every click goes to the server.
     */
    private void changePwd() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("mobile", mDaoSession.getUserInfoDao().loadAll().get(0).getMobile());
        jsonObject.addProperty("oldPwd", mOldPwd.getText().toString());
        jsonObject.addProperty("newPwd", mNewPwd.getText().toString());
        jsonObject.addProperty("type", 1);
        jsonObject.addProperty("userId", Setting.getInstance(YunApplation.context).getUserId());
        mNetManager.getApiData("user/changePwd", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        TypeToken<BasicResponse> typeToken = new TypeToken<BasicResponse>() {
                        };
                        BasicResponse basicResponse = JsonUtil.json2Bean(response.body(), typeToken);
                        // A flag of 0 is the only success path; every other flag falls through to
                        // the server's message.
                        if (basicResponse.getFlag() == 0) {
                            noticeError("修改成功");
                            // Store the new password hash locally by replacing the cached user record
                            UserInfo mUserInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
                            mUserInfo.setPassword(MD5.md5(mNewPwd.getText().toString()));
                            // Deleting before inserting leaves the table holding exactly this one
                            // updated row; any other stored rows are dropped.
                            mDaoSession.getUserInfoDao().deleteAll();
                            mDaoSession.getUserInfoDao().insert(mUserInfo);
                            // No setResult is called here, so the caller receives the activity's
                            // default result, not a success code.
                            finish();
                        } else {
                            noticeError(basicResponse.getMsg());
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        ButterKnife.bind(this);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its minimum size first; with empty bounds the back icon would not appear.
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mReturn.setCompoundDrawables(drawable, null, null, null);
        mModify.setText(R.string.done);
        // The title is the "modify" string followed by the caller's "title" extra; if that extra
        // is missing, string concatenation appends "null".
        String title = getString(R.string.modify) + getIntent().getStringExtra("title");
        mTitle.setText(title);
    }

    @Override
    protected void createComponent() {
        // Fills mNetManager and mDaoSession from the application's component; the cast requires
        // the Application object to be a YunApplation.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
