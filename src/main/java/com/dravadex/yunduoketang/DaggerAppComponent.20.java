package com.dravadex.yunduoketang;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.data.CourseManager;
import com.dravadex.yunduoketang.data.HomePageManager;
import com.dravadex.yunduoketang.database.dao.DaoSession;
import com.dravadex.yunduoketang.net.NetManager;
import com.dravadex.yunduoketang.service.SubjectService;
import com.dravadex.yunduoketang.service.SubjectService_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity;
import com.dravadex.yunduoketang.view.activity.CacheManageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CaptureActivity;
import com.dravadex.yunduoketang.view.activity.CaptureActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity;
import com.dravadex.yunduoketang.view.activity.CourseClassifyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageCategoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity;
import com.dravadex.yunduoketang.view.activity.CoursePackageSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity;
import com.dravadex.yunduoketang.view.activity.CourseSearchActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity;
import com.dravadex.yunduoketang.view.activity.DevelopSettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity;
import com.dravadex.yunduoketang.view.activity.FavoriteActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity;
import com.dravadex.yunduoketang.view.activity.FileDisplayActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity;
import com.dravadex.yunduoketang.view.activity.LoginSchoolActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MainActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity;
import com.dravadex.yunduoketang.view.activity.MeetCourseDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTeacherTimeActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity;
import com.dravadex.yunduoketang.view.activity.MeetMainTimeTeacherActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ModifySchoolInfoActivity;
import com.dravadex.yunduoketang.view.activity.ModifySchoolInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity;
import com.dravadex.yunduoketang.view.activity.ModifyUserInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity;
import com.dravadex.yunduoketang.view.activity.MyCourseActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity;
import com.dravadex.yunduoketang.view.activity.MyCoursePackageActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity;
import com.dravadex.yunduoketang.view.activity.MyDownloadActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity;
import com.dravadex.yunduoketang.view.activity.MyMsgActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity;
import com.dravadex.yunduoketang.view.activity.MyOrderActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyQaActivity;
import com.dravadex.yunduoketang.view.activity.MyQaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity;
import com.dravadex.yunduoketang.view.activity.MyTimeTableActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.MyVipActivity;
import com.dravadex.yunduoketang.view.activity.MyVipActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsActivity;
import com.dravadex.yunduoketang.view.activity.NewsActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity;
import com.dravadex.yunduoketang.view.activity.NewsDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity;
import com.dravadex.yunduoketang.view.activity.OpenCourseListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity;
import com.dravadex.yunduoketang.view.activity.OrderDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaAnswerDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity;
import com.dravadex.yunduoketang.view.activity.QaDetailActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaListActivity;
import com.dravadex.yunduoketang.view.activity.QaListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity;
import com.dravadex.yunduoketang.view.activity.QaReplyActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.QaTagActivity;
import com.dravadex.yunduoketang.view.activity.QaTagActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SettingActivity;
import com.dravadex.yunduoketang.view.activity.SettingActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.ShowActivity;
import com.dravadex.yunduoketang.view.activity.ShowActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SplashActivity;
import com.dravadex.yunduoketang.view.activity.SplashActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectActivity;
import com.dravadex.yunduoketang.view.activity.SubjectActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity;
import com.dravadex.yunduoketang.view.activity.SubjectHistoryActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.component.MainActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.HomeBaseFragment_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.component.HomeComponent;
import com.dravadex.yunduoketang.view.fragment.module.HomeModule_ProvidePresenterFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Component holding one members injector per injected screen, dialog, service and the application,
 * plus the shared providers they draw from. Every injector reads the same provider fields, so the
 * screens get their session, network, image and course objects from a single provider each.
 */
public final class DaggerAppComponent implements AppComponent {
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
  private MembersInjector<MyOrderActivity>
      myOrderActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  /**
   * These providers are read by the nested components through DaggerAppComponent.this. They must
   * be assigned before any nested initialize runs, because each injector keeps the provider
   * reference it was handed at that moment.
   */
  private Provider<CourseManager> provideCourseManagerProvider;
  private Provider<HomePageManager> provideHomeManagerProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;
  private Provider<NetManager> provideNetManagerProvider;
  private Provider<DaoSession> provideSessionProvider;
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
  private MembersInjector<TeacherListActivity>
      teacherListActivityMembersInjector;
  private MembersInjector<TopicActivity> topicActivityMembersInjector;
  private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<YunApplation> yunApplationMembersInjector;

  /**
   * Non-static inner class so the nested components can reach the outer component's providers
   * through DaggerAppComponent.this instead of copying them.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * Nested inside the main activity component. It adds the home presenter and reuses every other
     * binding from the outer component.
     */
    private final class HomeComponentImpl implements HomeComponent {

