/*
 * Shows the timetable by placing a TimeTableFragment, built with the injected DaoSession and
 * NetManager and the my_timetable title, into the window's content area.
 */
package com.dravadex.yunduoketang.view.activity;

import android.os.Bundle;

import com.dravadex.yunduoketang.R;
import com.dravadex.yunduoketang.YunApplation;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.fragment.TimeTableFragment;

import javax.inject.Inject;

/**
 * 课程表页面(底部没有课程表tab时使用), 承载TimeTableFragment
 */
public class MyTimeTableActivity extends BaseActivity {
    @Inject
    DaoSession mDaoSession;
    @Inject
    NetManager mNetManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No layout is inflated; the fragment replaces android.R.id.content, and the injected
        // fields must already be set when this runs.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, TimeTableFragment.newInstance(this, mDaoSession, mNetManager, getString(R.string.my_timetable)))
                .commit();
    }

    @Override
    protected void createComponent() {
        super.createComponent();
        ((YunApplation) getApplication()).getAppComponent().inject(this);
    }
}
