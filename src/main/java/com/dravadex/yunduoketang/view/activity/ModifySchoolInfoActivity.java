/*
 * Lets a student pick a school and then a grade and class, and sends both choices to the server.
 * The launching intent may carry a user-info id and earlier school and grade picks, which onCreate
 * shows once the views are bound. Each picker click opens SelectInfoActivity for a result, and
 * onActivityResult merges what comes back into the two held selections. A grade can only be picked
 * after a school, because the school id is passed to that picker. The done button checks that both
 * are set before modifyInfo posts them, and an "ok" reply returns both selections to the caller
 * with RESULT_OK and closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.beanextra.BasicResult;
import com.dravadex.yunduoketang.net.response.beanextra.StudentGradeBelongInfo;
import com.dravadex.yunduoketang.net.response.beanextra.StudentSchoolBelongInfo;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;

import javax.inject.Inject;

/**
 * 补充学生信息
 */
public class ModifySchoolInfoActivity extends BaseActivity {

    @Inject
    NetManager mNetManager;

    /**
     * CITY_SCHOOL and GRADE serve as extra keys on the incoming intent and as "selType" values for
     * the picker, and they match the keys of the result returned on success.
     */
    public static final String USER_INFO_ID = "user_info_id";
    public static final String CITY_SCHOOL = "city_school";
    public static final String GRADE= "grade";
    //是否是学生用户
    private boolean isStudent = true;


    /**
     * Stays 0 unless the intent carries a positive id, and 0 is then sent as userInfoId.
     */
    private int mUserInfoId;
    private StudentSchoolBelongInfo mStudentSchoolBelongInfo;
    private StudentGradeBelongInfo mStudentGradeBelongInfo;

    @BindView(R.id.title)
    TextView mTvTitle;
    @BindView(R.id.tv_sel_city_school)
    TextView tv_sel_city_school;
    @BindView(R.id.tv_sel_grade)
    TextView tv_sel_grade;


    /**
     * Copies only the extras that are present, and the id only when it is positive, so missing
     * extras leave the fields at 0 or null.
     */
    protected void getValueFromIntent(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            if (intent.getExtras().getInt(USER_INFO_ID) > 0){
                mUserInfoId = intent.getExtras().getInt(USER_INFO_ID);
            }
            if (intent.getExtras().getSerializable(CITY_SCHOOL) != null){
                mStudentSchoolBelongInfo = (StudentSchoolBelongInfo) intent.getExtras().getSerializable(CITY_SCHOOL);
            }
            if (intent.getExtras().getSerializable(GRADE) != null){
                mStudentGradeBelongInfo = (StudentGradeBelongInfo) intent.getExtras().getSerializable(GRADE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_school_info);

        // The extras must be read before the prefill below, which depends on these fields.
        getValueFromIntent(getIntent());

        // The TextView fields stay null until this bind, so no label may be touched before it.
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.append_info);

        if (mStudentSchoolBelongInfo != null){
            tv_sel_city_school.setText(mStudentSchoolBelongInfo.getSchool().getSchoolname());
        }

        if (mStudentGradeBelongInfo != null){
            // The grade and class names are joined with no separator, so "Grade 3" and "Class 2"
            // show as "Grade 3Class 2".
            tv_sel_grade.setText(mStudentGradeBelongInfo.getGrade().getName() + mStudentGradeBelongInfo.getGradeClass().getName());
        }
    }

