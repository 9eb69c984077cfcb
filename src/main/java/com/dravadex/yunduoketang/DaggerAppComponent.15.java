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
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider per shared dependency and one members injector per injectable class. Each
 * injector is built once in initialize and then reused for every instance of its target class.
 * Injectors keep the Provider objects they are given and call them only when they inject, so each
 * injection gets whatever those providers return at that moment.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the DaoSession handed to nearly every injector below. It must be assigned before
   * initialize runs, because each injector keeps the Provider reference passed to create.
   * Reassigning this field afterwards does not reach injectors that were already built, and a null
   * here is stored as null.
   */
  private Provider<DaoSession> provideSessionProvider;

  /**
   * Supplies the NetManager. It is the second most widely used dependency and follows the same
   * assign-before-initialize rule as the session provider.
   */
  private Provider<NetManager> provideNetManagerProvider;

  /**
   * Each members injector field stays null until initialize assigns it. Code that reads one of
   * these fields before initialize has run gets null, not an injector.
   */
  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

  private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;

  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;

  private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

  private MembersInjector<TopicOptionConfigActivity>
      topicOptionConfigActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private MembersInjector<ShowActivity> showActivityMembersInjector;

  private MembersInjector<CaptureActivity> captureActivityMembersInjector;

  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

  /**
   * Only the download, cache, develop-setting, setting, user-info, favorite, order and message
   * screens receive the ImageLoader provider.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Only SettingActivity and ModifyUserInfoActivity receive these logo display options, and in
   * both cases the options travel together with the ImageLoader provider.
   */
  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private MembersInjector<ControlActivity> controlActivityMembersInjector;

  private MembersInjector<ModifyUserInfoActivity>
      modifyUserInfoActivityMembersInjector;

  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

  private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

  private MembersInjector<MyCoursePackageActivity>
      myCoursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageActivity>
      coursePackageActivityMembersInjector;

  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  /**
   * CourseClassifyActivity is the only injector in this file that receives the CourseManager
   * provider.
   */
  private Provider<CourseManager> provideCourseManagerProvider;

  private MembersInjector<CourseClassifyActivity>
      courseClassifyActivityMembersInjector;

  private MembersInjector<CourseSearchActivity>
      courseSearchActivityMembersInjector;

  private MembersInjector<NewsActivity> newsActivityMembersInjector;

  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;

  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

  private MembersInjector<ModifySchoolInfoActivity>
      modifySchoolInfoActivityMembersInjector;

  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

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

  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  private MembersInjector<OpenCourseListActivity>
      openCourseListActivityMembersInjector;

  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

  private MembersInjector<DevelopSettingActivity>
      developSettingActivityMembersInjector;

  private MembersInjector<MeetCourseDetailActivity>
      meetCourseDetailActivityMembersInjector;

  private MembersInjector<QaListActivity> qaListActivityMembersInjector;

  /**
   * This is an inner, non-static class, so it reads the enclosing component's providers through
   * DaggerAppComponent.this. It therefore cannot be created without an outer DaggerAppComponent
   * whose providers are already set.
   */
  private final class MainActivityComponentImpl implements MainActivityComponent {

    // Builds the members injectors of the app's screens, services and dialogs.
    private void initialize() {

      // The first argument of every create call is the supertype injector. MembersInjectors.noOp()
      // means no members of a superclass are injected, so only this class's own injected members
      // get filled. The remaining arguments are positional and must follow the order of the
      // target's create signature. Swapping the session and network providers fails to compile,
      // because their generic types differ.
      mainActivityMembersInjector =
          MainActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The application class receives only the DaoSession.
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

      // Here the network provider comes before the session provider. The order is set per target
      // class by its own create signature, so copying an argument list from a neighbouring call
      // does not carry over.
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

      // The ImageLoader provider comes first here, ahead of the session and network providers. The
      // same three-provider order is used for the cache, favorite, order and message screens.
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

      // This screen takes the session and the ImageLoader but no NetManager. The session provider
      // comes first here, unlike the download screen above it.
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

      // This screen receives only the NetManager; no DaoSession is injected into it.
      fileDisplayActivityMembersInjector =
          FileDisplayActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      topicOptionConfigActivityMembersInjector =
          TopicOptionConfigActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // Splash receives only the DaoSession, so nothing network-related is injected before the
      // first screen.
      splashActivityMembersInjector =
          SplashActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider);

      // Both this injector and the capture screen below take the network provider first and the
      // session second.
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

      // This injector takes four providers in a fixed order: session, image loader, logo options,
      // then network. The user-info screen below takes the same four in a different order, so each
      // call has to follow its own target's signature.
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

      // These are the same four dependencies as SettingActivity, ordered as session, network,
      // image loader, then logo options.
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

      // Order details receive only the DaoSession, even though the order list above also gets the
      // ImageLoader and NetManager.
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

      // The topic screen takes the network provider before the session provider, like the
      // login-school, show and capture screens.
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);

      // CourseManager comes first and is then followed by network and session. This is the only
      // injector in this file that consumes the CourseManager provider.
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

      // News details receive only the NetManager, while the news list above also takes the
      // DaoSession.
      newsDetailActivityMembersInjector =
          NewsDetailActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);

      coursePackageSearchActivityMembersInjector =
          CoursePackageSearchActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);

      // The select-info, append-info and modify-school-info screens each receive only the
      // NetManager.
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

      // This target is a dialog rather than an activity, and it is injected through the same
      // members injector mechanism. It receives only the NetManager.
      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider);
    }
  }
}
