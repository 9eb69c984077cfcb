/*
 * A screen that reads a TestDetail from the launching intent, copies its category and subject ids
 * into the inherited mTikuId and mSubjectId, and asks the injected SubjectTestPresenter to check
 * the tiku version. createComponent() injects the NetManager, DaoSession and presenter through a
 * subcomponent built with a SubjectTestModule for this activity. onCreate then sets the layout,
 * binds the views and runs initView(). progressOver() closes the screen.
 */
package com.dravadex.yunduoketang.view.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.net.response.bean.TestDetail;
import com.dravadex.yunduoketang.util.BundleUtil;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import javax.inject.Inject;

public class SubjectTestActivity extends SubjectBaseActivity {
    /**
     * The extras key under which the caller must put the serialized TestDetail; initView casts the
     * value stored under it to TestDetail.
     */
    public static String KEY_DETAIL = "getTestDetail";

    @BindView(R.id.toolbar_left)
    Button mBack;
    @BindView(R.id.title)
    TextView mTitle;

    @Inject
    NetManager mNetManager;
    @Inject
    DaoSession mDaoSession;

    @Inject
    public SubjectTestPresenter mPresenter;

    TestDetail testDetail;

    @OnClick(R.id.toolbar_left)
    void back() {
        finish();
    }


    @Override
    public DaoSession getDaoSession() {
        // Returns the injected session, so it is set only after createComponent has run.
        return mDaoSession;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_test);
        ButterKnife.bind(this);

        initView();
    }


    @Override
    protected void createComponent() {
        super.createComponent();

        ((YunApplation) getApplication()).getAppComponent()
                .plus(new SubjectTestModule(this))
                .inject(this);
    }

    private void initView() {
        Drawable drawable = getResources().getDrawable(R.mipmap.fanhui);
        // Gives the drawable its minimum size as bounds, because setCompoundDrawables draws a
        // drawable using the bounds already set on it.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBack.setCompoundDrawables(drawable, null, null, null);

        testDetail = (TestDetail) BundleUtil.getSerializableFormBundle(getIntent().getExtras(), KEY_DETAIL);

        // Both ids are set before the presenter call below.
        mTikuId = testDetail.getCategoryId();
        mSubjectId = testDetail.getSubjectId();

        mPresenter.checkTikuVersion();
    }

    public void progressOver() {
        finish();
    }
}
