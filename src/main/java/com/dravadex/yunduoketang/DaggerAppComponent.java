/*
 * Builds the app's dependency graph with Dagger and hands objects to screens, dialogs, a service
 * and the application class. One AppModule backs a set of app-wide providers: context, DaoSession,
 * NetManager, CourseManager, HomePageManager, image display options, image loader configuration
 * and ImageLoader. Each is wrapped in ScopedProvider, so one component creates each object once. A
 * caller goes through builder().appModule(...).build() and then calls inject(target), where a
 * members injector fills that target's fields from those providers. For a screen that needs a
 * presenter or adapter, plus(module) returns a child component that reuses this component's
 * providers through DaggerAppComponent.this and adds its own factories. MainActivityComponentImpl
 * and CourseActivityComponentImpl nest one more level of children for fragments.
 */
package com.dravadex.yunduoketang;

import android.content.Context;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.ModifySchoolInfoActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import dagger.MembersInjector;
import javax.inject.Provider;
import com.dravadex.yunduoketang.service.SubjectService_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CaptureActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ModifySchoolInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyQaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyVipActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaTagActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ShowActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SplashActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;
import com.dravadex.yunduoketang.view.activity.AnswerCardActivity;
import com.dravadex.yunduoketang.view.activity.MsgDetailActivity;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.PayActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectPagerComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.module.CourseActivityModule;
import com.dravadex.yunduoketang.view.activity.module.MainActivityModule;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.presenter.ProtocolPresenter;
import com.dravadex.yunduoketang.view.activity.ProtocolActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PresenterProtocolPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PrividePayContractViewFactory;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.activity.PayActivity;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;
import com.dravadex.yunduoketang.view.activity.PayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule_PresenterPayPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule_PrividePayContractViewFactory;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.activity.CourseActivity;
import com.dravadex.yunduoketang.view.adapter.CourseSortAdapter;
import com.dravadex.yunduoketang.view.fragment.CourseFragment;
import com.dravadex.yunduoketang.view.fragment.component.CourseComponent;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule;
import com.dravadex.yunduoketang.view.fragment.presenter.CoursePresenter;
import com.dravadex.yunduoketang.view.activity.MainActivity;
import com.dravadex.yunduoketang.view.activity.MainActivity_MembersInjector;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule;
import com.dravadex.yunduoketang.view.fragment.module.UserModule;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment;
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter_Factory;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvideFragmentFactory;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment;
import com.dravadex.yunduoketang.view.fragment.presenter.HomePresenter;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.CourseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideSortAdapterFactory;
import com.dravadex.yunduoketang.view.fragment.module.CourseModule_ProvideCourseAdapterFactory;

