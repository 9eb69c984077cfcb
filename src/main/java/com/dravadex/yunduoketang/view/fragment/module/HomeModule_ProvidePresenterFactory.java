/*
 * Dagger factory for HomePresenter. On each get it resolves three providers, CourseManager,
 * DaoSession and HomePageManager in that order, and passes them in that order to
 * HomeModule.providePresenter. A null result throws NullPointerException with the stated message.
 * Nothing is cached here, so whether callers share one presenter depends on how the factory is
 * wrapped.
 */
package com.dravadex.yunduoketang.view.fragment.module;

import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;
  /**
   * The three providers are held as given and not resolved until get.
   */
  private final Provider<CourseManager> courseManagerProvider;
  private final Provider<DaoSession> daoSessionProvider;
  private final Provider<HomePageManager> homePageManagerProvider;

  public HomeModule_ProvidePresenterFactory(
      HomeModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<HomePageManager> homePageManagerProvider) {
    this.module = module;
    this.courseManagerProvider = courseManagerProvider;
    this.daoSessionProvider = daoSessionProvider;
    this.homePageManagerProvider = homePageManagerProvider;
  }

  @Override
  public HomePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(courseManagerProvider.get(), daoSessionProvider.get(), homePageManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry whose arguments follow the constructor order, so the provider positions must
   * match the module method.
   */
  public static Factory<HomePresenter> create(
      HomeModule module,
      Provider<CourseManager> courseManagerProvider,
      Provider<DaoSession> daoSessionProvider,
      Provider<HomePageManager> homePageManagerProvider) {
    return new HomeModule_ProvidePresenterFactory(module, courseManagerProvider, daoSessionProvider, homePageManagerProvider);
  }
}