    @Override
    protected void createComponent() {
        // Injection fills mNetManager, which modifyInfo needs for its request.
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    /**
     * 选择城市学校
     */
    @OnClick(R.id.tv_sel_city_school)
    void selCitySchoolClick(){
        // The current school, when there is one, goes to the picker so it can start from it, and
        // the choice comes back through onActivityResult under REQUEST_CODE.
        Intent intent = new Intent(mCtx, SelectInfoActivity.class);
        intent.putExtra("selType", CITY_SCHOOL);
        if (mStudentSchoolBelongInfo != null){
            intent.putExtra("city_school_info",mStudentSchoolBelongInfo);
        }
        startActivityForResult(intent, SelectInfoActivity.REQUEST_CODE);
    }

    /**
     * 选择年级班级
     */
    @OnClick(R.id.tv_sel_grade)
    void selGradeClassClick(){
        // The grade picker needs the school id, so it stays closed until a school is chosen.
        if (mStudentSchoolBelongInfo == null){
            noticeError(getString(R.string.pls_sel_city_school));
        }else{
            Intent intent = new Intent(mCtx, SelectInfoActivity.class);
            intent.putExtra("selType", GRADE);
            intent.putExtra("school_id",mStudentSchoolBelongInfo.getSchool().getId());
            if (mStudentGradeBelongInfo != null){
                intent.putExtra("grade_info",mStudentGradeBelongInfo);
            }
            startActivityForResult(intent, SelectInfoActivity.REQUEST_CODE);
        }
    }

    /**
     * Expects both selections to be non-null, which doneClick checks first. It returns quietly,
     * with no request and no message, when the stored user id is 0 or less.
     */
    private void modifyInfo(){
        JsonObject object = BasicBean.newInstance(this);
        long userId = Setting.getInstance(this).getUserId();
        if (userId <= 0){
            return;
        }
        object.addProperty("id", userId);
        object.addProperty("userInfoId",mUserInfoId);

        // The location and class ids are sent only for students, and the flag itself goes out as 1
        // or 0.
        if (isStudent){
            //学生用户
            object.addProperty("userInfoProvinceId",mStudentSchoolBelongInfo.getProvince().getId());
            object.addProperty("userInfoCityId",mStudentSchoolBelongInfo.getCity().getId());
            object.addProperty("userInfoCountyId",mStudentSchoolBelongInfo.getCounty().getId());
            object.addProperty("userInfoMyschoolId",mStudentSchoolBelongInfo.getSchool().getId());

            object.addProperty("userInfoGradeId",mStudentGradeBelongInfo.getGrade().getId());
            object.addProperty("userInfoGradeClassId",mStudentGradeBelongInfo.getGradeClass().getId());
        }
        object.addProperty("isStudent", isStudent ? 1: 0);

        mNetManager.getExtraApiData("app/cityinfo-update", object, CacheMode.NO_CACHE).subscribe(new BaseSubscriber<Response<String>>() {
            @Override
            protected void onHandleSuccess(Response<String> bean) {
                // Only the status "ok" acts. Any other status leaves the screen open and shows
                // nothing.
                BasicResult<Object> result = JsonUtil.json2Bean(bean.body(), new TypeToken<BasicResult<Object>>(){});
                if (result.getStatus().equals("ok")){
                    Intent intent = new Intent();
                    intent.putExtra("city_school",mStudentSchoolBelongInfo);
                    intent.putExtra("grade",mStudentGradeBelongInfo);
                    // The result is set before leaving so the caller receives both selections.
                    setResult(RESULT_OK,intent);
                    onBackPressed();
                }
            }

            @Override
            protected void onHandleError(Throwable e) {
                // Request failures show the exception message and keep the screen open.
                noticeError(e.getMessage());
            }
        });

    }

    @OnClick(R.id.tv_done)
    void doneClick(){

        // Checks the school first, then the grade, and shows one message for the first one
        // missing.
        if (mStudentSchoolBelongInfo == null){
            noticeError(getString(R.string.pls_sel_city_school));
        }else if (mStudentGradeBelongInfo == null){
            noticeError(getString(R.string.pls_sel_grade));
        }else{
            modifyInfo();
        }
    }

    @OnClick(R.id.toolbar_back)
    void backClick(){
        onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == SelectInfoActivity.REQUEST_CODE){
            // Each extra applies on its own: a result with only a school keeps the earlier grade
            // unless the school changed.
            if (data.getSerializableExtra("city_school") != null){
                StudentSchoolBelongInfo newSchoolInfo = (StudentSchoolBelongInfo) data.getSerializableExtra("city_school");
                // With an earlier school id of 5, a new id of 7 clears the grade and its label,
                // while a new id of 5 keeps them. With no earlier school, nothing is cleared.
                if (mStudentSchoolBelongInfo != null && mStudentSchoolBelongInfo.getSchool().getId() != newSchoolInfo.getSchool().getId()){
                    mStudentGradeBelongInfo = null;
                    tv_sel_grade.setText("");
                }
                mStudentSchoolBelongInfo = newSchoolInfo;
                tv_sel_city_school.setText(mStudentSchoolBelongInfo.getSchool().getSchoolname());
            }

            // The grade is read after the school, so a result carrying both keeps the new grade
            // even when the school changed.
            if (data.getSerializableExtra("grade") != null){
                mStudentGradeBelongInfo = (StudentGradeBelongInfo) data.getSerializableExtra("grade");
                tv_sel_grade.setText(mStudentGradeBelongInfo.getGrade().getName() + mStudentGradeBelongInfo.getGradeClass().getName());
            }
        }
    }
}
