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
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.SubjectPagerComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule_ProvidePresenterFactory;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one Provider per shared dependency and one MembersInjector per injectable type. Every
 * injector below draws from these same provider fields, so replacing a provider here changes what
 * all of its users receive.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Database session source. Nearly every injector takes it, so it must be assigned before any
   * injector is built; an injector created earlier would capture null instead.
   */
  private Provider<DaoSession> provideSessionProvider;
  /**
   * Network manager source, passed to almost every screen and to the subject service.
   */
  private Provider<NetManager> provideNetManagerProvider;
  /**
   * Logo display options reach only the settings screen and the user-info editing screen.
   */
  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;
  /**
   * Course manager reaches only the course classify screen.
   */
  private Provider<CourseManager> provideCourseManagerProvider;
  /**
   * Image loader source, used by the download, cache, developer settings, settings, user info,
   * favorites, orders and messages screens.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;
  /**
   * One injector field per target type. Each is written once in initialize() and only read
   * afterwards.
   */
  private MembersInjector<SubjectService> subjectServiceMembersInjector;
  private MembersInjector<SubjectHistoryActivity>
      subjectHistoryActivityMembersInjector;
  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
  private MembersInjector<TeacherListActivity>
      teacherListActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity>
      loginSchoolActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<VipAreaMoreActivity>
      vipAreaMoreActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity>
      openCourseListActivityMembersInjector;
  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
  private MembersInjector<CacheManageActivity>
      cacheManageActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity>
      developSettingActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity>
      meetCourseDetailActivityMembersInjector;
  private MembersInjector<QaListActivity> qaListActivityMembersInjector;
  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
  private MembersInjector<QaAnswerDetailActivity>
      qaAnswerDetailActivityMembersInjector;
  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<FileDisplayActivity>
      fileDisplayActivityMembersInjector;
  private MembersInjector<TopicOptionConfigActivity>
      topicOptionConfigActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<ShowActivity> showActivityMembersInjector;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<ControlActivity> controlActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity>
      modifyUserInfoActivityMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyTimeTableActivity>
      myTimeTableActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity>
      myCoursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageActivity>
      coursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  private MembersInjector<OrderDetailActivity>
      orderDetailActivityMembersInjector;
  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
  private MembersInjector<TopicActivity> topicActivityMembersInjector;
  private MembersInjector<CourseClassifyActivity>
      courseClassifyActivityMembersInjector;
  private MembersInjector<CourseSearchActivity>
      courseSearchActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;
  private MembersInjector<SelectInfoActivity>
      selectInfoActivityMembersInjector;
  private MembersInjector<AppendInfoActivity>
      appendInfoActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity>
      modifySchoolInfoActivityMembersInjector;
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  /**
   * A non-static inner class, so it reads the parent's provider fields through
   * DaggerAppComponent.this. It shares those providers rather than building its own.
   */
  private final class SubjectPagerComponentImpl implements SubjectPagerComponent {
    /**
     * Final, so a given subcomponent instance always builds its presenter from the same module.
     */
    private final SubjectPagerModule subjectPagerModule;

    // Wires the presenter and the member injectors to the component's shared providers.
    private void initialize() {
      // Must be assigned before the paper-type injector below. That call receives the field's
      // current value, and an unassigned field would be passed as null.
      providePresenterProvider =
          SubjectPagerModule_ProvidePresenterFactory.create(
              subjectPagerModule,
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The paper-type screen mixes the parent's session and network providers with the presenter
      // provider local to this subcomponent.
      subjectPaperTypeActivityMembersInjector =
          SubjectPaperTypeActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              providePresenterProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The application injector receives only the database session.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      // The first argument to each create call is the injector for the superclass's members;
      // noOp() fills nothing at that level. The service gets the same session and network
      // providers as the activities.
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // Only the session is needed here, with no network manager.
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

      // Arguments follow the create method's parameter order, which here puts the network manager
      // first. The two providers have different generic types, so a swap fails to compile rather
      // than miswiring.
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

      // The image loader comes first here, ahead of the session and network manager; the cache,
      // favorites, orders and messages injectors use the same order.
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

      // Takes the image loader but no network manager, with the session placed first.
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

      // The file display screen takes only the network manager.
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The splash screen takes only the session.
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);

      // The network manager comes before the session here, as it does for capture and topic.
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

      // The widest set of dependencies: session, image loader, logo options and network manager,
      // in that parameter order.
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

      // Same four providers as the settings screen but in a different order, so copying one call
      // to the other will not type-check.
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

      // Order detail takes only the session, unlike the order list, which also takes the image
      // loader and network manager.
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

      // The only injector that uses the course manager, which is placed first in its argument
      // list.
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

      // News detail takes only the network manager, while the news list also takes the session.
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The info selection, info append, school info and check dialog targets take only the
      // network manager and never the session.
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
  }
}
