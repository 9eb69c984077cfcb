/*
 * Loads the school's course subject configuration from the network, stores it through the injected
 * CourseManager and shows the resulting category tree in a RecyclerView. onCreate binds the views,
 * creates the adapter and starts loadCourseSubject. A successful reply flows through
 * noticeDataSuccess into showDatas, which wires up the list and dismisses the progress dialog. A
 * failed reply or a network error shows a message and dismisses the dialog instead.
 */
package com.dravadex.yunduoketang.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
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
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.request.BasicBean;
import com.dravadex.yunduoketang.net.response.bean.SubjectResponse;
import com.dravadex.yunduoketang.net.subsciber.BaseSubscriber;
import com.dravadex.yunduoketang.util.CheckUtil;
import com.dravadex.yunduoketang.util.JsonUtil;
import com.dravadex.yunduoketang.util.Setting;
import com.dravadex.yunduoketang.util.Utils;
import com.dravadex.yunduoketang.view.adapter.CourseTypeActAdapter;
import com.dravadex.yunduoketang.view.bean.CourseTypeBean;
import com.dravadex.yunduoketang.view.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;

import javax.inject.Inject;

@Deprecated
public class CourseClassifyActivity extends BaseActivity {
    /**
     * Every view binding here is optional, so a layout that lacks one of these ids leaves the
     * field null rather than failing at bind time.
     */
    @Nullable
    @BindView(R.id.course_type_layout)
    FrameLayout mTypeLayout;
    @Nullable
    @BindView(R.id.filter_bar)
    FrameLayout filterbar;
    @Nullable
    @BindView(R.id.course_type_list)
    RecyclerView mCourseTypeList;
    @Inject
    CourseManager mCourseManager;
    CourseTypeActAdapter mCourseTypeAdapter;
    @Inject
    DaoSession mDaoSession;

    /**
     * Exposes the injected session to any code that holds this activity.
     */
    public DaoSession getMDaoSession() {
        return mDaoSession;
    }

    private Intent mIntent;

    @Nullable
    @BindView(R.id.title)
    TextView title;
    @Inject
    NetManager mNetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_classify);
        // Binding has to come before the title call below, because title is only assigned by the
        // binding.
        ButterKnife.bind(this);
        title.setText(R.string.course_type);
        mIntent = getIntent();
        // The adapter is created before the request starts because the success path hands the data
        // to it.
        mCourseTypeAdapter = new CourseTypeActAdapter(this);
        loadCourseSubject();
    }

    /**
     * Fills the injected fields (mCourseManager, mDaoSession, mNetManager) from the
     * application-wide component; they stay null until this has run.
     */
    @Override
    protected void createComponent() {
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }


    @OnClick(R.id.toolbar_back)
    void finishAct() {
        finish();
    }

    public void loadCourseSubject() {
        JsonObject mParams = BasicBean.newInstance(mCtx);
        mParams.addProperty("schoolId", Setting.getInstance(mCtx).getSchoolId());
        mParams.addProperty("token", Setting.getInstance(mCtx).getToken());

        // NO_CACHE forces a network round trip on each call, so the list reflects the server's
        // current configuration.
        mNetManager.getApiData("system/queryConfigItem", mParams, CacheMode.NO_CACHE)
                .subscribe(new BaseSubscriber<Response<String>>() {
                    @Override
                    protected void onHandleSuccess(Response<String> response) {
                        String body = response.body();
                        SubjectResponse subjectResponse = JsonUtil.json2Bean(body, new TypeToken<SubjectResponse>() {
                        });
                        // A flag of 0 marks success; the data is persisted before it is displayed,
                        // so CourseManager holds it even if the display step returns early.
                        if (0 == subjectResponse.getFlag()) {
                            //save data
                            mCourseManager.writeData(subjectResponse);
                            noticeDataSuccess(subjectResponse);
                        } else {
                            noticeError(subjectResponse.getMsg());
                            getIProgressDialog().dismiss();
                        }
                    }

                    @Override
                    protected void onHandleError(Throwable e) {
                        // Transport failures get a fixed message instead of the server's msg,
                        // which only exists on a parsed reply.
                        noticeError("网络错误");
                        getIProgressDialog().dismiss();
                    }
                });

    }

    private void noticeDataSuccess(SubjectResponse subjectResponse) {
        // An empty response stops here, before the adapter is touched.
        if (CheckUtil.isEmpty(subjectResponse)) {
            return;
        }
        // CourseManager turns the raw subject data into the parent type list that the adapter
        // shows.
        ArrayList<CourseTypeBean> parentTypeBeans = mCourseManager.getTypeData(subjectResponse.getData());
        mCourseTypeAdapter.setData(parentTypeBeans);
        showDatas(mCourseTypeAdapter);
    }

    public void showDatas(CourseTypeActAdapter mCourseTypeAdapter) {
        mCourseTypeList.setAdapter(mCourseTypeAdapter);
        mCourseTypeList.setLayoutManager(new LinearLayoutManager(this));
        mCourseTypeList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The adapter decides each divider's paint, visibility and margin, so the divider look
        // follows the rows it holds.
        mCourseTypeList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .paintProvider(mCourseTypeAdapter)
                .visibilityProvider(mCourseTypeAdapter)
                .marginProvider(mCourseTypeAdapter)
                .build());
        // Clears the adapter's check state, passing the static Utils.mCourseTypeBean, after the
        // data has been set.
        mCourseTypeAdapter.clearCheck(Utils.mCourseTypeBean);


        // The progress dialog is dismissed only after the list is fully wired up.
        getIProgressDialog().dismiss();
    }

    public void finishClassify(CourseTypeBean courseTypeBean) {
        if (null != courseTypeBean) {
            long id = courseTypeBean.getId();
            long parent = courseTypeBean.getParentId();
        }
    }
}
