/*
 * Dagger module for the subject paper type screen. It builds a SubjectPagerPresenter from the
 * SubjectPaperTypeActivity given to its constructor plus a DaoSession and a NetManager from the
 * graph.
 */
package com.dravadex.yunduoketang.view.activity.module;

import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SubjectPagerModule {

    private SubjectPaperTypeActivity mSubjectPaperTypeActivity;

    public SubjectPagerModule (SubjectPaperTypeActivity subjectPaperTypeActivity){
        this.mSubjectPaperTypeActivity = subjectPaperTypeActivity;
    }

    /**
     * The activity is taken from the field. This module binds no SubjectPaperTypeActivity, so only
     * DaoSession and NetManager are requested as parameters.
     */
    @Provides
    SubjectPagerPresenter providePresenter(DaoSession daoSession, NetManager netManager){
        return new SubjectPagerPresenter(mSubjectPaperTypeActivity ,daoSession, netManager);
    }

}
