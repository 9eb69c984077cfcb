/*
 * Dagger Factory that builds a new HomePresenter on every get(). It fetches the fragment,
 * CourseManager, DaoSession and HomePageManager from their providers at that moment, not when the
 * factory is made. The presenter reads the fragment's activity and context in its constructor, so
 * what it captures depends on when get() runs.
 */
package com.dravadex.yunduoketang.view.fragment.presenter;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * One provider per constructor argument, stored as given; nothing is resolved until get().
     */
    private final Provider<HomeBaseFragment> homeFragmentProvider;
    private final Provider<CourseManager> courseManagerProvider;
    private final Provider<DaoSession> daoSessionProvider;
    private final Provider<HomePageManager> homePageManagerProvider;

    public HomePresenter_Factory(Provider<HomeBaseFragment> homeFragmentProvider,
                                 Provider<CourseManager> courseManagerProvider,
                                 Provider<DaoSession> daoSessionProvider,
                                 Provider<HomePageManager> homePageManagerProvider) {
        this.homeFragmentProvider = homeFragmentProvider;
        this.courseManagerProvider = courseManagerProvider;
        this.daoSessionProvider = daoSessionProvider;
        this.homePageManagerProvider = homePageManagerProvider;
    }

    @Override
    public HomePresenter get() {
        // Fetches arguments in constructor order, and each call returns a separate presenter
        // instance.
        return new HomePresenter(
                homeFragmentProvider.get(), courseManagerProvider.get(), daoSessionProvider.get(), homePageManagerProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the Factory interface.
     */
    public static Factory<HomePresenter> create(Provider<HomeBaseFragment> homeFragmentProvider,
                                                Provider<CourseManager> courseManagerProvider,
                                                Provider<DaoSession> daoSessionProvider,
                                                Provider<HomePageManager> homePageManagerProvider) {
        return new HomePresenter_Factory(
                homeFragmentProvider, courseManagerProvider, daoSessionProvider, homePageManagerProvider);
    }
}
