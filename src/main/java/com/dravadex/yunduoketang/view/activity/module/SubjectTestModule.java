/*
 * Dagger module that builds a SubjectTestPresenter from the activity passed at construction plus
 * an injected DaoSession and NetManager.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubjectTestModule {
    private SubjectTestActivity mActivity;

    public SubjectTestModule(SubjectTestActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Unscoped, so each request creates a new presenter. The activity is taken from the field
     * rather than injected.
     */
    @Provides
    SubjectTestPresenter providePresenter(DaoSession daoSession, NetManager netManager) {
        return new SubjectTestPresenter(mActivity, daoSession, netManager);
    }
}