/**
 * Root component behind AppComponent. Its state is the provider and injector fields below, all
 * assigned by initialize while the constructor runs, so no inject or plus call can see a field
 * that is still unset.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Scoped NetManager built from the context provider. The child components read this same field,
   * so one component's screens, dialogs, presenters and service share one NetManager.
   */
  private Provider<NetManager> provideNetManagerProvider;

  /**
   * Scoped CourseManager built from context, net manager and session. In this class it reaches the
   * CourseClassifyActivity injectors and the home presenter factory.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  /**
   * Scoped HomePageManager. No injector in the outer initialize takes it; HomeComponentImpl passes
   * it to its presenter factory.
   */
  private Provider<HomePageManager> provideHomeManagerProvider;

  /**
   * Scoped application Context taken from AppModule. It sits at the root of the graph: session,
   * net manager, image configuration, course manager and home manager all receive it.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Display options used only as an input to the image loader configuration; no injector in this
   * class receives them directly.
   */
  private Provider<DisplayImageOptions> provideDisplayOptionProvider;

  /**
   * Second DisplayImageOptions provider, kept apart from the one above because it comes from a
   * different AppModule method; SettingActivity and ModifyUserInfoActivity receive it.
   */
  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

  /**
   * Image loader configuration built from context and the display options above; its sole consumer
   * here is the image loader provider.
   */
  private Provider<ImageLoaderConfiguration> provideShowImageLoaderConfigurationProvider;

  /**
   * Scoped ImageLoader built from the configuration provider; screens that list or show images
   * receive it, together with session and net manager.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Scoped DaoSession built from the context. Nearly every injector here takes it, so all of them
   * share one database session per component.
   */
  private Provider<DaoSession> provideSessionProvider;

  /**
   * Injector for the SubjectService; it takes both the session and the net manager providers.
   */
  private MembersInjector<SubjectService> subjectServiceMembersInjector;

  /**
   * Injector for the application class; the only provider it takes is the session.
   */
  private MembersInjector<YunApplation> yunApplationMembersInjector;

  /**
   * Injector for SplashActivity; like the application injector, it takes the session provider
   * alone.
   */
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ShowActivity> showActivityMembersInjector;

  /**
   * LoginSchoolActivity injector; its create call takes the net manager before the session, the
   * reverse of most others.
   */
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  /**
   * DevelopSettingActivity injector; it takes the session and the image loader but no net manager.
   */
  private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  /**
   * AppendInfoActivity injector; it takes the net manager and nothing else.
   */
  private MembersInjector<AppendInfoActivity>
      appendInfoActivityMembersInjector;

  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

  /**
   * CheckInfoDialog injector; it takes the net manager alone.
   */
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  /**
   * ChoseSchoolDialog injector; it takes the session alone.
   */
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

  /**
   * CourseClassifyActivity injector, the one screen injector here that also takes the
   * CourseManager provider.
   */
  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  /**
   * FileDisplayActivity injector; the net manager is its only dependency.
   */
  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  /**
   * FavoriteActivity injector; it takes the image loader first, then session and net manager.
   */
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  /**
   * MyOrderActivity injector, which takes the image loader, the session and the net manager.
   */
  private MembersInjector<MyOrderActivity>
      myOrderActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

  /**
   * CacheManageActivity injector; it takes the same three providers as MyDownloadActivity, in the
   * same order.
   */
  private MembersInjector<CacheManageActivity>
      cacheManageActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;

  /**
   * OrderDetailActivity injector; it takes only the session.
   */
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

  /**
   * ModifyUserInfoActivity injector; it takes four providers, among them the image loader and the
   * logo display options.
   */
  private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  /**
   * Reachable only from Builder.build, which has already checked that an AppModule is set, so
   * initialize never runs with a null module.
   */
  private DaggerAppComponent(Builder builder) {
    // All wiring happens here, once per component instance; nothing is rebuilt later.
    initialize(builder);
  }

  /**
   * Entry point for creating the component; returns a fresh, empty Builder each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required module before a component can be built.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() checks it.
     */
    private AppModule appModule;

    /**
     * Private so that builder() is the one way to obtain a Builder.
     */
    private Builder() {}

    /**
     * Each call makes a new DaggerAppComponent with its own ScopedProvider caches. Two components
     * built from one Builder therefore do not share cached objects; whether AppModule itself hands
     * back the same object again is up to that module.
     */
    public AppComponent build() {
      // A Builder whose appModule(...) was never called ends here with IllegalStateException
      // instead of building a graph with null factories.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Stores the module used by every AppModule factory in initialize. A second call replaces the
     * first value; the last module set before build() wins.
     */
    public Builder appModule(AppModule appModule) {
      // Rejects null at once, so the failure points at this call rather than at a later provider
      // lookup.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      // Returns the same Builder so the calls can be chained into build().
      return this;
    }
  }

    /**
     * Wires providers and injectors in dependency order. A create call receives the provider
     * field's current value, so a provider must be assigned before any factory or injector that
     * takes it. If, for example, provideSessionProvider were created before
     * provideContextProvider, its factory would be handed null.
     */
    private void initialize(Builder builder) {

        // Created first because session, net manager, image configuration, course manager and home
        // manager all take the context provider. ScopedProvider caches the first result of the
        // AppModule method for the life of this component.
        this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));

        // Needs the context provider, which is why it follows the line above. Being scoped, the
        // first get() opens the session and later calls return that same object.
        this.provideSessionProvider = ScopedProvider.create(AppModule_ProvideSessionFactory.create(builder.appModule, provideContextProvider));

        // First injector built; it needs only the session. MembersInjectors.noOp() as the first
        // argument means no superclass fields are injected before this class's own.
        this.yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // Net manager, built from the context provider. It must exist before SubjectService and
        // the many activity injectors that take it.
        this.provideNetManagerProvider = ScopedProvider.create(AppModule_ProvideNetManagerFactory.create(builder.appModule, provideContextProvider));

        // SubjectService takes session and net manager, in that order; the generic Provider types
        // make a swapped order a compile error rather than a silent mix-up.
        this.subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // SubjectHistoryActivity takes only the session provider.
        this.subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // SubjectActivity takes session then net manager.
        this.subjectActivityMembersInjector = SubjectActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // TeacherListActivity takes session then net manager.
        this.teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // LoginSchoolActivity takes the net manager first, then the session, following this
        // injector's own create signature.
        this.loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        // CoursePackageCategoryActivity takes session then net manager.
        this.coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MyVipActivity takes session then net manager.
        this.myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MyQaActivity takes session then net manager.
        this.myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // VipAreaActivity takes session then net manager.
        this.vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // VipAreaMoreActivity takes the same pair as VipAreaActivity.
        this.vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // OpenCourseListActivity takes session then net manager.
        this.openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // Display options come before the image configuration because the configuration factory
        // takes this provider.
        this.provideDisplayOptionProvider = ScopedProvider.create(AppModule_ProvideDisplayOptionFactory.create(builder.appModule));

        // The configuration factory takes context and display options, so both must already be
        // assigned. It is scoped, so the configuration is built once, on its first get().
        this.provideShowImageLoaderConfigurationProvider = ScopedProvider.create(AppModule_ProvideShowImageLoaderConfigurationFactory.create(builder.appModule, provideContextProvider, provideDisplayOptionProvider));

        // The image loader is built from the configuration. On the first image loader get(), the
        // chain runs loader, then configuration, then context and display options; after that each
        // scoped provider returns its cached object.
        this.provideImageLoaderProvider = ScopedProvider.create(AppModule_ProvideImageLoaderFactory.create(builder.appModule, provideShowImageLoaderConfigurationProvider));

        // MyDownloadActivity is the first injector to take the image loader, so it has to follow
        // the three lines above.
        this.myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // CacheManageActivity takes image loader, session and net manager, in that order.
        this.cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // DevelopSettingActivity takes session then image loader and no net manager.
        this.developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider);

        // MeetCourseDetailActivity takes session then net manager.
        this.meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // QaListActivity takes session then net manager.
        this.qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // QaDetailActivity takes session then net manager.
        this.qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // QaReplyActivity takes session then net manager.
        this.qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // QaAnswerDetailActivity takes session then net manager.
        this.qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // QaTagActivity takes session then net manager.
        this.qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MeetMainActivity takes session then net manager.
        this.meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MeetMainTeacherTimeActivity takes session then net manager.
        this.meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MeetMainTimeTeacherActivity takes the same pair as MeetMainTeacherTimeActivity above.
        this.meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // FileDisplayActivity takes only the net manager.
        this.fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // TopicOptionConfigActivity takes session then net manager.
        this.topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // SplashActivity takes only the session provider.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // ShowActivity takes net manager first, then session.
        this.showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        // CaptureActivity takes net manager first, then session, like ShowActivity.
        this.captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        // ChoseSchoolDialog takes only the session.
        this.choseSchoolDialogMembersInjector = ChoseSchoolDialog_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // Logo display options are created here, just before their first consumer on the next
        // line; they do not feed the image configuration.
        this.provideLogoDisplayOptionProvider = ScopedProvider.create(AppModule_ProvideLogoDisplayOptionFactory.create(builder.appModule));

        // SettingActivity takes four providers: session, image loader, logo display options and
        // net manager, so it must follow every one of them.
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider, provideNetManagerProvider);

        // ControlActivity takes session then net manager.
        this.controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // ModifyUserInfoActivity takes the same four providers as SettingActivity, but in the
        // order session, net manager, image loader, logo options.
        this.modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider);

        // ModifyPWdActivity takes session then net manager.
        this.modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // FavoriteActivity takes image loader, session and net manager.
        this.favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // MyCourseActivity takes session then net manager.
        this.myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MyTimeTableActivity takes session then net manager.
        this.myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MyCoursePackageActivity takes session then net manager.
        this.myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // CoursePackageActivity takes session then net manager.
        this.coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // CoursePackageDetailActivity takes session then net manager.
        this.coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // MyOrderActivity takes image loader, session and net manager.
        this.myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // OrderDetailActivity takes only the session.
        this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // MyMsgActivity takes image loader, session and net manager.
        this.myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // TopicActivity takes net manager first, then session.
        this.topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        // The course manager takes context, net manager and session, so it can only be built once
        // all three are assigned above.
        this.provideCourseManagerProvider = ScopedProvider.create(AppModule_ProvideCourseManagerFactory.create(builder.appModule, provideContextProvider, provideNetManagerProvider, provideSessionProvider));

        // CourseClassifyActivity follows the course manager because it is that provider's first
        // consumer here; it also takes net manager and session.
        this.courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);

        // CourseSearchActivity takes session then net manager.
        this.courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // NewsActivity takes session then net manager.
        this.newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // NewsDetailActivity takes only the net manager.
        this.newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // CoursePackageSearchActivity takes session then net manager.
        this.coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // SelectInfoActivity takes only the net manager.
        this.selectInfoActivityMembersInjector = SelectInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // AppendInfoActivity takes only the net manager.
        this.appendInfoActivityMembersInjector = AppendInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // ModifySchoolInfoActivity takes only the net manager.
        this.modifySchoolInfoActivityMembersInjector = ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // CheckInfoDialog takes only the net manager.
        this.checkInfoDialogMembersInjector = CheckInfoDialog_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // The home manager is assigned last because no injector in this method takes it.
        // HomeComponentImpl reads it later, which works because plus() can only be called on a
        // finished component.
        this.provideHomeManagerProvider = ScopedProvider.create(AppModule_ProvideHomeManagerFactory.create(builder.appModule, provideContextProvider, provideNetManagerProvider));
    }

  /**
   * Fills the application object's fields; the session it receives is the cached DaoSession of
   * this component.
   */
  @Override
  public void inject(YunApplation yunApplation) {
    yunApplationMembersInjector.injectMembers(yunApplation);
  }

  /**
   * The service receives the same session and net manager objects as the activities injected by
   * this component.
   */
  @Override
  public void inject(SubjectService subjectService) {
    subjectServiceMembersInjector.injectMembers(subjectService);
  }

  /**
   * Fills SubjectHistoryActivity's fields from the session provider.
   */
  @Override
  public void inject(SubjectHistoryActivity subjectHistoryActivity) {
    subjectHistoryActivityMembersInjector.injectMembers(subjectHistoryActivity);
  }

  /**
   * Nothing is injected: a fresh noOp injector is used on each call, so the activity's fields keep
   * whatever values they already had.
   */
  @Override
  public void inject(AnswerCardActivity answerCardActivity) {
    MembersInjectors.<AnswerCardActivity>noOp().injectMembers(answerCardActivity);
  }

  /**
   * Fills SubjectActivity's fields from the session and net manager providers.
   */
  @Override
  public void inject(SubjectActivity subjectActivity) {
    subjectActivityMembersInjector.injectMembers(subjectActivity);
  }

  @Override
  public void inject(TeacherListActivity teacherListActivity) {
    teacherListActivityMembersInjector.injectMembers(teacherListActivity);
  }

  /**
   * Fills LoginSchoolActivity's fields from the net manager and session providers.
   */
  @Override
  public void inject(LoginSchoolActivity loginSchoolActivity) {
    loginSchoolActivityMembersInjector.injectMembers(loginSchoolActivity);
  }

  @Override
  public void inject(CoursePackageCategoryActivity coursePackageCategoryActivity) {
    coursePackageCategoryActivityMembersInjector.injectMembers(coursePackageCategoryActivity);
  }

  @Override
  public void inject(MyVipActivity myVipActivity) {
    myVipActivityMembersInjector.injectMembers(myVipActivity);
  }

  @Override
  public void inject(MyQaActivity myQaActivity) {
    myQaActivityMembersInjector.injectMembers(myQaActivity);
  }

  @Override
  public void inject(VipAreaActivity vipAreaActivity) {
    vipAreaActivityMembersInjector.injectMembers(vipAreaActivity);
  }

  @Override
  public void inject(VipAreaMoreActivity vipAreaMoreActivity) {
    vipAreaMoreActivityMembersInjector.injectMembers(vipAreaMoreActivity);
  }

  @Override
  public void inject(OpenCourseListActivity openCourseListActivity) {
    openCourseListActivityMembersInjector.injectMembers(openCourseListActivity);
  }

  /**
   * Fills MyDownloadActivity's fields from the image loader, session and net manager providers.
   */
  @Override
  public void inject(MyDownloadActivity myDownloadActivity) {
    myDownloadActivityMembersInjector.injectMembers(myDownloadActivity);
  }

  @Override
  public void inject(CacheManageActivity cacheManageActivity) {
    cacheManageActivityMembersInjector.injectMembers(cacheManageActivity);
  }

  /**
   * Fills DevelopSettingActivity's fields from the session and image loader providers.
   */
  @Override
  public void inject(DevelopSettingActivity developSettingActivity) {
    developSettingActivityMembersInjector.injectMembers(developSettingActivity);
  }

  @Override
  public void inject(MeetCourseDetailActivity meetCourseDetailActivity) {
    meetCourseDetailActivityMembersInjector.injectMembers(meetCourseDetailActivity);
  }

  @Override
  public void inject(QaListActivity qaListActivity) {
    qaListActivityMembersInjector.injectMembers(qaListActivity);
  }

  @Override
  public void inject(QaDetailActivity qaDetailActivity) {
    qaDetailActivityMembersInjector.injectMembers(qaDetailActivity);
  }

  @Override
  public void inject(QaReplyActivity qaReplyActivity) {
    qaReplyActivityMembersInjector.injectMembers(qaReplyActivity);
  }

  @Override
  public void inject(QaAnswerDetailActivity qaAnswerDetailActivity) {
    qaAnswerDetailActivityMembersInjector.injectMembers(qaAnswerDetailActivity);
  }

  @Override
  public void inject(QaTagActivity qaTagActivity) {
    qaTagActivityMembersInjector.injectMembers(qaTagActivity);
  }

  @Override
  public void inject(MeetMainActivity meetMainActivity) {
    meetMainActivityMembersInjector.injectMembers(meetMainActivity);
  }

  @Override
  public void inject(MeetMainTeacherTimeActivity meetMainTeacherTimeActivity) {
    meetMainTeacherTimeActivityMembersInjector.injectMembers(meetMainTeacherTimeActivity);
  }

  @Override
  public void inject(MeetMainTimeTeacherActivity meetMainTimeTeacherActivity) {
    meetMainTimeTeacherActivityMembersInjector.injectMembers(meetMainTimeTeacherActivity);
  }

  /**
   * Fills FileDisplayActivity's fields from the net manager provider alone.
   */
  @Override
  public void inject(FileDisplayActivity fileDisplayActivity) {
    fileDisplayActivityMembersInjector.injectMembers(fileDisplayActivity);
  }

  @Override
  public void inject(TopicOptionConfigActivity topicOptionConfigActivity) {
    topicOptionConfigActivityMembersInjector.injectMembers(topicOptionConfigActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(ShowActivity showActivity) {
    showActivityMembersInjector.injectMembers(showActivity);
  }

  @Override
  public void inject(CaptureActivity captureActivity) {
    captureActivityMembersInjector.injectMembers(captureActivity);
  }

  @Override
  public void inject(ChoseSchoolDialog choseSchoolDialog) {
    choseSchoolDialogMembersInjector.injectMembers(choseSchoolDialog);
  }

  /**
   * Fills SettingActivity's fields, including the logo display options that few other screens
   * receive.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(ControlActivity controlActivity) {
    controlActivityMembersInjector.injectMembers(controlActivity);
  }

  /**
   * Fills ModifyUserInfoActivity's fields, including the image loader and the logo display
   * options.
   */
  @Override
  public void inject(ModifyUserInfoActivity modifyUserInfoActivity) {
    modifyUserInfoActivityMembersInjector.injectMembers(modifyUserInfoActivity);
  }

  @Override
  public void inject(ModifyPWdActivity modifyPWdActivity) {
    modifyPWdActivityMembersInjector.injectMembers(modifyPWdActivity);
  }

  @Override
  public void inject(FavoriteActivity favoriteActivity) {
    favoriteActivityMembersInjector.injectMembers(favoriteActivity);
  }

  @Override
  public void inject(MyCourseActivity myCourseActivity) {
    myCourseActivityMembersInjector.injectMembers(myCourseActivity);
  }

  @Override
  public void inject(MyTimeTableActivity myTimeTableActivity) {
    myTimeTableActivityMembersInjector.injectMembers(myTimeTableActivity);
  }

  @Override
  public void inject(MyCoursePackageActivity myCoursePackageActivity) {
    myCoursePackageActivityMembersInjector.injectMembers(myCoursePackageActivity);
  }

  @Override
  public void inject(CoursePackageActivity coursePackageActivity) {
    coursePackageActivityMembersInjector.injectMembers(coursePackageActivity);
  }

  @Override
  public void inject(CoursePackageDetailActivity coursePackageDetailActivity) {
    coursePackageDetailActivityMembersInjector.injectMembers(coursePackageDetailActivity);
  }

  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  /**
   * Fills OrderDetailActivity's fields from the session alone.
   */
  @Override
  public void inject(OrderDetailActivity orderDetailActivity) {
    orderDetailActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  @Override
  public void inject(MyMsgActivity myMsgActivity) {
    myMsgActivityMembersInjector.injectMembers(myMsgActivity);
  }

  /**
   * Like the AnswerCardActivity overload, this leaves the target untouched.
   */
  @Override
  public void inject(MsgDetailActivity msgDetailActivity) {
    MembersInjectors.<MsgDetailActivity>noOp().injectMembers(msgDetailActivity);
  }

  @Override
  public void inject(TopicActivity topicActivity) {
    topicActivityMembersInjector.injectMembers(topicActivity);
  }

  /**
   * Fills CourseClassifyActivity's fields; it is the only inject method here whose target receives
   * the course manager.
   */
  @Override
  public void inject(CourseClassifyActivity courseClassifyActivity) {
    courseClassifyActivityMembersInjector.injectMembers(courseClassifyActivity);
  }

  @Override
  public void inject(CourseSearchActivity courseSearchActivity) {
    courseSearchActivityMembersInjector.injectMembers(courseSearchActivity);
  }

  @Override
  public void inject(NewsActivity newsActivity) {
    newsActivityMembersInjector.injectMembers(newsActivity);
  }

  @Override
  public void inject(NewsDetailActivity newsDetailActivity) {
    newsDetailActivityMembersInjector.injectMembers(newsDetailActivity);
  }

  @Override
  public void inject(CoursePackageSearchActivity coursePackageSearchActivity) {
    coursePackageSearchActivityMembersInjector.injectMembers(coursePackageSearchActivity);
  }

  /**
   * Fills SelectInfoActivity's fields from the net manager alone.
   */
  @Override
  public void inject(SelectInfoActivity selectInfoActivity) {
    selectInfoActivityMembersInjector.injectMembers(selectInfoActivity);
  }

  @Override
  public void inject(AppendInfoActivity appendInfoActivity) {
    appendInfoActivityMembersInjector.injectMembers(appendInfoActivity);
  }

  @Override
  public void inject(ModifySchoolInfoActivity modifySchoolInfoActivity) {
    modifySchoolInfoActivityMembersInjector.injectMembers(modifySchoolInfoActivity);
  }

  /**
   * Fills CheckInfoDialog's fields from the net manager alone.
   */
  @Override
  public void inject(CheckInfoDialog checkInfoDialog) {
    checkInfoDialogMembersInjector.injectMembers(checkInfoDialog);
  }

  /**
   * Each call builds a new child component, and with it new child-scoped providers; the app-wide
   * providers stay shared. A null module reaches the child constructor, which throws
   * NullPointerException.
   */
  @Override
  public MainActivityComponent plus(MainActivityModule mainActivityModule) {
    return new MainActivityComponentImpl(mainActivityModule);
  }

  /**
   * Returns a new child for the course screen; its own plus(CourseModule) adds one more level for
   * the course fragment.
   */
  @Override
  public CourseActivityComponent plus(CourseActivityModule courseActivityModule) {
    return new CourseActivityComponentImpl(courseActivityModule);
  }

  /**
   * Returns a new child that supplies the SubjectPaperTypeActivity presenter from the module,
   * session and net manager.
   */
  @Override
  public SubjectPagerComponent plus(SubjectPagerModule subjectPagerModule) {
    return new SubjectPagerComponentImpl(subjectPagerModule);
  }

  /**
   * Returns a new child that supplies the PayActivity presenter from the module's view and the net
   * manager.
   */
  @Override
  public PayActivityComponent plus(PayActivityModule payActivityModule) {
    return new PayActivityComponentImpl(payActivityModule);
  }

  /**
   * Returns a new child that supplies the SubjectTestActivity presenter from the module, session
   * and net manager.
   */
  @Override
  public SubjectTestComponent plus(SubjectTestModule subjectTestModule) {
    return new SubjectTestComponentImpl(subjectTestModule);
  }

  /**
   * Returns a new child that supplies the ProtocolActivity presenter from the module's view and
   * the net manager.
   */
  @Override
  public ProtocolComponent plus(ProtocolModule protocolModule) {
    return new ProtocolComponentImpl(protocolModule);
  }

  /**
   * Child component for ProtocolActivity. It adds a view provider and a presenter provider from
   * ProtocolModule and builds its screen injectors on the parent's providers, so scoped objects
   * are shared with the parent.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    /**
     * Kept final and non-null (checked in the constructor); both protocol factories read from it.
     */
    private final ProtocolModule protocolModule;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    /**
     * Injector for the one target this child serves, combining the parent's session and net
     * manager with this child's presenter.
     */
    private MembersInjector<ProtocolActivity> protocolActivityMembersInjector;

    /**
     * Not scoped, so every get() asks ProtocolModule for the view again instead of caching it.
     */
    private Provider<ProtocolActivity> prividePayContractViewProvider;

    /**
     * Also unscoped; each get() runs the presenter factory, which in turn calls get() on the view
     * provider and on the parent's net manager.
     */
    private Provider<ProtocolPresenter> presenterProtocolPresenterProvider;

    /**
     * Rejects a null module before initialize runs, so the factories never hold a null module.
     */
    private ProtocolComponentImpl(ProtocolModule protocolModule) {
      if (protocolModule == null) {
        // Thrown with no message, unlike the Builder's "appModule" check.
        throw new NullPointerException();
      }
      // Must be assigned before initialize(), because the first two factory calls there read this
      // field.
      this.protocolModule = protocolModule;
      initialize();
    }

    // Wires the protocol providers and the members injectors using the outer component's providers.
    private void initialize() {

      // Created first because the presenter factory on the next line takes it.
      prividePayContractViewProvider =
          ProtocolModule_PrividePayContractViewFactory.create(protocolModule);
      // Combines this child's view provider with the parent's net manager; the parent's provider
      // is scoped, so every presenter built here shares one NetManager.
      presenterProtocolPresenterProvider =
          ProtocolModule_PresenterProtocolPresenterFactory.create(
              protocolModule,
              prividePayContractViewProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // Needs the presenter provider, so it follows it. Because the presenter provider is
      // unscoped, each injectMembers call hands the activity a presenter built for that call.
      protocolActivityMembersInjector =
          ProtocolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              presenterProtocolPresenterProvider);
      // The injectors from here to the end of the method match the parent's one for one and take
      // only DaggerAppComponent.this providers, so any target they fill gets the same scoped
      // objects the parent would give it.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      subjectActivityMembersInjector =
          SubjectActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      vipAreaActivityMembersInjector =
          VipAreaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      vipAreaMoreActivityMembersInjector =
          VipAreaMoreActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      openCourseListActivityMembersInjector =
          OpenCourseListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // Same three providers, in the same order, as the parent's MyDownloadActivity injector.
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider);
      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      // Same four providers as the parent's SettingActivity injector, including the logo options.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider);
      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      // Takes the parent's course manager, so it shares the parent's cached CourseManager.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideCourseManagerProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      selectInfoActivityMembersInjector =
          SelectInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
      appendInfoActivityMembersInjector =
          AppendInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
      modifySchoolInfoActivityMembersInjector =
          ModifySchoolInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
    }

    /**
     * The one injection this child declares; it runs the ProtocolActivity injector built in
     * initialize.
     */
    @Override
    public void inject(ProtocolActivity activity) {
      protocolActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child component for SubjectTestActivity. It adds an unscoped presenter provider and builds its
   * screen injectors on the parent's providers.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    /**
     * Non-null module used by the presenter factory.
     */
    private final SubjectTestModule subjectTestModule;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    /**
     * Injector for this child's own target, combining its presenter with the parent's net manager
     * and session.
     */
    private MembersInjector<SubjectTestActivity> subjectTestActivityMembersInjector;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * Unscoped: each get() calls the presenter factory with this module and the parent's session
     * and net manager.
     */
    private Provider<SubjectTestPresenter> providePresenterProvider;

    /**
     * Null is rejected before initialize, so the presenter factory never holds a null module.
     */
    private SubjectTestComponentImpl(SubjectTestModule subjectTestModule) {
      if (subjectTestModule == null) {
        throw new NullPointerException();
      }
      // Assigned before initialize() because the presenter factory reads it.
      this.subjectTestModule = subjectTestModule;
      initialize();
    }

    // Builds the presenter provider and every members injector from the app-level providers.
    private void initialize() {
      // The unqualified provideSessionProvider and provideNetManagerProvider resolve to
      // DaggerAppComponent's fields, since this class declares no fields with those names; they
      // are the same objects the other children name with DaggerAppComponent.this.
      providePresenterProvider =
          SubjectTestModule_ProvidePresenterFactory.create(
              subjectTestModule, provideSessionProvider, provideNetManagerProvider);
      // Follows the presenter provider it takes; argument order is presenter, net manager,
      // session.
      subjectTestActivityMembersInjector =
          SubjectTestActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              providePresenterProvider,
              provideNetManagerProvider,
              provideSessionProvider);
      // From here on the injectors match the parent's and take only the parent's providers.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      subjectActivityMembersInjector =
          SubjectActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      vipAreaActivityMembersInjector =
          VipAreaActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      vipAreaMoreActivityMembersInjector =
          VipAreaMoreActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      openCourseListActivityMembersInjector =
          OpenCourseListActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // The image loader here is the parent's scoped one, shared with every other component built
      // from it.
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideImageLoaderProvider,
              provideSessionProvider,
              provideNetManagerProvider);
      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideImageLoaderProvider,
              provideSessionProvider,
              provideNetManagerProvider);
      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider);
      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      // Takes the parent's logo display options along with session, image loader and net manager.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideImageLoaderProvider,
              provideLogoDisplayOptionProvider,
              provideNetManagerProvider);
      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideSessionProvider,
              provideNetManagerProvider,
              provideImageLoaderProvider,
              provideLogoDisplayOptionProvider);
      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              provideImageLoaderProvider,
              provideSessionProvider,
              provideNetManagerProvider);
      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      // Takes the parent's course manager, so CourseClassifyActivity shares one CourseManager
      // across this child and the parent.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      selectInfoActivityMembersInjector =
          SelectInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      appendInfoActivityMembersInjector =
          AppendInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      modifySchoolInfoActivityMembersInjector =
          ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
    }

    /**
     * Runs the SubjectTestActivity injector, which hands the activity a presenter newly made by
     * the unscoped provider.
     */
    @Override
    public void inject(SubjectTestActivity activity) {
      subjectTestActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Child component for PayActivity. It adds a view provider and an unscoped presenter provider
   * from PayActivityModule and builds its screen injectors on the parent's providers.
   */
  private final class PayActivityComponentImpl implements PayActivityComponent {
    /**
     * Unscoped; each get() runs the factory, which takes the view provider and the parent's net
     * manager.
     */
    private Provider<PayPresenter> presenterPayPresenterProvider;
    /**
     * Injector for the child's own target; it takes the net manager and the presenter, and no
     * session.
     */
    private MembersInjector<PayActivity> payActivityMembersInjector;
    /**
     * Unscoped; each get() asks PayActivityModule for the view again.
     */
    private Provider<PayActivity> prividePayContractViewProvider;
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
    private MembersInjector<CaptureActivity> captureActivityMembersInjector;
    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
    private MembersInjector<ControlActivity> controlActivityMembersInjector;
    private MembersInjector<CourseClassifyActivity>
        courseClassifyActivityMembersInjector;
    private MembersInjector<CoursePackageActivity>
        coursePackageActivityMembersInjector;
    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;
    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;
    private MembersInjector<CourseSearchActivity>
        courseSearchActivityMembersInjector;
    private MembersInjector<DevelopSettingActivity>
        developSettingActivityMembersInjector;
    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
    private MembersInjector<FileDisplayActivity>
        fileDisplayActivityMembersInjector;
    private MembersInjector<LoginSchoolActivity>
        loginSchoolActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<ModifySchoolInfoActivity>
        modifySchoolInfoActivityMembersInjector;
    private MembersInjector<ModifyUserInfoActivity>
        modifyUserInfoActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity>
        myCoursePackageActivityMembersInjector;
    private MembersInjector<MyDownloadActivity>
        myDownloadActivityMembersInjector;
    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
    private MembersInjector<MyTimeTableActivity>
        myTimeTableActivityMembersInjector;
    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
    private MembersInjector<NewsActivity> newsActivityMembersInjector;
    private MembersInjector<NewsDetailActivity>
        newsDetailActivityMembersInjector;
    private MembersInjector<OpenCourseListActivity>
        openCourseListActivityMembersInjector;
    private MembersInjector<OrderDetailActivity>
        orderDetailActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity>
        qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SelectInfoActivity>
        selectInfoActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity>
        subjectHistoryActivityMembersInjector;
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity>
        teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity>
        topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity>
        vipAreaMoreActivityMembersInjector;
    /**
     * Declared after the other fields but assigned in the constructor before initialize(), which
     * is the order that matters to the factories.
     */
    private final PayActivityModule payActivityModule;

    /**
     * Rejects a null module before any factory captures it.
     */
    private PayActivityComponentImpl(PayActivityModule payActivityModule) {
      if (payActivityModule == null) {
        throw new NullPointerException();
      }
      this.payActivityModule = payActivityModule;
      initialize();
    }

        /**
         * Wires the view, then the presenter, then the PayActivity injector, each using the one
         * before it; the rest of the method rebuilds the parent's screen injectors on the parent's
         * providers.
         */
        private void initialize() {
            // First, because the presenter factory on the next line needs it.
            prividePayContractViewProvider = PayActivityModule_PrividePayContractViewFactory.create(payActivityModule);
            // Built from this child's view provider and the parent's scoped net manager.
            presenterPayPresenterProvider = PayActivityModule_PresenterPayPresenterFactory.create(payActivityModule, prividePayContractViewProvider, provideNetManagerProvider);
            // Built after the presenter provider it takes; the net manager comes first in its
            // arguments.
            payActivityMembersInjector = PayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, presenterPayPresenterProvider);
            // The unqualified provider names here resolve to DaggerAppComponent's fields, so these
            // injectors share the parent's scoped objects.
            yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            subjectActivityMembersInjector = SubjectActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            loginSchoolActivityMembersInjector=LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider,provideSessionProvider);
            coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            // Same image loader, session and net manager providers as the parent's
            // MyDownloadActivity injector.
            myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider);
            meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(),provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
            choseSchoolDialogMembersInjector = ChoseSchoolDialog_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            // SettingActivity again takes session, image loader, logo options and net manager,
            // matching the parent.
            settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider,
                    provideImageLoaderProvider, provideLogoDisplayOptionProvider, provideNetManagerProvider);
            controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider);
            modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
            myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider,provideSessionProvider);
            // CourseClassifyActivity again takes the parent's course manager.
            courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
            courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
            selectInfoActivityMembersInjector = SelectInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            appendInfoActivityMembersInjector = AppendInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            modifySchoolInfoActivityMembersInjector = ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
            checkInfoDialogMembersInjector = CheckInfoDialog_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
        }

        /**
         * The one injection this child declares: PayActivity gets its net manager and a presenter
         * made by the unscoped provider.
         */
        @Override
        public void inject(PayActivity activity) {
            payActivityMembersInjector.injectMembers(activity);
        }
  }

    /**
     * Child component for SubjectPaperTypeActivity. It adds an unscoped presenter provider and
     * builds its screen injectors on the parent's providers.
     */
    private final class SubjectPagerComponentImpl implements SubjectPagerComponent {
        /**
         * Non-null module read by the presenter factory.
         */
        private final SubjectPagerModule subjectPagerModule;

        /**
         * Injector for this child's own target; it takes session, presenter and net manager.
         */
        private MembersInjector<SubjectPaperTypeActivity> subjectPaperTypeActivityMembersInjector;

        /**
         * Unscoped; each get() builds a presenter through the factory from the module, session and
         * net manager.
         */
        private Provider<SubjectPagerPresenter> providePresenterProvider;

        private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

        private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

        private MembersInjector<CaptureActivity> captureActivityMembersInjector;

        private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

        private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

        private MembersInjector<ControlActivity> controlActivityMembersInjector;

        private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

        private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

        private MembersInjector<CoursePackageCategoryActivity>
                coursePackageCategoryActivityMembersInjector;

        private MembersInjector<CoursePackageDetailActivity>
                coursePackageDetailActivityMembersInjector;

        private MembersInjector<CoursePackageSearchActivity>
                coursePackageSearchActivityMembersInjector;

        private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

        private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

        private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

        private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

        private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

        private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

        private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

        private MembersInjector<MeetMainTeacherTimeActivity>
                meetMainTeacherTimeActivityMembersInjector;

        private MembersInjector<MeetMainTimeTeacherActivity>
                meetMainTimeTeacherActivityMembersInjector;

        private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

        private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

        private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

        private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

        private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

        private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

        private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

        private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

        private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

        private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

        private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

        private MembersInjector<NewsActivity> newsActivityMembersInjector;

        private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

        private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

        private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

        private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

        private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

        private MembersInjector<QaListActivity> qaListActivityMembersInjector;

        private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

        private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

        private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

        private MembersInjector<SettingActivity> settingActivityMembersInjector;

        private MembersInjector<ShowActivity> showActivityMembersInjector;

        private MembersInjector<SplashActivity> splashActivityMembersInjector;

        private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

        private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

        private MembersInjector<SubjectService> subjectServiceMembersInjector;

        private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

        private MembersInjector<TopicActivity> topicActivityMembersInjector;

        private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

        private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

        private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

        private MembersInjector<YunApplation> yunApplationMembersInjector;

        /**
         * Rejects a null module before initialize runs.
         */
        private SubjectPagerComponentImpl(SubjectPagerModule subjectPagerModule) {
            if (subjectPagerModule == null) {
                throw new NullPointerException();
            }
            // Assigned before initialize because the presenter factory reads it.
            this.subjectPagerModule = subjectPagerModule;
            initialize();
        }

    // Wires the presenter and the member injectors to the component's shared providers.
    private void initialize() {
      // Created first because the SubjectPaperTypeActivity injector takes it.
      providePresenterProvider =
          SubjectPagerModule_ProvidePresenterFactory.create(
              subjectPagerModule,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // Argument order is session, presenter, net manager, following this injector's create
      // signature.
      subjectPaperTypeActivityMembersInjector =
          SubjectPaperTypeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              providePresenterProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // From here the injectors match the parent's and share its scoped objects through
      // DaggerAppComponent.this.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      subjectActivityMembersInjector =
          SubjectActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      vipAreaActivityMembersInjector =
          VipAreaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      vipAreaMoreActivityMembersInjector =
          VipAreaMoreActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      openCourseListActivityMembersInjector =
          OpenCourseListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The image loader passed here is the parent's cached ImageLoader.
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider);

      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      // SettingActivity again takes the parent's logo display options.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider);

      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      // CourseClassifyActivity again takes the parent's course manager.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideCourseManagerProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      selectInfoActivityMembersInjector =
          SelectInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      appendInfoActivityMembersInjector =
          AppendInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      modifySchoolInfoActivityMembersInjector =
          ModifySchoolInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
    }

    /**
     * Runs the SubjectPaperTypeActivity injector built in initialize.
     */
    @Override
    public void inject(SubjectPaperTypeActivity activity) {
      subjectPaperTypeActivityMembersInjector.injectMembers(activity);
    }
    }

  /**
   * Child component for the course screen. It injects nothing into CourseActivity itself and acts
   * as the parent of CourseComponentImpl, which serves CourseFragment.
   */
  private final class CourseActivityComponentImpl implements CourseActivityComponent {
    private MembersInjector<YunApplation> yunApplationMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity>
        openCourseListActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity>
        subjectHistoryActivityMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity>
        myCoursePackageActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity>
        qaAnswerDetailActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity>
        developSettingActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity>
        topicOptionConfigActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity>
        modifySchoolInfoActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity>
        modifyUserInfoActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    /**
     * Kept for this child; initialize does not read it.
     */
    private final CourseActivityModule courseActivityModule;

    /**
     * Null is rejected even though nothing here uses the module, so plus(null) fails the same way
     * as in the other children.
     */
    private CourseActivityComponentImpl(CourseActivityModule courseActivityModule) {
      if (courseActivityModule == null) {
        throw new NullPointerException();
      }
      this.courseActivityModule = courseActivityModule;
      initialize();
    }
  /**
   * Dagger component behind AppComponent. Each Provider field supplies one dependency type. Each
   * MembersInjector field fills the injected members of one activity, dialog or service. Injectors
   * keep the Provider objects rather than values, so what a target receives is whatever the provider
   * returns when injectMembers runs on it.
   */
        // Builds the members injectors held by the enclosing component from its providers.
        private void initialize() {
            // The unqualified provider names here resolve to DaggerAppComponent's fields, so these
            // injectors share the root's scoped objects.
            yunApplationMembersInjector =
                YunApplation_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            subjectServiceMembersInjector =
                SubjectService_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            subjectHistoryActivityMembersInjector =
                SubjectHistoryActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            subjectActivityMembersInjector =
                SubjectActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            teacherListActivityMembersInjector =
                TeacherListActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            loginSchoolActivityMembersInjector =
                LoginSchoolActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideNetManagerProvider,
                    provideSessionProvider);
            coursePackageCategoryActivityMembersInjector =
                CoursePackageCategoryActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            myVipActivityMembersInjector =
                MyVipActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            myQaActivityMembersInjector =
                MyQaActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            vipAreaActivityMembersInjector =
                VipAreaActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            vipAreaMoreActivityMembersInjector =
                VipAreaMoreActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            openCourseListActivityMembersInjector =
                OpenCourseListActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            // MyDownloadActivity again takes image loader, session and net manager.
            myDownloadActivityMembersInjector =
                MyDownloadActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            cacheManageActivityMembersInjector =
                CacheManageActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            developSettingActivityMembersInjector =
                DevelopSettingActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideImageLoaderProvider);
            meetCourseDetailActivityMembersInjector =
                MeetCourseDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            qaListActivityMembersInjector =
                QaListActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            qaDetailActivityMembersInjector =
                QaDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            qaReplyActivityMembersInjector =
                QaReplyActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            qaAnswerDetailActivityMembersInjector =
                QaAnswerDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            qaTagActivityMembersInjector =
                QaTagActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            meetMainActivityMembersInjector =
                MeetMainActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            meetMainTeacherTimeActivityMembersInjector =
                MeetMainTeacherTimeActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            meetMainTimeTeacherActivityMembersInjector =
                MeetMainTimeTeacherActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            fileDisplayActivityMembersInjector =
                FileDisplayActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector =
                TopicOptionConfigActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            showActivityMembersInjector =
                ShowActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideNetManagerProvider,
                    provideSessionProvider);
            captureActivityMembersInjector =
                CaptureActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideNetManagerProvider,
                    provideSessionProvider);
            choseSchoolDialogMembersInjector =
                ChoseSchoolDialog_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            // SettingActivity again takes session, image loader, logo options and net manager.
            settingActivityMembersInjector =
                SettingActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideImageLoaderProvider,
                    provideLogoDisplayOptionProvider,
                    provideNetManagerProvider);
            controlActivityMembersInjector =
                ControlActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            modifyUserInfoActivityMembersInjector =
                ModifyUserInfoActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider,
                    provideImageLoaderProvider,
                    provideLogoDisplayOptionProvider);
            modifyPWdActivityMembersInjector =
                ModifyPWdActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            favoriteActivityMembersInjector =
                FavoriteActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            myCourseActivityMembersInjector =
                MyCourseActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            myTimeTableActivityMembersInjector =
                MyTimeTableActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            myCoursePackageActivityMembersInjector =
                MyCoursePackageActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            coursePackageActivityMembersInjector =
                CoursePackageActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            coursePackageDetailActivityMembersInjector =
                CoursePackageDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            myOrderActivityMembersInjector =
                MyOrderActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            orderDetailActivityMembersInjector =
                OrderDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            myMsgActivityMembersInjector =
                MyMsgActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            topicActivityMembersInjector =
                TopicActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideNetManagerProvider,
                    provideSessionProvider);
            // CourseClassifyActivity again takes the root's course manager.
            courseClassifyActivityMembersInjector =
                CourseClassifyActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideCourseManagerProvider,
                    provideNetManagerProvider,
                    provideSessionProvider);
            courseSearchActivityMembersInjector =
                CourseSearchActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            newsActivityMembersInjector =
                NewsActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            newsDetailActivityMembersInjector =
                NewsDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector =
                CoursePackageSearchActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            selectInfoActivityMembersInjector =
                SelectInfoActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            appendInfoActivityMembersInjector =
                AppendInfoActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            modifySchoolInfoActivityMembersInjector =
                ModifySchoolInfoActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            checkInfoDialogMembersInjector =
                CheckInfoDialog_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
        }

    @Override
    public void inject(CourseActivity courseActivity) {
      // CourseActivity has no members to inject
      MembersInjectors.noOp().injectMembers(courseActivity);
    }

    /**
     * Each call builds a new fragment-level child with its own unscoped presenter and adapter
     * providers.
     */
    @Override
    public CourseComponent plus(CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * Fragment-level child under the course screen. It supplies CourseFragment's presenter and
     * exposes two course adapters through accessor methods.
     */
    private final class CourseComponentImpl implements CourseComponent {
      /**
       * Non-null module that all three factories read.
       */
      private final CourseModule courseModule;

      /**
       * Unscoped; each get() runs the factory with the module and the root's session and net
       * manager.
       */
      private Provider<CoursePresenter> providePresenterProvider;

      /**
       * One of two CourseSortAdapter providers, told apart only by which CourseModule method its
       * factory calls; this one backs provideSortAdapter().
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      /**
       * The second CourseSortAdapter provider, from a different CourseModule method; it backs
       * provideCourseAdapter().
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      /**
       * The one injector this child's initialize builds; it takes the presenter provider alone.
       */
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

      private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;

      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;

      private MembersInjector<TopicActivity> topicActivityMembersInjector;

      private MembersInjector<NewsActivity> newsActivityMembersInjector;

      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

      private MembersInjector<QaListActivity> qaListActivityMembersInjector;

      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

      private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

      private MembersInjector<SubjectService> subjectServiceMembersInjector;

      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;

      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;

      private MembersInjector<MeetCourseDetailActivity>
          meetCourseDetailActivityMembersInjector;

      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

      private MembersInjector<ShowActivity> showActivityMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<TopicOptionConfigActivity>
          topicOptionConfigActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

      private MembersInjector<ModifySchoolInfoActivity>
          modifySchoolInfoActivityMembersInjector;

      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

      private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

      private MembersInjector<YunApplation> yunApplationMembersInjector;

      /**
       * Rejects null before the factories capture the module.
       */
      private CourseComponentImpl(CourseModule courseModule) {
        if (courseModule == null) {
          throw new NullPointerException();
        }
        // Assigned before initialize, which hands it to all three factories.
        this.courseModule = courseModule;
        initialize();
      }

      /**
       * Builds the presenter provider before the fragment injector because the injector takes it.
       */
      private void initialize() {
        // The root's session and net manager are scoped, so presenters made here share them with
        // the rest of the app.
        this.providePresenterProvider =
            CourseModule_ProvidePresenterFactory.create(
                courseModule,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Unscoped, so each provideSortAdapter() call goes back to CourseModule.
        this.provideSortAdapterProvider = CourseModule_ProvideSortAdapterFactory.create(courseModule);
        // Also unscoped, so each provideCourseAdapter() call goes back to CourseModule.
        this.provideCourseAdapterProvider = CourseModule_ProvideCourseAdapterFactory.create(courseModule);
        // The adapters are not passed here; the fragment reaches them through the accessor methods
        // below instead of through injection.
        this.courseFragmentMembersInjector =
            CourseFragment_MembersInjector.create(
                MembersInjectors.noOp(), providePresenterProvider);
      }

      /**
       * Each call gives the fragment a presenter newly made by the unscoped presenter provider.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Returns what the sort-adapter module method gives on this call; nothing is cached in this
       * component.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Same contract as provideSortAdapter(), but backed by the course-adapter module method.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }
  }

  /**
   * Child component for MainActivity. It injects MainActivity from the root's session and net
   * manager, and its plus methods create the home, course and user fragment children.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {
    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    /**
     * Injector for the activity this child serves; it takes the root's session and net manager.
     */
    private MembersInjector<MainActivity> mainActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity>
        modifySchoolInfoActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity>
        modifyUserInfoActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity>
        topicOptionConfigActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * Kept for this child; initialize does not read it.
     */
    private final MainActivityModule mainActivityModule;

    /**
     * Rejects a null module before initialize runs.
     */
    private MainActivityComponentImpl(MainActivityModule mainActivityModule) {
      if (mainActivityModule == null) {
        throw new NullPointerException();
      }
      this.mainActivityModule = mainActivityModule;
      initialize();
    }

    // Builds the members injectors of the app's screens, services and dialogs.
    private void initialize() {

      // Built first; it takes session then net manager from the root.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // From here the injectors match the root's, taking only DaggerAppComponent.this providers.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      subjectActivityMembersInjector =
          SubjectActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      loginSchoolActivityMembersInjector =
          LoginSchoolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      coursePackageCategoryActivityMembersInjector =
          CoursePackageCategoryActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myVipActivityMembersInjector =
          MyVipActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myQaActivityMembersInjector =
          MyQaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      vipAreaActivityMembersInjector =
          VipAreaActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      vipAreaMoreActivityMembersInjector =
          VipAreaMoreActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      openCourseListActivityMembersInjector =
          OpenCourseListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // MyDownloadActivity again takes the root's image loader, session and net manager.
      myDownloadActivityMembersInjector =
          MyDownloadActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      cacheManageActivityMembersInjector =
          CacheManageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      developSettingActivityMembersInjector =
          DevelopSettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider);

      meetCourseDetailActivityMembersInjector =
          MeetCourseDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaListActivityMembersInjector =
          QaListActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaDetailActivityMembersInjector =
          QaDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaReplyActivityMembersInjector =
          QaReplyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaAnswerDetailActivityMembersInjector =
          QaAnswerDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      qaTagActivityMembersInjector =
          QaTagActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainActivityMembersInjector =
          MeetMainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainTeacherTimeActivityMembersInjector =
          MeetMainTeacherTimeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      meetMainTimeTeacherActivityMembersInjector =
          MeetMainTimeTeacherActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      // SettingActivity again takes the root's logo display options.
      settingActivityMembersInjector =
          SettingActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      controlActivityMembersInjector =
          ControlActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      modifyUserInfoActivityMembersInjector =
          ModifyUserInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideLogoDisplayOptionProvider);

      modifyPWdActivityMembersInjector =
          ModifyPWdActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      favoriteActivityMembersInjector =
          FavoriteActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myCourseActivityMembersInjector =
          MyCourseActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myTimeTableActivityMembersInjector =
          MyTimeTableActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myCoursePackageActivityMembersInjector =
          MyCoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageActivityMembersInjector =
          CoursePackageActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageDetailActivityMembersInjector =
          CoursePackageDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideImageLoaderProvider,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      // CourseClassifyActivity again takes the root's course manager.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideCourseManagerProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      selectInfoActivityMembersInjector =
          SelectInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      appendInfoActivityMembersInjector =
          AppendInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      modifySchoolInfoActivityMembersInjector =
          ModifySchoolInfoActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
    }

    /**
     * Fills MainActivity's fields from the root's session and net manager.
     */
    @Override
    public void inject(MainActivity activity) {
      mainActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Each call makes a new HomeComponentImpl, and with it a new scoped home presenter; two calls
     * give two presenters.
     */
    @Override
    public HomeComponent plus(final HomeModule homeModule) {
      return new HomeComponentImpl(homeModule);
    }

    /**
     * Returns this class's own CourseComponentImpl, not the one nested under
     * CourseActivityComponentImpl, though both are wired the same way.
     */
    @Override
    public CourseComponent plus(final CourseModule courseModule) {
      return new CourseComponentImpl(courseModule);
    }

    /**
     * Each call makes a new UserComponentImpl with its own scoped presenter and fragment.
     */
    @Override
    public UserComponent plus(final UserModule userModule) {
      return new UserComponentImpl(userModule);
    }

    /**
     * Fragment-level child under MainActivity. It supplies UserBaseFragment with a presenter
     * cached per child and builds UserGridAdapter objects around a fragment also cached per child.
     */
    private final class UserComponentImpl implements UserComponent {
      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
      private MembersInjector<CaptureActivity> captureActivityMembersInjector;
      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
      private MembersInjector<ControlActivity> controlActivityMembersInjector;
      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;
      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;
      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;
      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;
      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;
      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
      private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
      private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
      private MembersInjector<NewsActivity> newsActivityMembersInjector;
      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
      /**
       * Scoped to this child: the first get() calls UserModule and later calls return that same
       * fragment.
       */
      private Provider<UserBaseFragment> provideFragmentProvider;
      /**
       * Scoped to this child, so every UserBaseFragment injected through one UserComponentImpl
       * receives the same presenter.
       */
      private Provider<UserPresenter> providePresenterProvider;
      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
      private MembersInjector<QaListActivity> qaListActivityMembersInjector;
      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
      private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;
      private MembersInjector<SettingActivity> settingActivityMembersInjector;
      private MembersInjector<ShowActivity> showActivityMembersInjector;
      private MembersInjector<SplashActivity> splashActivityMembersInjector;
      private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
      private MembersInjector<SubjectService> subjectServiceMembersInjector;
      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
      private MembersInjector<TopicActivity> topicActivityMembersInjector;
      private MembersInjector<TopicOptionConfigActivity>
          topicOptionConfigActivityMembersInjector;
      /**
       * Injector for the fragment this child serves; it takes session, presenter and net manager.
       */
      private MembersInjector<UserBaseFragment> userBaseFragmentMembersInjector;
      /**
       * Not scoped, so each get() goes through the adapter factory again.
       */
      private Provider<UserGridAdapter> userGridAdapterProvider;
      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
      private MembersInjector<YunApplation> yunApplationMembersInjector;
      /**
       * Non-null module read by the presenter and fragment factories.
       */
      private final UserModule userModule;

      /**
       * Rejects a null module before the factories capture it.
       */
      private UserComponentImpl(UserModule userModule) {
        if (userModule == null) {
          throw new NullPointerException();
        }
        this.userModule = userModule;
        initialize();
      }

      /**
       * Wires the presenter, the fragment injector, the fragment provider and the adapter
       * provider, in that order; the screen injectors that follow match the root's.
       */
      private void initialize() {
        // The presenter factory takes the module and the root's session only; wrapping it in
        // ScopedProvider turns it into one presenter per UserComponentImpl.
        providePresenterProvider =
            ScopedProvider.create(UserModule_ProvidePresenterFactory.create(
                userModule,
                provideSessionProvider));
        // Built after the presenter provider it takes; session and net manager come from the root.
        userBaseFragmentMembersInjector =
            UserBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                providePresenterProvider,
                provideNetManagerProvider);
        // The fragment provider is assigned before the adapter factory that takes it.
        provideFragmentProvider =
            ScopedProvider.create(UserModule_ProvideFragmentFactory.create(userModule));
        // Each get() builds a new UserGridAdapter with the cached fragment; for example, two
        // provideAdapter() calls give two adapters holding the same UserBaseFragment. The noOp
        // injector means no adapter fields are filled after construction.
        userGridAdapterProvider =
            UserGridAdapter_Factory.create(
                MembersInjectors.noOp(),
                provideFragmentProvider);
        // From here the injectors match the root's and share its scoped objects.
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        subjectServiceMembersInjector =
            SubjectService_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        subjectHistoryActivityMembersInjector =
            SubjectHistoryActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        subjectActivityMembersInjector =
            SubjectActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        teacherListActivityMembersInjector =
            TeacherListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        loginSchoolActivityMembersInjector =
            LoginSchoolActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider,
                provideSessionProvider);
        coursePackageCategoryActivityMembersInjector =
            CoursePackageCategoryActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        myVipActivityMembersInjector =
            MyVipActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        myQaActivityMembersInjector =
            MyQaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        vipAreaActivityMembersInjector =
            VipAreaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        vipAreaMoreActivityMembersInjector =
            VipAreaMoreActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        openCourseListActivityMembersInjector =
            OpenCourseListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        // MyDownloadActivity again takes image loader, session and net manager.
        myDownloadActivityMembersInjector =
            MyDownloadActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideImageLoaderProvider,
                provideSessionProvider,
                provideNetManagerProvider);
        cacheManageActivityMembersInjector =
            CacheManageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideImageLoaderProvider,
                provideSessionProvider,
                provideNetManagerProvider);
        developSettingActivityMembersInjector =
            DevelopSettingActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideImageLoaderProvider);
        meetCourseDetailActivityMembersInjector =
            MeetCourseDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        qaListActivityMembersInjector =
            QaListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        qaDetailActivityMembersInjector =
            QaDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        qaReplyActivityMembersInjector =
            QaReplyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        qaAnswerDetailActivityMembersInjector =
            QaAnswerDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        qaTagActivityMembersInjector =
            QaTagActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        meetMainActivityMembersInjector =
            MeetMainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        meetMainTeacherTimeActivityMembersInjector =
            MeetMainTeacherTimeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        meetMainTimeTeacherActivityMembersInjector =
            MeetMainTimeTeacherActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        showActivityMembersInjector =
            ShowActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider,
                provideSessionProvider);
        captureActivityMembersInjector =
            CaptureActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider,
                provideSessionProvider);
        choseSchoolDialogMembersInjector =
            ChoseSchoolDialog_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        // SettingActivity again takes the root's logo display options.
        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideImageLoaderProvider,
                provideLogoDisplayOptionProvider,
                provideNetManagerProvider);
        controlActivityMembersInjector =
            ControlActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        modifyUserInfoActivityMembersInjector =
            ModifyUserInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider,
                provideImageLoaderProvider,
                provideLogoDisplayOptionProvider);
        modifyPWdActivityMembersInjector =
            ModifyPWdActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        favoriteActivityMembersInjector =
            FavoriteActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideImageLoaderProvider,
                provideSessionProvider,
                provideNetManagerProvider);
        myCourseActivityMembersInjector =
            MyCourseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        myTimeTableActivityMembersInjector =
            MyTimeTableActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        myCoursePackageActivityMembersInjector =
            MyCoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        coursePackageActivityMembersInjector =
            CoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        coursePackageDetailActivityMembersInjector =
            CoursePackageDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        myOrderActivityMembersInjector =
            MyOrderActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideImageLoaderProvider,
                provideSessionProvider,
                provideNetManagerProvider);
        orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        myMsgActivityMembersInjector =
            MyMsgActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideImageLoaderProvider,
                provideSessionProvider,
                provideNetManagerProvider);
        topicActivityMembersInjector =
            TopicActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider,
                provideSessionProvider);
        // CourseClassifyActivity again takes the root's course manager.
        courseClassifyActivityMembersInjector =
            CourseClassifyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideCourseManagerProvider,
                provideNetManagerProvider,
                provideSessionProvider);
        courseSearchActivityMembersInjector =
            CourseSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        newsActivityMembersInjector =
            NewsActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        selectInfoActivityMembersInjector =
            SelectInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        appendInfoActivityMembersInjector =
            AppendInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        modifySchoolInfoActivityMembersInjector =
            ModifySchoolInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        checkInfoDialogMembersInjector =
            CheckInfoDialog_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
      }
  /**
   * Generated wiring class. It holds the members-injector fields for many
   * activities and fragments, along with the nested component implementations
   * for the main activity and course screens.
   */

      @Override
      public void inject(UserBaseFragment userBaseFragment) {
        // Fills the fragment's fields; repeat calls on one child hand out the same cached
        // presenter.
        userBaseFragmentMembersInjector.injectMembers(userBaseFragment);
      }

      @Override
      public UserGridAdapter provideAdapter() {
        // Returns a new adapter on each call, all sharing this child's cached fragment.
        return userGridAdapterProvider.get();
      }
    }

    /**
     * Fragment-level child under MainActivity that serves CourseFragment the same way as the
     * course child under CourseActivityComponentImpl: an unscoped presenter and two adapter
     * accessors.
     */
    private final class CourseComponentImpl implements CourseComponent {
      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

      private MembersInjector<CaptureActivity> captureActivityMembersInjector;

      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

      private MembersInjector<ControlActivity> controlActivityMembersInjector;

      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

      /**
       * The one injector this child's initialize builds; it takes only the presenter provider.
       */
      private MembersInjector<CourseFragment> courseFragmentMembersInjector;

      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;

      private MembersInjector<CoursePackageDetailActivity>
          coursePackageDetailActivityMembersInjector;

      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;

      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

      private MembersInjector<MainActivity> mainActivityMembersInjector;

      private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

      private MembersInjector<MeetMainTeacherTimeActivity>
          meetMainTeacherTimeActivityMembersInjector;

      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;

      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

      private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

      private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

      private MembersInjector<NewsActivity> newsActivityMembersInjector;

      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

      /**
       * Backs provideCourseAdapter(); unscoped, so each call reaches CourseModule.
       */
      private Provider<CourseSortAdapter> provideCourseAdapterProvider;

      /**
       * Unscoped; each get() builds a presenter from the module and the root's session and net
       * manager.
       */
      private Provider<CoursePresenter> providePresenterProvider;

      /**
       * Backs provideSortAdapter(); unscoped, like the course adapter provider.
       */
      private Provider<CourseSortAdapter> provideSortAdapterProvider;

      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

      private MembersInjector<QaListActivity> qaListActivityMembersInjector;

      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

      private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

      private MembersInjector<SettingActivity> settingActivityMembersInjector;

      private MembersInjector<ShowActivity> showActivityMembersInjector;

      private MembersInjector<SplashActivity> splashActivityMembersInjector;

      private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

      private MembersInjector<SubjectService> subjectServiceMembersInjector;

      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

      private MembersInjector<TopicActivity> topicActivityMembersInjector;

      private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

      private MembersInjector<YunApplation> yunApplationMembersInjector;

      /**
       * Non-null module read by all three factories.
       */
      private final CourseModule courseModule;

      /**
       * Rejects a null module before initialize.
       */
      private CourseComponentImpl(CourseModule courseModule) {
        if (courseModule == null) {
          throw new NullPointerException();
        }
        this.courseModule = courseModule;
        initialize();
      }

      /**
       * The presenter provider comes first because the fragment injector at the end takes it.
       */
      private void initialize() {
        // Uses the root's scoped session and net manager, so presenters here share them with the
        // rest of the app.
        this.providePresenterProvider =
            CourseModule_ProvidePresenterFactory.create(
                courseModule,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The sort adapter comes from its own module method, apart from the course adapter on the
        // next line.
        this.provideSortAdapterProvider = CourseModule_ProvideSortAdapterFactory.create(courseModule);
        this.provideCourseAdapterProvider = CourseModule_ProvideCourseAdapterFactory.create(courseModule);
        // Takes only the presenter; the adapters are reached through the accessors, not injected.
        this.courseFragmentMembersInjector =
            CourseFragment_MembersInjector.create(
                MembersInjectors.noOp(), providePresenterProvider);
      }

      /**
       * Each call gives the fragment a presenter newly made by the unscoped provider.
       */
      @Override
      public void inject(CourseFragment fragment) {
        courseFragmentMembersInjector.injectMembers(fragment);
      }

      /**
       * Goes back to CourseModule on each call.
       */
      @Override
      public CourseSortAdapter provideSortAdapter() {
        return provideSortAdapterProvider.get();
      }

      /**
       * Goes back to CourseModule on each call, through the course-adapter method.
       */
      @Override
      public CourseSortAdapter provideCourseAdapter() {
        return provideCourseAdapterProvider.get();
      }
    }

    /**
     * Fragment-level child under MainActivity for HomeBaseFragment. It is the one place that reads
     * the root's home manager, feeding it with course manager and session into a presenter cached
     * per child.
     */
    private final class HomeComponentImpl implements HomeComponent {
      /**
       * Injector for the fragment this child serves; it takes presenter, session and net manager.
       */
      private MembersInjector<HomeBaseFragment> homeBaseFragmentMembersInjector;
      private MembersInjector<YunApplation> yunApplationMembersInjector;
      private MembersInjector<SubjectService> subjectServiceMembersInjector;
      /**
       * Scoped to this child, so each HomeBaseFragment injected through one HomeComponentImpl gets
       * the same presenter.
       */
      private Provider<HomePresenter> providePresenterProvider;
      private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
      private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
      private MembersInjector<CaptureActivity> captureActivityMembersInjector;
      private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
      private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
      private MembersInjector<ControlActivity> controlActivityMembersInjector;
      private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
      private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;
      private MembersInjector<CoursePackageCategoryActivity>
          coursePackageCategoryActivityMembersInjector;
      private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
      private MembersInjector<CoursePackageSearchActivity>
          coursePackageSearchActivityMembersInjector;
      private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
      private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;
      private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
      private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;
      private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
      private MembersInjector<MainActivity> mainActivityMembersInjector;
      private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;
      private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
      private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;
      private MembersInjector<MeetMainTimeTeacherActivity>
          meetMainTimeTeacherActivityMembersInjector;
      private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
      private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
      private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;
      private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
      private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;
      private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
      private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
      private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
      private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
      private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
      private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
      private MembersInjector<NewsActivity> newsActivityMembersInjector;
      private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
      private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
      private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
      private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;
      private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
      private MembersInjector<QaListActivity> qaListActivityMembersInjector;
      private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
      private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
      private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;
      private MembersInjector<SettingActivity> settingActivityMembersInjector;
      private MembersInjector<ShowActivity> showActivityMembersInjector;
      private MembersInjector<SplashActivity> splashActivityMembersInjector;
      private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
      private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
      private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
      private MembersInjector<TopicActivity> topicActivityMembersInjector;
      private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
      private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
      private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
      /**
       * Non-null module read by the presenter factory.
       */
      private final HomeModule homeModule;

      /**
       * Rejects a null module before the presenter factory captures it.
       */
      private HomeComponentImpl(HomeModule homeModuleParam) {
        if (homeModuleParam == null) {
          throw new NullPointerException();
        }
        this.homeModule = homeModuleParam;
        initialize();
      }

      // Creates the home presenter provider and the members injectors for the screens,
      // wired to the shared session, network, image and course providers.
      private void initialize() {
        // On the first get(), HomeModule receives the root's course manager, session and home
        // manager; later gets return that presenter. A second plus(HomeModule) call makes a new
        // child and so a second presenter.
        providePresenterProvider =
            ScopedProvider.create(
                HomeModule_ProvidePresenterFactory.create(
                    homeModule,
                    DaggerAppComponent.this.provideCourseManagerProvider,
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideHomeManagerProvider));
        // Built after the presenter provider it takes; session and net manager come from the root.
        homeBaseFragmentMembersInjector =
            HomeBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                providePresenterProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // From here the injectors match the root's and share its scoped objects through
        // DaggerAppComponent.this.
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        subjectServiceMembersInjector =
            SubjectService_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        subjectHistoryActivityMembersInjector =
            SubjectHistoryActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        subjectActivityMembersInjector =
            SubjectActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        teacherListActivityMembersInjector =
            TeacherListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        loginSchoolActivityMembersInjector =
            LoginSchoolActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        coursePackageCategoryActivityMembersInjector =
            CoursePackageCategoryActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myVipActivityMembersInjector =
            MyVipActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myQaActivityMembersInjector =
            MyQaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaActivityMembersInjector =
            VipAreaActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaMoreActivityMembersInjector =
            VipAreaMoreActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        openCourseListActivityMembersInjector =
            OpenCourseListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // MyDownloadActivity again takes the root's image loader, session and net manager.
        myDownloadActivityMembersInjector =
            MyDownloadActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        cacheManageActivityMembersInjector =
            CacheManageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        developSettingActivityMembersInjector =
            DevelopSettingActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideImageLoaderProvider);
        meetCourseDetailActivityMembersInjector =
            MeetCourseDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaListActivityMembersInjector =
            QaListActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaDetailActivityMembersInjector =
            QaDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaReplyActivityMembersInjector =
            QaReplyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaAnswerDetailActivityMembersInjector =
            QaAnswerDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaTagActivityMembersInjector =
            QaTagActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainActivityMembersInjector =
            MeetMainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTeacherTimeActivityMembersInjector =
            MeetMainTeacherTimeActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTimeTeacherActivityMembersInjector =
            MeetMainTimeTeacherActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        showActivityMembersInjector =
            ShowActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector =
            CaptureActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        choseSchoolDialogMembersInjector =
            ChoseSchoolDialog_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        // SettingActivity again takes the root's logo display options.
        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideLogoDisplayOptionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        controlActivityMembersInjector =
            ControlActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        modifyUserInfoActivityMembersInjector =
            ModifyUserInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideLogoDisplayOptionProvider);
        modifyPWdActivityMembersInjector =
            ModifyPWdActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        favoriteActivityMembersInjector =
            FavoriteActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCourseActivityMembersInjector =
            MyCourseActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myTimeTableActivityMembersInjector =
            MyTimeTableActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCoursePackageActivityMembersInjector =
            MyCoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageActivityMembersInjector =
            CoursePackageActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageDetailActivityMembersInjector =
            CoursePackageDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myOrderActivityMembersInjector =
            MyOrderActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector =
            MyMsgActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        topicActivityMembersInjector =
            TopicActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // CourseClassifyActivity again takes the root's course manager, the same one the home
        // presenter received.
        courseClassifyActivityMembersInjector =
            CourseClassifyActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideCourseManagerProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        courseSearchActivityMembersInjector =
            CourseSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        newsActivityMembersInjector =
            NewsActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        selectInfoActivityMembersInjector =
            SelectInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        appendInfoActivityMembersInjector =
            AppendInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        modifySchoolInfoActivityMembersInjector =
            ModifySchoolInfoActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        checkInfoDialogMembersInjector =
            CheckInfoDialog_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
      }

      /**
       * Fills the fragment's fields; each call within one child hands out the same cached home
       * presenter.
       */
      @Override
      public void inject(HomeBaseFragment baseFragment) {
        homeBaseFragmentMembersInjector.injectMembers(baseFragment);
      }
    }
  }
}
