/*
 * Dagger module for the home scope. It keeps the HomeBaseFragment it was built with, returns that
 * same fragment, and builds the HomePresenter and the top pager adapter around it. Every provider
 * carries @HomeScope, so each component of that scope shares one instance of each.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.adapter.HomeTopPagerAdapter;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.fragment.scope.HomeScope;

import dagger.Provides;

@dagger.Module
public class HomeModule {
    private HomeBaseFragment mHomeFragment;

    public HomeModule(HomeBaseFragment homeFragment){
        this.mHomeFragment = homeFragment;
    }

    @HomeScope
    @Provides
    HomeBaseFragment provideHomeFragment(){
        return mHomeFragment;
    }

    @HomeScope
    @Provides
    HomePresenter providePresenter(CourseManager mCourseManager, DaoSession mDaoSession,HomePageManager mHomePageManager) {
        // The presenter gets this module's fragment plus three dependencies that the rest of the
        // graph supplies.
        return new HomePresenter(mHomeFragment,mCourseManager,mDaoSession,mHomePageManager);
    }

    @HomeScope
    @Provides
    HomeTopPagerAdapter provideTopPagerAdapter(){
        return new HomeTopPagerAdapter();
    }

}