      // Creates the home presenter provider and the members injectors for the screens,
      // wired to the shared session, network, image and course providers.
      private void initialize() {
        // ScopedProvider keeps the first presenter it builds and returns that same one on every
        // later get(). All fragments injected through one HomeComponentImpl therefore share a
        // presenter, and each new HomeComponentImpl gets its own. The presenter is built from
        // homeModule with the course manager, session and home manager providers, in that order.
        providePresenterProvider =
            ScopedProvider.create(
                HomeModule_ProvidePresenterFactory.create(
                    homeModule,
                    DaggerAppComponent.this.provideCourseManagerProvider,
                    DaggerAppComponent.this.provideSessionProvider,
                    DaggerAppComponent.this.provideHomeManagerProvider));
        // Must stay after the presenter assignment above. It passes providePresenterProvider by
        // value, so moving it earlier would hand the injector a null provider. The noOp first
        // argument injects nothing for the supertype, so only this class's own fields are filled.
        homeBaseFragmentMembersInjector =
            HomeBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                providePresenterProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Main activity needs the session and network providers only. Its noOp supertype injector
        // is written without a type argument, which leaves the type to inference.
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The application object takes only the session provider. The explicit type argument on
        // noOp pins the supertype injector to YunApplation.
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.<YunApplation>noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        // The service is injected like a screen: session first, then network.
        subjectServiceMembersInjector =
            SubjectService_MembersInjector.create(
                MembersInjectors.<SubjectService>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // History screen needs only the session provider, with no network access injected.
        subjectHistoryActivityMembersInjector =
            SubjectHistoryActivity_MembersInjector.create(
                MembersInjectors.<SubjectHistoryActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        subjectActivityMembersInjector =
            SubjectActivity_MembersInjector.create(
                MembersInjectors.<SubjectActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        teacherListActivityMembersInjector =
            TeacherListActivity_MembersInjector.create(
                MembersInjectors.<TeacherListActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Arguments go in the order of each injector's create signature. Here the network provider
        // comes before the session provider, the reverse of most screens in this method.
        loginSchoolActivityMembersInjector =
            LoginSchoolActivity_MembersInjector.create(
                MembersInjectors.<LoginSchoolActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        coursePackageCategoryActivityMembersInjector =
            CoursePackageCategoryActivity_MembersInjector.create(
                MembersInjectors.<CoursePackageCategoryActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myVipActivityMembersInjector =
            MyVipActivity_MembersInjector.create(
                MembersInjectors.<MyVipActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myQaActivityMembersInjector =
            MyQaActivity_MembersInjector.create(
                MembersInjectors.<MyQaActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        vipAreaActivityMembersInjector =
            VipAreaActivity_MembersInjector.create(
                MembersInjectors.<VipAreaActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Like the main activity, this uses an untyped noOp and relies on inference for the
        // supertype injector.
        vipAreaMoreActivityMembersInjector =
            VipAreaMoreActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        openCourseListActivityMembersInjector =
            OpenCourseListActivity_MembersInjector.create(
                MembersInjectors.<OpenCourseListActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Download and cache screens take the image loader first, then session and network,
        // matching their create signatures.
        myDownloadActivityMembersInjector =
            MyDownloadActivity_MembersInjector.create(
                MembersInjectors.<MyDownloadActivity>noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        cacheManageActivityMembersInjector =
            CacheManageActivity_MembersInjector.create(
                MembersInjectors.<CacheManageActivity>noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Developer settings take session and image loader but no network provider. The order is
        // session first, image loader second.
        developSettingActivityMembersInjector =
            DevelopSettingActivity_MembersInjector.create(
                MembersInjectors.<DevelopSettingActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideImageLoaderProvider);
        meetCourseDetailActivityMembersInjector =
            MeetCourseDetailActivity_MembersInjector.create(
                MembersInjectors.<MeetCourseDetailActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaListActivityMembersInjector =
            QaListActivity_MembersInjector.create(
                MembersInjectors.<QaListActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaDetailActivityMembersInjector =
            QaDetailActivity_MembersInjector.create(
                MembersInjectors.<QaDetailActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaReplyActivityMembersInjector =
            QaReplyActivity_MembersInjector.create(
                MembersInjectors.<QaReplyActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaAnswerDetailActivityMembersInjector =
            QaAnswerDetailActivity_MembersInjector.create(
                MembersInjectors.<QaAnswerDetailActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        qaTagActivityMembersInjector =
            QaTagActivity_MembersInjector.create(
                MembersInjectors.<QaTagActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainActivityMembersInjector =
            MeetMainActivity_MembersInjector.create(
                MembersInjectors.<MeetMainActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTeacherTimeActivityMembersInjector =
            MeetMainTeacherTimeActivity_MembersInjector.create(
                MembersInjectors.<MeetMainTeacherTimeActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        meetMainTimeTeacherActivityMembersInjector =
            MeetMainTimeTeacherActivity_MembersInjector.create(
                MembersInjectors.<MeetMainTimeTeacherActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // File display needs only the network provider. No session is injected here.
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.<FileDisplayActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.<TopicOptionConfigActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Splash takes only the session provider.
        splashActivityMembersInjector =
            SplashActivity_MembersInjector.create(
                MembersInjectors.<SplashActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        // Show and capture screens pass network before session, again following their own create
        // signatures.
        showActivityMembersInjector =
            ShowActivity_MembersInjector.create(
                MembersInjectors.<ShowActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        captureActivityMembersInjector =
            CaptureActivity_MembersInjector.create(
                MembersInjectors.<CaptureActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // The school choice dialog is injected through the same component as the activities and
        // needs only the session provider.
        choseSchoolDialogMembersInjector =
            ChoseSchoolDialog_MembersInjector.create(
                MembersInjectors.<ChoseSchoolDialog>noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        // Settings is one of two injectors that also receive the logo display options. Its order
        // is session, image loader, logo options, network.
        settingActivityMembersInjector =
            SettingActivity_MembersInjector.create(
                MembersInjectors.<SettingActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideLogoDisplayOptionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        controlActivityMembersInjector =
            ControlActivity_MembersInjector.create(
                MembersInjectors.<ControlActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Same four providers as settings but in a different order: session, network, image
        // loader, logo options. Copying the argument list from the settings injector would not
        // match this signature.
        modifyUserInfoActivityMembersInjector =
            ModifyUserInfoActivity_MembersInjector.create(
                MembersInjectors.<ModifyUserInfoActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideLogoDisplayOptionProvider);
        modifyPWdActivityMembersInjector =
            ModifyPWdActivity_MembersInjector.create(
                MembersInjectors.<ModifyPWdActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Favorites, orders and messages all put the image loader first, then session, then
        // network.
        favoriteActivityMembersInjector =
            FavoriteActivity_MembersInjector.create(
                MembersInjectors.<FavoriteActivity>noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCourseActivityMembersInjector =
            MyCourseActivity_MembersInjector.create(
                MembersInjectors.<MyCourseActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myTimeTableActivityMembersInjector =
            MyTimeTableActivity_MembersInjector.create(
                MembersInjectors.<MyTimeTableActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myCoursePackageActivityMembersInjector =
            MyCoursePackageActivity_MembersInjector.create(
                MembersInjectors.<MyCoursePackageActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageActivityMembersInjector =
            CoursePackageActivity_MembersInjector.create(
                MembersInjectors.<CoursePackageActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageDetailActivityMembersInjector =
            CoursePackageDetailActivity_MembersInjector.create(
                MembersInjectors.<CoursePackageDetailActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        myOrderActivityMembersInjector =
            MyOrderActivity_MembersInjector.create(
                MembersInjectors.<MyOrderActivity>noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Order detail takes only the session provider, unlike the order list above it, which also
        // takes the image loader and network.
        orderDetailActivityMembersInjector =
            OrderDetailActivity_MembersInjector.create(
                MembersInjectors.<OrderDetailActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider);
        myMsgActivityMembersInjector =
            MyMsgActivity_MembersInjector.create(
                MembersInjectors.<MyMsgActivity>noOp(),
                DaggerAppComponent.this.provideImageLoaderProvider,
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // Topic screen passes network before session.
        topicActivityMembersInjector =
            TopicActivity_MembersInjector.create(
                MembersInjectors.<TopicActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        // The only screen injector here that receives the course manager. The order is course
        // manager, network, session.
        courseClassifyActivityMembersInjector =
            CourseClassifyActivity_MembersInjector.create(
                MembersInjectors.<CourseClassifyActivity>noOp(),
                DaggerAppComponent.this.provideCourseManagerProvider,
                DaggerAppComponent.this.provideNetManagerProvider,
                DaggerAppComponent.this.provideSessionProvider);
        courseSearchActivityMembersInjector =
            CourseSearchActivity_MembersInjector.create(
                MembersInjectors.<CourseSearchActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        newsActivityMembersInjector =
            NewsActivity_MembersInjector.create(
                MembersInjectors.<NewsActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // News detail takes only the network provider, while the news list takes session and
        // network.
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.<NewsDetailActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.<CoursePackageSearchActivity>noOp(),
                DaggerAppComponent.this.provideSessionProvider,
                DaggerAppComponent.this.provideNetManagerProvider);
        // The login flow screens and the check dialog below receive only the network provider. No
        // session is injected into them.
        selectInfoActivityMembersInjector =
            SelectInfoActivity_MembersInjector.create(
                MembersInjectors.<SelectInfoActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        appendInfoActivityMembersInjector =
            AppendInfoActivity_MembersInjector.create(
                MembersInjectors.<AppendInfoActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        modifySchoolInfoActivityMembersInjector =
            ModifySchoolInfoActivity_MembersInjector.create(
                MembersInjectors.<ModifySchoolInfoActivity>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
        checkInfoDialogMembersInjector =
            CheckInfoDialog_MembersInjector.create(
                MembersInjectors.<CheckInfoDialog>noOp(),
                DaggerAppComponent.this.provideNetManagerProvider);
      }
    }
  }
}
