/*
 * Shows the signed-in user's profile from the first locally stored UserInfo row, then refreshes
 * that row from the server at start. Each profile row opens an editor screen under its own request
 * code. onActivityResult maps that code to a field and calls modifyUser or modifyCer; these post
 * the whole stored profile with the changed value and, on success, update the label and the local
 * row. The logo dialog starts the photo library's gallery or camera flow with crop and
 * compression. takeSuccess encodes the result as a Base64 data URI for uploadPic.
 */
package com.dravadex.yunduoketang.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.data.DeviceInfoManager;
import com.dravadex.yunduoketang.database.bean.UserInfo;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.YunduoApiResult;
import com.dravadex.yunduoketang.net.response.bean.UserInfoBean;
import com.dravadex.yunduoketang.net.response.beanextra.SelectInfoBean;
import com.dravadex.yunduoketang.net.response.beanextra.StudentGradeBelongInfo;
import com.dravadex.yunduoketang.net.response.beanextra.StudentSchoolBelongInfo;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.net.subsciber.YunduoProgressSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.ToastUtil;
import com.dravadex.yunduoketang.view.activity.modify.ModifyAdrrActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyOtherActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifySignActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifySingleActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Receives photo pick results and acts as the InvokeListener the photo library consults before
 * running a pick or capture.
 */
public class ModifyUserInfoActivity extends BaseActivity implements TakePhoto.TakeResultListener, InvokeListener {
    @Inject
    ImageLoader mImageLoader;
    @Inject
    NetManager mNetManager;

