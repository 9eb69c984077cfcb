package com.dravadex.yunduoketang;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dravadex.yunduoketang.data.CourseManager;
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
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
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
import com.dravadex.yunduoketang.view.adapter.UserGridAdapter_Factory;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;
import com.dravadex.yunduoketang.view.fragment.component.UserComponent;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvideFragmentFactory;
import com.dravadex.yunduoketang.view.fragment.module.UserModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.fragment.presenter.UserPresenter;
import com.dravadex.yunduoketang.view.fragment.scope.UserBaseFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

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
  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;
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
  /**
   * These five providers are the shared bindings that every injector in initialize is built from.
   * They must be assigned before initialize runs. Each create call captures the Provider reference
   * held at that moment, so a provider still null at that point leaves the injector holding null.
   */
  private Provider<CourseManager> provideCourseManagerProvider;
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
  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
  private MembersInjector<TopicActivity> topicActivityMembersInjector;
  private MembersInjector<TopicOptionConfigActivity>
      topicOptionConfigActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  /**
   * This is an inner (non-static) class, so its code reads and writes the enclosing component's
   * provider and injector fields directly instead of receiving copies.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    /**
     * Nested two levels deep, so it reaches both MainActivityComponentImpl and DaggerAppComponent
     * through their enclosing instances. The presenter and fragment providers built here are owned
     * by one instance of this class.
     */
    private final class UserComponentImpl implements UserComponent {
      private Provider<UserPresenter> providePresenterProvider;

      /**
       * Order matters in this method. A provider must be assigned before any create call that
       * takes it, because create stores the reference it is passed. Moving an assignment below its
       * first use hands null to that factory or injector.
       */
      private void initialize() {
        // ScopedProvider caches the first object the wrapped factory returns. Every later get() on
        // this provider therefore yields the same UserPresenter. The presenter is built from the
        // DaoSession provider on the first call, not here.
        providePresenterProvider =
            ScopedProvider.create(UserModule_ProvidePresenterFactory.create(
                userModule,
                provideSessionProvider));
        // This must come after providePresenterProvider is assigned above. Otherwise the fragment
        // injector captures a null presenter provider. noOp() as the first argument means no
        // members of the superclass are injected.
        userBaseFragmentMembersInjector =
            UserBaseFragment_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                providePresenterProvider,
                provideNetManagerProvider);
        // This is scoped like the presenter, so every consumer of this provider gets the same
        // fragment for the lifetime of this component.
        provideFragmentProvider =
            ScopedProvider.create(UserModule_ProvideFragmentFactory.create(userModule));
        // This is not wrapped in ScopedProvider, so each get() builds a new adapter. All of those
        // adapters receive the single scoped fragment from provideFragmentProvider. That fragment
        // must therefore be assigned first, which the line above does.
        userGridAdapterProvider =
            UserGridAdapter_Factory.create(
                MembersInjectors.noOp(),
                provideFragmentProvider);
        mainActivityMembersInjector =
            MainActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        // Here the application class receives only the DaoSession provider. Its superclass members
        // are left alone via noOp().
        yunApplationMembersInjector =
            YunApplation_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        // From here on, the assignments write to fields of the enclosing DaggerAppComponent, not
        // of this nested class. Each run of initialize replaces the injectors the outer component
        // holds with new ones built from the same shared providers.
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
        // The argument order follows each generated create signature, and that order differs
        // between classes. This one, ShowActivity, CaptureActivity and TopicActivity take the
        // NetManager provider before the DaoSession provider. The parameters are typed Providers,
        // so passing two of them the wrong way round fails to compile rather than mixing them up.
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
        // Download, cache, favorites, order and message screens take the ImageLoader provider as
        // their first dependency, ahead of the session and network providers.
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
        // This one takes the session and ImageLoader providers but no NetManager provider.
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
        // Only the network provider is passed, so this activity gets no DaoSession field injected
        // from here.
        fileDisplayActivityMembersInjector =
            FileDisplayActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        topicOptionConfigActivityMembersInjector =
            TopicOptionConfigActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        // Only the DaoSession provider is passed. Any NetManager field this activity declares is
        // not filled by this injector.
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
        // The dialog gets only the session provider. Its base class has no injected members here,
        // as noOp() shows.
        choseSchoolDialogMembersInjector =
            ChoseSchoolDialog_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider);
        // In this initializer, this injector and the ModifyUserInfoActivity one are the only
        // places that use the logo DisplayImageOptions provider. It always comes in next to the
        // ImageLoader provider.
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
        // The same four shared providers as SettingActivity, but in a different order. Follow the
        // generated create signature when adding or reordering dependencies.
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
        // OrderDetailActivity gets just the session provider, while MyOrderActivity above also
        // receives ImageLoader and NetManager providers.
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
        // In this initializer, this is the only consumer of the CourseManager provider. Reordering
        // or removing the provider assignment affects this activity alone.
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
        // The news detail screen receives only the network provider. The list screen above also
        // gets the DaoSession provider.
        newsDetailActivityMembersInjector =
            NewsDetailActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideNetManagerProvider);
        coursePackageSearchActivityMembersInjector =
            CoursePackageSearchActivity_MembersInjector.create(
                MembersInjectors.noOp(),
                provideSessionProvider,
                provideNetManagerProvider);
        // Selection, append-info, school-info and the check dialog below all depend on the
        // NetManager provider alone. None of them gets a DaoSession injected here.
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
    }
  }
}
