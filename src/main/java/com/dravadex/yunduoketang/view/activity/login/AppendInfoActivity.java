/*
 * Lets a student pick a school (with its province, city and county) and then a grade and class,
 * and posts them to the "app/cityinfo-add" endpoint. Each pick opens SelectInfoActivity, and the
 * chosen value comes back through onActivityResult into the two selection fields. Those fields
 * gate the grade picker and the done button, because the grade picker needs the chosen school's
 * id. A successful save closes the screen, and a failure shows the error message.
 */
package com.dravadex.yunduoketang.view.activity.login;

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
import com.dravadex.yunduoketang.view.activity.BaseActivity;

import javax.inject.Inject;

public class AppendInfoActivity extends BaseActivity {

    @Inject
    NetManager mNetManager;

    @BindView(R.id.tv_sel_city_school)
    TextView tv_sel_city_school;

    @BindView(R.id.tv_sel_grade)
    TextView tv_sel_grade;

    @BindView(R.id.title)
    TextView mTvTitle;

    /**
     * Decides whether the location and grade ids are added to the request, and is sent to the
     * server as 1 or 0.
     */
    private boolean isStudent = true;

    /**
     * Holds the picked school with its province, city and county. It stays null until the picker
     * returns one, and a new school with a different id clears the grade field.
     */
    private StudentSchoolBelongInfo mStudentSchoolBelongInfo;
    private StudentGradeBelongInfo mStudentGradeBelongInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_append_info);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.append_info);
    }

    /**
     * Injects mNetManager through the application component, which appendInfo needs before it can
     * send anything.
     */
    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }

    @OnClick(R.id.toolbar_back)
    void backClick() {
        onBackPressed();
    }


    /**
     * Both pickers share one request code, so onActivityResult tells the results apart by which
     * extra ("city_school" or "grade") comes back. The current value is passed along when there is
     * one.
     */
    @OnClick(R.id.tv_sel_city_school)
    void selCitySchoolClick() {
        Intent intent = new Intent(mCtx, SelectInfoActivity.class);
        intent.putExtra("selType", "city_school");
        if (mStudentSchoolBelongInfo != null) {
            intent.putExtra("city_school_info", mStudentSchoolBelongInfo);
        }

        startActivityForResult(intent, SelectInfoActivity.REQUEST_CODE);
    }

    @OnClick(R.id.tv_sel_grade)
    void selGradeClassClick() {

        // Grades are listed per school, so the school id sent below must exist before the grade
        // picker opens.
        if (mStudentSchoolBelongInfo == null) {
            noticeError(getString(R.string.pls_sel_city_school));
            return;
        }

        Intent intent = new Intent(mCtx, SelectInfoActivity.class);
        intent.putExtra("selType", "grade");
        intent.putExtra("school_id", mStudentSchoolBelongInfo.getSchool().getId());
        if (mStudentGradeBelongInfo != null) {
            intent.putExtra("grade_info", mStudentGradeBelongInfo);
        }

        startActivityForResult(intent, SelectInfoActivity.REQUEST_CODE);
    }


    /**
     * Assumes both selections are non-null, which doneClick checks first; with a null one, the
     * getter chains below would fail.
     */
    private void appendInfo() {

        JsonObject hashMap = BasicBean.newInstance(this);

        long userId = Setting.getInstance(this).getUserId();

        // When no positive user id is stored, the method returns quietly and sends no request, and
        // the screen stays open.
        if (userId > 0) {
            hashMap.addProperty("id", userId);
        } else {
            return;
        }

        if (isStudent) {
            hashMap.addProperty("provinceId", mStudentSchoolBelongInfo.getProvince().getId());
            hashMap.addProperty("cityId", mStudentSchoolBelongInfo.getCity().getId());
            hashMap.addProperty("countyId", mStudentSchoolBelongInfo.getCounty().getId());
            hashMap.addProperty("myschoolId", mStudentSchoolBelongInfo.getSchool().getId());
            hashMap.addProperty("gradeId", mStudentGradeBelongInfo.getGrade().getId());
            hashMap.addProperty("gradeClassId", mStudentGradeBelongInfo.getGradeClass().getId());
        }

        hashMap.addProperty("isStudent", isStudent ? 1 : 0);

        mNetManager.getExtraApiData("app/cityinfo-add", hashMap, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(final Response<String> t) {

                        // Only a status of "ok" closes the screen. Any other status leaves it open
                        // and shows no message.
                        BasicResult basicResult = JsonUtil.json2Bean(t.body(), new TypeToken<BasicResult<Object>>() {
                        });

                        if (basicResult.getStatus().equals("ok")) {
                            finish();
                        }
                    }

                    @Override
                    protected void onHandleError(final Throwable t) {
                        // A transport or parse failure surfaces its exception message.
                        noticeError(t.getMessage());
                    }
                });
    }


    /**
     * Checks run school first, then grade, so only the first missing selection is reported.
     */
    @OnClick(R.id.tv_done)
    void doneClick() {
        if (mStudentSchoolBelongInfo == null) {
            noticeError(getString(R.string.pls_sel_city_school));
            return;
        }

        if (mStudentGradeBelongInfo == null) {
            noticeError(getString(R.string.pls_sel_grade));
            return;
        }
        appendInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == SelectInfoActivity.REQUEST_CODE) {

            // Each extra is applied on its own. A new school that differs from the current one
            // clears the grade selection, since grades belong to a school.
            if (data.getSerializableExtra("city_school") != null) {
                StudentSchoolBelongInfo newSchoolInfo = (StudentSchoolBelongInfo) data.getSerializableExtra("city_school");
                // Example: if the current school id is 5 and the new one is 7, the grade is
                // cleared; if the new id is also 5, the grade is kept. The first pick, with no
                // current school, also clears it.
                if (mStudentSchoolBelongInfo == null || mStudentSchoolBelongInfo.getSchool().getId() != newSchoolInfo.getSchool().getId()) {
                    mStudentGradeBelongInfo = null;
                    tv_sel_grade.setText("");
                }
                mStudentSchoolBelongInfo = newSchoolInfo;
                tv_sel_city_school.setText(mStudentSchoolBelongInfo.getSchool().getSchoolname());
            }

            if (data.getSerializableExtra("grade") != null) {
                mStudentGradeBelongInfo = (StudentGradeBelongInfo) data.getSerializableExtra("grade");

                // Grade and class names are joined with no separator, e.g. "Grade 3" + "Class 2"
                // gives "Grade 3Class 2".
                tv_sel_grade.setText(mStudentGradeBelongInfo.getGrade().getName() + mStudentGradeBelongInfo.getGradeClass().getName());

            }
        }
    }


}
