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
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider per app-level dependency and one members injector per injected type. An
 * injector keeps the Provider reference it was given, not a value, so each injection asks that
 * provider again.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These five providers are shared by every injector below. They must be assigned before any
   * injector is built, or that injector keeps a null provider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

  private Provider<DaoSession> provideSessionProvider;

  private Provider<NetManager> provideNetManagerProvider;

  private Provider<CourseManager> provideCourseManagerProvider;

  /**
   * SubjectService is injected through the same graph as the screens, so it gets the same session
   * and net manager providers.
   */
  private MembersInjector<SubjectService> subjectServiceMembersInjector;

  /**
   * Each field below is used for exactly one target type. Removing one means removing the matching
   * create call and its inject entry point together.
   */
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

  /**
   * Dialogs are injected as well as activities; see also checkInfoDialogMembersInjector.
   */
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

  private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  /**
   * As an inner, non-static class it reads the enclosing component's providers directly. It
   * therefore depends on those providers being set on the outer instance first.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    /**
     * Final, so the module chosen when this component is built is the one every call to initialize
     * uses.
     */
    private final SubjectTestModule subjectTestModule;

    // Builds the presenter provider and every members injector from the app-level providers.
    private void initialize() {
      providePresenterProvider =
          SubjectTestModule_ProvidePresenterFactory.create(
              subjectTestModule, provideSessionProvider, provideNetManagerProvider);
      subjectTestActivityMembersInjector =
          SubjectTestActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              providePresenterProvider,
              provideNetManagerProvider,
              provideSessionProvider);
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // In every call below, MembersInjectors.noOp() fills the supertype-injector slot with one
      // that does nothing. Nothing above the target class is injected by it. The other arguments
      // follow each create signature, and the order varies by type. Because the providers have
      // distinct generic types, a swapped argument fails to compile rather than injecting the
      // wrong object.
      subjectHistoryActivityMembersInjector =
          SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      // Session first, then net manager. Most screens below use this order.
      subjectActivityMembersInjector =
          SubjectActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      teacherListActivityMembersInjector =
          TeacherListActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // Net manager comes before session here, unlike the session-first injectors around it.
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
      // Takes the image loader first, ahead of session and net manager. Cache management,
      // favorites, orders and messages use the same order.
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
      // Session and image loader only, with no net manager, and the image loader comes last here.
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
      // Needs only the net manager, with no session. News detail, select-info, append-info,
      // modify-school-info and the check-info dialog are the same.
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // The splash screen receives only the session provider.
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      // Net manager first, then session, as for the login-school, capture and topic screens.
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      // The school-choice dialog gets the session provider only.
      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      // The only injectors that also take the logo display options are this one and
      // ModifyUserInfoActivity. Here the order is session, image loader, logo options, net
      // manager.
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
      // Same dependencies as SettingActivity, but in the order session, net manager, image loader,
      // logo options. Copying the settings argument list here would not compile.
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
      // Image loader, session, net manager, the same order as MyDownloadActivity.
      myOrderActivityMembersInjector =
          MyOrderActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
      // Order detail gets only the session provider, not the net manager.
      orderDetailActivityMembersInjector =
          OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);
      myMsgActivityMembersInjector =
          MyMsgActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
      // Net manager before session.
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);
      // The only injector here that receives the course manager provider, placed first, then net
      // manager, then session.
      courseClassifyActivityMembersInjector =
          CourseClassifyActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
      courseSearchActivityMembersInjector =
          CourseSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      newsActivityMembersInjector =
          NewsActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // Needs only the net manager, although NewsActivity above also takes the session.
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);
      // The login-info screens below take only the net manager.
      selectInfoActivityMembersInjector =
          SelectInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      appendInfoActivityMembersInjector =
          AppendInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      modifySchoolInfoActivityMembersInjector =
          ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
      // Last assignment. None of these injectors reads another injector, so their order inside
      // initialize can change freely. Only the providers must already exist.
      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);
    }
  }
}