    @BindView(R.id.userInfo_logo_image)
    ImageView mUserLogoImage;
    @BindView(R.id.userInfo_account_name)
    TextView mAccountName;
    @BindView(R.id.userInfo_nick_name)
    TextView mNickName;
    @BindView(R.id.userInfo_sign_text)
    TextView mSignText;
    @BindView(R.id.userInfo_email_text)
    TextView mEmailText;
    @BindView(R.id.userInfo_name_text)
    TextView mNameText;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.userInfo_address_name)
    TextView mAddressText;
    @BindView(R.id.tv_belong_school)
    TextView tv_belong_school;

    /**
     * Built on the first tap and reused afterwards, so its views are bound only once.
     */
    private ChoseLogoDialog dialog;

    @Inject
    @Named("headLogo")
    DisplayImageOptions mDisplayImageOptions;
    @Inject
    DaoSession mDaoSession;

    /**
     * Snapshot of the first stored row, reassigned by initUserInfo and read by the edit buttons to
     * prefill their screens.
     */
    private UserInfo mUserInfo;
    /**
     * Filled by updateSchoolInfo for students or by the school screen's result; modifySchoolInfo
     * passes them on only when both are non-null.
     */
    private StudentSchoolBelongInfo mStudentSchoolBelongInfo;
    private StudentGradeBelongInfo mStudentGradeBelongInfo;

    /**
     * Created by getTakePhoto from onCreate, so the dialog handlers can read the field directly.
     */
    private TakePhoto takePhoto;
    /**
     * Holds the call that is waiting on a permission request, so onRequestPermissionsResult can
     * hand it back to the library.
     */
    private InvokeParam invokeParam;
    private File tempFile;
    /**
     * Starts at 0 and keeps its last value when the stored flag is null; 0 makes updateSchoolInfo
     * skip building the school beans.
     */
    private int isStudent;

    @OnClick(R.id.back)
    void back() {
        finish();
    }

    @OnClick(R.id.userInfo_logo_btn)
    void modifyLogo() {
        if (dialog == null) {
            dialog = new ChoseLogoDialog();
        }
        dialog.show();
    }

    /**
     * Request codes must match the cases in onActivityResult: 0 nickname, 1 sign, 2 email, 4 name,
     * 5 address, 6 identity, 7 school.
     */
    @OnClick(R.id.userInfo_btn_nick)
    void nick() {
        Intent intent = new Intent(this, ModifySingleActivity.class);
        intent.putExtra("data", mUserInfo.getNickName());
        intent.putExtra("title", getString(R.string.nick));
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.userInfo_sign_layout)
    void sign() {
        Intent intent = new Intent(this, ModifySignActivity.class);
        intent.putExtra("data", mUserInfo.getUserSign());
        intent.putExtra("title", getString(R.string.sign));
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.userInfo_layout_email)
    void email() {
        Intent intent = new Intent(this, ModifySingleActivity.class);
        intent.putExtra("data", mUserInfo.getEmail());
        intent.putExtra("title", getString(R.string.email));
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.userInfo_modify_password_layout)
    void modifyPassWord() {
        Intent intent = new Intent(this, ModifyPWdActivity.class);
        intent.putExtra("title", getString(R.string.title_passWord));
        // Started without a result, so password changes never reach onActivityResult.
        startActivity(intent);
    }

    @OnClick(R.id.userInfo_layout_school)
    void modifySchoolInfo() {
        Intent intent = new Intent(mCtx, ModifySchoolInfoActivity.class);
        // Without both beans the school screen opens with no preselection.
        if (mStudentSchoolBelongInfo != null && mStudentGradeBelongInfo != null) {
            intent.putExtra("city_school", mStudentSchoolBelongInfo);
            intent.putExtra("grade", mStudentGradeBelongInfo);
        }
        startActivityForResult(intent, 7);
    }

    @OnClick(R.id.userInfo_btn_name)
    void name() {
        Intent intent = new Intent(this, ModifySingleActivity.class);
        intent.putExtra("data", mUserInfo.getName());
        intent.putExtra("title", getString(R.string.name));
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.userInfo_layout_address)
    void address() {
        Intent intent = new Intent(this, ModifyAdrrActivity.class);
        intent.putExtra("data", mUserInfo.getHkAddress());
        intent.putExtra("title", getString(R.string.address));
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.userInfo_layout_other)
    void other() {
        Intent intent = new Intent(this, ModifyOtherActivity.class);
        // Identity edits carry two values, so this screen gets type and code extras, and modifyCer
        // later gets both back.
        intent.putExtra("type", mUserInfo.getIdentityTypeCode());
        intent.putExtra("code", mUserInfo.getIdentityId());
        intent.putExtra("title", getString(R.string.other));
        startActivityForResult(intent, 6);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Creating the photo helper before the base onCreate fills the takePhoto field that the
        // dialog handlers use without a null check, and hands it the saved state.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_info);
        ButterKnife.bind(this);

        // initUserInfo draws from the local row at once; getOnline overwrites that row and draws
        // again when the server answers.
        initView();
        initUserInfo();
        getOnline();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts token and userId to user/getCurrentUser; nothing changes unless the reply's flag is 0.
     */
    private void getOnline() {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("userId", Long.valueOf(Setting.getInstance(this).getUserId()));
        mNetManager.getApiData("user/getCurrentUser", jsonObject)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {

                        YunduoApiResult<UserInfoBean> resultBean = JsonUtil
                                .json2Bean(t.body(), new TypeToken<YunduoApiResult<UserInfoBean>>() {
                                });

                        if (resultBean.getFlag() == 0) {
                            // Starts from the stored row, so fields not copied below, such as
                            // mobile, email and identity, keep their stored values.
                            UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);

                            userInfo.setHkAddress(resultBean.getData().getHkAddress());
                            userInfo.setNickName(resultBean.getData().getNickName());
                            userInfo.setHeadPicMax(resultBean.getData().getHeadPicMax());
                            userInfo.setUserSign(resultBean.getData().getUserSign());
                            userInfo.setIsStudent(resultBean.getData().getIsStudent());
                            userInfo.setUserInfoProvinceId(resultBean.getData().getUserInfoProvinceId());
                            userInfo.setUserInfoProvinceName(resultBean.getData().getUserInfoProvinceName());
                            userInfo.setUserInfoCityId(resultBean.getData().getUserInfoCityId());
                            userInfo.setUserInfoCityName(resultBean.getData().getUserInfoCityName());
                            userInfo.setUserInfoCountyId(resultBean.getData().getUserInfoCountyId());
                            userInfo.setUserInfoCountyName(resultBean.getData().getUserInfoCountyName());
                            userInfo.setUserInfoMyschoolId(resultBean.getData().getUserInfoMyschoolId());
                            userInfo.setUserInfoSchoolName(resultBean.getData().getUserInfoSchoolName());
                            userInfo.setUserInfoGradeId(resultBean.getData().getUserInfoGradeId());
                            userInfo.setUserInfoGradeName(resultBean.getData().getUserInfoGradeName());
                            userInfo.setUserInfoGradeClassId(resultBean.getData().getUserInfoGradeClassId());
                            userInfo.setUserInfoGradeClassName(resultBean.getData().getUserInfoGradeClassName());
                            userInfo.setUserInfoId(resultBean.getData().getUserInfoId());
                            userInfo.setName(resultBean.getData().getName());

                            // Replaces the table content with deleteAll then insert, leaving
                            // exactly this one row for the later loadAll().get(0) calls.
                            mDaoSession.getUserInfoDao().deleteAll();
                            mDaoSession.getUserInfoDao().insert(userInfo);
                            // Redraws every label and rebuilds the school beans from the refreshed
                            // row.
                            initUserInfo();
                        }
                    }
                });

    }

    private void initView() {
        mTitle.setText(R.string.userInfo);
    }

    private void initUserInfo() {
        // Needs at least one stored row; get(0) throws on an empty table.
        mUserInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        mImageLoader.displayImage(mUserInfo.getHeadPicMax(), mUserLogoImage, mDisplayImageOptions);
        // The account label shows the mobile number, falling back to the username when the number
        // is empty.
        String num = mUserInfo.getMobile();
        if (CheckUtil.isEmpty(num)) {
            num = mUserInfo.getUsername();
        }
        mAccountName.setText(num);
        mNickName.setText(mUserInfo.getNickName());
        if (TextUtils.isEmpty(mUserInfo.getUserSign())) {
            mSignText.setText(R.string.sign_not_exist);
        } else {
            mSignText.setText(mUserInfo.getUserSign());
        }
        mEmailText.setText(mUserInfo.getEmail());
        mNameText.setText(mUserInfo.getName());
        mAddressText.setText(mUserInfo.getHkAddress());

        // The school label is set only when the flag is exactly 1; other values leave the label as
        // it was.
        if (mUserInfo.getIsStudent() != null && mUserInfo.getIsStudent() == 1) {
            tv_belong_school.setText(mUserInfo.getUserInfoSchoolName());
        }

        updateSchoolInfo();

    }

    /**
     * Copies the stored province, city, county, school, grade and class ids and names into the two
     * beans the school screen takes; the school name goes through setSchoolname, the rest through
     * setName.
     */
    private void updateSchoolInfo() {
        if (mUserInfo.getIsStudent() != null) {
            isStudent = mUserInfo.getIsStudent();
        }

        if (isStudent == 0) {
            return;
        }

        mStudentSchoolBelongInfo = new StudentSchoolBelongInfo();
        SelectInfoBean provinceBean = new SelectInfoBean();
        provinceBean.setId(mUserInfo.getUserInfoProvinceId());
        provinceBean.setName(mUserInfo.getUserInfoProvinceName());
        mStudentSchoolBelongInfo.setProvince(provinceBean);

        SelectInfoBean cityBean = new SelectInfoBean();
        cityBean.setId(mUserInfo.getUserInfoCityId());
        cityBean.setName(mUserInfo.getUserInfoCityName());
        mStudentSchoolBelongInfo.setCity(cityBean);

        SelectInfoBean countyBean = new SelectInfoBean();
        countyBean.setId(mUserInfo.getUserInfoCountyId());
        countyBean.setName(mUserInfo.getUserInfoCountyName());
        mStudentSchoolBelongInfo.setCounty(countyBean);

        SelectInfoBean schoolBean = new SelectInfoBean();
        schoolBean.setId(mUserInfo.getUserInfoMyschoolId());
        schoolBean.setSchoolname(mUserInfo.getUserInfoSchoolName());
        mStudentSchoolBelongInfo.setSchool(schoolBean);

        mStudentGradeBelongInfo = new StudentGradeBelongInfo();
        SelectInfoBean gradeBean = new SelectInfoBean();
        gradeBean.setId(mUserInfo.getUserInfoGradeId());
        gradeBean.setName(mUserInfo.getUserInfoGradeName());
        mStudentGradeBelongInfo.setGrade(gradeBean);

        SelectInfoBean gradeClassBean = new SelectInfoBean();
        gradeClassBean.setId(mUserInfo.getUserInfoGradeClassId());
        gradeClassBean.setName(mUserInfo.getUserInfoGradeClassName());
        mStudentGradeBelongInfo.setGradeClass(gradeClassBean);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the raw grant result into the library's permission type and hands it, with the
        // invokeParam saved in invoke, back to the library so the waiting call can continue.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before the null check so the photo library sees its own results even when they
        // arrive without an Intent.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        // An editor screen that returns no Intent changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Cases other than 7 act on any returned Intent without checking resultCode, sending
            // its extras as the new value.
            case 0:
                //改昵称
                modifyUser("nickName", data.getStringExtra("data"));
                break;
            case 1:
                //改签名
                modifyUser("userSign", data.getStringExtra("data"));
                break;
            case 2:
                //改邮箱
                modifyUser("email", data.getStringExtra("data"));
                break;
            case 4:
                //改真实姓名
                modifyUser("name", data.getStringExtra("data"));
                break;
            case 5:
                //改详细地址
                modifyUser("address_detail", data.getStringExtra("data"));
                break;
            case 6:
                //改证件
                modifyCer(data.getStringExtra("type"), data.getStringExtra("code"));
                break;
            case 7:
                //改学校
                if (resultCode == RESULT_OK) {
                    mStudentSchoolBelongInfo = (StudentSchoolBelongInfo) data.getSerializableExtra("city_school");
                    mStudentGradeBelongInfo = (StudentGradeBelongInfo) data.getSerializableExtra("grade");
                    if (mStudentSchoolBelongInfo != null && mStudentSchoolBelongInfo.getSchool() != null) {
                        //将信息更新到UI 上
                        getOnline();
                    }
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the encoded image with no caching; on flag 0 it takes data.headPicMax as the new logo
     * URL, stores it on the first row and displays it.
     */
    private void uploadPic(String imageStream) {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        jsonObject.addProperty("userId", Long.valueOf(Setting.getInstance(this).getUserId()));
        jsonObject.addProperty("imageStream", imageStream);

        mNetManager.getApiData("user/modifyUserHeadPic", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        JsonObject jo = JsonUtil
                                .json2Bean(t.body(), new TypeToken<JsonObject>() {
                                });
                        int flag = jo.get("flag").getAsInt();

                        if (flag == 0) {
                            JsonObject jsonObject = jo.getAsJsonObject("data");
                            String url = jsonObject.get("headPicMax").getAsString();
                            UserInfo userInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
                            userInfo.setHeadPicMax(url);
                            mDaoSession.getUserInfoDao().update(userInfo);
                            mImageLoader.displayImage(url, mUserLogoImage, mDisplayImageOptions);
                        }
                    }
                });
    }

    //修改证件信息
    private void modifyCer(String type, String code) {
        // Sends the whole stored profile with the identity type and number replacing the values
        // modifyParams put in, since Gson's addProperty overwrites an existing key.
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        UserInfo mUserInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        modifyParams(jsonObject, mUserInfo);
        jsonObject.addProperty("identityTypeCode", type);
        jsonObject.addProperty("identityId", code);

        mNetManager.getApiData("user/modifyUser", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {

                        JsonObject jo = JsonUtil
                                .json2Bean(t.body(), new TypeToken<JsonObject>() {
                                });
                        int flag = jo.get("flag").getAsInt();
                        if (flag == 0) {
                            // This is the local row captured above, which shadows the activity
                            // field of the same name; it gets the new identity only after the
                            // server accepts.
                            mUserInfo.setIdentityTypeCode(type);
                            mUserInfo.setIdentityId(code);
                            mDaoSession.getUserInfoDao().update(mUserInfo);
                            // noticeError carries the success message as well as the server's msg
                            // text.
                            noticeError("修改成功");
                        } else {
                            noticeError(jo.get("msg").getAsString());
                        }
                    }
                });
    }


    /**
     * Compresses at JPEG quality 100 and Base64-encodes with the default flags, which insert line
     * breaks. Uri.encode then percent-encodes '+', '/', '=' and the breaks, and a data URI header
     * is prefixed; for example Base64 "ab+/" becomes "ab%2B%2F".
     */
    public String bitmaptoString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        byte[] bitmapByte = baos.toByteArray();
        String result = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
        return "data:image/jpg;base64," + Uri.encode(result);
    }

    /**
     * Starts from the full stored profile and overrides one key, so the server receives every
     * field at once.
     */
    private void modifyUser(final String key, final String value) {
        JsonObject jsonObject = BasicBean.newInstance(this);
        jsonObject.addProperty("token", Setting.getInstance(this).getToken());
        UserInfo mUserInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
        modifyParams(jsonObject, mUserInfo);
        // Overwrites the value modifyParams put under the same key; for example, key "name"
        // replaces the stored name in the request.
        jsonObject.addProperty(key, value);

        mNetManager.getApiData("user/modifyUser", jsonObject, CacheMode.NO_CACHE)
                .subscribe(new YunduoProgressSubscriber<Response<String>>(this) {
                    @Override
                    protected void onHandleSuccess(Response<String> t) {
                        JsonObject jo = JsonUtil
                                .json2Bean(t.body(), new TypeToken<JsonObject>() {
                                });
                        int flag = jo.get("flag").getAsInt();
                        if (flag == 0) {
                            // On success the label for the key shows the new value and the field
                            // is set on the first stored row; a key with no case here changes
                            // nothing locally.
                            switch (key) {
                                case "nickName":
                                    mNickName.setText(value);
                                    mDaoSession.getUserInfoDao().loadAll().get(0).setNickName(value);
                                    break;
                                case "userSign":
                                    mSignText.setText(value);
                                    mDaoSession.getUserInfoDao().loadAll().get(0).setUserSign(value);
                                    break;
                                case "email":
                                    mEmailText.setText(value);
                                    UserInfo emailInfo = mDaoSession.getUserInfoDao().loadAll().get(0);
                                    emailInfo.setEmail(value);
                                    mDaoSession.getUserInfoDao().update(emailInfo);
                                    break;
                                case "name":
                                    mNameText.setText(value);
                                    mDaoSession.getUserInfoDao().loadAll().get(0).setName(value);
                                    break;
                                case "address_detail":
                                    mAddressText.setText(value);
                                    mDaoSession.getUserInfoDao().loadAll().get(0).setHkAddress(value);
                                    break;
                            }
                            noticeError("修改成功");
                        } else {
                            noticeError(jo.get("msg").getAsString());
                        }
                    }
                });
    }

    /**
     * Copies every profile field from the given row into the request, turning null or empty
     * strings into "" so each key is present; stuId goes in as it is.
     */
    private void modifyParams(JsonObject jsonObject, UserInfo userInfo) {
        jsonObject.addProperty("userId", Long.valueOf(Setting.getInstance(this).getUserId()));
        jsonObject.addProperty("username", TextUtils.isEmpty(userInfo.getUsername()) ? "" : userInfo.getUsername());
        jsonObject.addProperty("mobile", TextUtils.isEmpty(userInfo.getMobile()) ? "" : userInfo.getMobile());
        jsonObject.addProperty("email", TextUtils.isEmpty(userInfo.getEmail()) ? "" : userInfo.getEmail());
        jsonObject.addProperty("headPicMax", TextUtils.isEmpty(userInfo.getHeadPicMax()) ? "" : userInfo.getHeadPicMax());
        jsonObject.addProperty("userSign", TextUtils.isEmpty(userInfo.getUserSign()) ? "" : userInfo.getUserSign());
        jsonObject.addProperty("nickName", TextUtils.isEmpty(userInfo.getNickName()) ? "" : userInfo.getNickName());
        jsonObject.addProperty("stuId", userInfo.getStuId());
        jsonObject.addProperty("name", TextUtils.isEmpty(userInfo.getName()) ? "" : userInfo.getName());
        jsonObject.addProperty("sex", TextUtils.isEmpty(userInfo.getSex()) ? "" : userInfo.getSex());
        jsonObject.addProperty("identityTypeCode", TextUtils.isEmpty(userInfo.getIdentityTypeCode()) ? "" : userInfo.getIdentityTypeCode());
        jsonObject.addProperty("identityId", TextUtils.isEmpty(userInfo.getIdentityId()) ? "" : userInfo.getIdentityId());
        jsonObject.addProperty("educationCode", TextUtils.isEmpty(userInfo.getEducationCode()) ? "" : userInfo.getEducationCode());
        // The four location keys all carry the stored address string.
        jsonObject.addProperty("province", TextUtils.isEmpty(userInfo.getHkAddress()) ? "" : userInfo.getHkAddress());
        jsonObject.addProperty("city", TextUtils.isEmpty(userInfo.getHkAddress()) ? "" : userInfo.getHkAddress());
        jsonObject.addProperty("county", TextUtils.isEmpty(userInfo.getHkAddress()) ? "" : userInfo.getHkAddress());
        jsonObject.addProperty("address_detail", TextUtils.isEmpty(userInfo.getHkAddress()) ? "" : userInfo.getHkAddress());
        // others is sent as the text of an empty JSON object, not as a nested object.
        jsonObject.addProperty("others", new JsonObject().toString());
    }

    /**
     * Builds the helper once: TakePhotoImpl is bound through TakePhotoInvocationHandler with this
     * activity as both result listener and InvokeListener, and the returned proxy is cached.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // Uses only the first image, and only its compressed path, which relies on configCompress
        // having run before each pick.
        String path = result.getImages().get(0).getCompressPath();
        try {
            InputStream in = new FileInputStream(path);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // The stream closes in finally even when decoding throws; the bitmap then goes
                // through bitmaptoString to uploadPic.
                in.close();
            }
            uploadPic(bitmaptoString(bitmap));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        ToastUtil.showStringToast(mCtx, msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permissions the requested method needs; on WAIT the call is kept in
        // invokeParam until onRequestPermissionsResult arrives.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 拍照压缩配置
     */
    private void configCompress(TakePhoto takePhoto) {
        // Caps the compressed image at 100 * 1024 = 102400 bytes and its longer side at the larger
        // of width and height, here 800, with enableReserveRaw set to true.
        int maxSize = 100 * 1024;
        int width = 800;
        int height = 800;
        boolean showProgressBar = true;
        boolean enableRawFile = true;
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(width >= height ? width : height)
                .enableReserveRaw(enableRawFile)
                .create();
        // Applies the config to the cached helper; showProgressBar true requests a progress view
        // while compressing.
        getTakePhoto().onEnableCompress(config, showProgressBar);
    }

    /**
     * 图库选择配置
     */
    private void configTakePhotoOption(TakePhoto takePhoto) {
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        // The builder sets nothing, so default options apply.
        getTakePhoto().setTakePhotoOptions(builder.create());
    }

    private CropOptions getCropOptions() {
        CropOptions.Builder builder = new CropOptions.Builder();
        boolean withWonCrop = true;
        int height = 800;
        int width = 800;
        // Crop output is fixed at 800 by 800 pixels, using the library's own cropper.
        builder.setOutputX(width).setOutputY(height);
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets the photo helper save its state before the activity does, so onCreate can restore
        // it.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Full-screen translucent dialog that offers gallery, camera or cancel;
     * ModifyUserInfoActivity$ChoseLogoDialog_ViewBinding wires its handlers when onCreate calls
     * ButterKnife.bind.
     */
    public class ChoseLogoDialog extends Dialog {
        public ChoseLogoDialog() {
            super(ModifyUserInfoActivity.this, android.R.style.Theme_Translucent_NoTitleBar);
        }

        @OnTouch(R.id.back_ground)
        boolean onTouch(View v, MotionEvent event) {
            // Every backdrop touch is consumed by returning true, and only a finished tap
            // (ACTION_UP) dismisses.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }

        @OnClick(R.id.userInfo_cancel_btn)
        void closeDialog() {
            dismiss();
        }

        @OnClick(R.id.userInfo_chose_picture_btn)
        void chosePicture() {
            // Each pick writes to a fresh file named by System.currentTimeMillis() in the image
            // cache folder; the folder is created when missing.
            File file = new File(DeviceInfoManager.getInstance(mCtx).getImageCacheDierctory() + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri uri = Uri.fromFile(file);
            // Compression and options are set again before each launch; the cropped result goes to
            // uri, and the dialog closes right after launching.
            configCompress(takePhoto);
            configTakePhotoOption(takePhoto);
            takePhoto.onPickFromGalleryWithCrop(uri, getCropOptions());
            dismiss();
        }

        @OnClick(R.id.userInfo_take_photo_btn)
        void takePhoto() {
            File file = new File(DeviceInfoManager.getInstance(mCtx).getImageCacheDierctory() + System.currentTimeMillis() + ".jpg");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            Uri uri = Uri.fromFile(file);
            configCompress(takePhoto);
            configTakePhotoOption(takePhoto);
            // Same flow as chosePicture, but it opens the camera instead of the gallery.
            takePhoto.onPickFromCaptureWithCrop(uri, getCropOptions());
            dismiss();
        }

        private void virtualStatusBar() {
            Window window = getWindow();
            // On Lollipop and later the content extends behind transparent status and navigation
            // bars; KitKat gets only a translucent status bar, and older versions keep the default
            // window.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
                window.setNavigationBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Window flags are set before setContentView, and ButterKnife.bind must follow
            // setContentView because the binding looks up views in the decor view.
            virtualStatusBar();
            setContentView(R.layout.dialog_chose_logo);
            ButterKnife.bind(this);
        }
    }
}
