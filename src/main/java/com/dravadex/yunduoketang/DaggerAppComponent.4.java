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
import com.dravadex.yunduoketang.view.activity.ProtocolActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PresenterProtocolPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.ProtocolModule_PrividePayContractViewFactory;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one shared Provider per dependency and one MembersInjector per target type. The fields are
 * not final and start null. Each one is usable only after the statement that assigns it has run.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The order of these field declarations has no effect on wiring. Only the order of assignments
   * in initialize matters, and only where one provider is passed into another factory.
   */
  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
  private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
  private MembersInjector<SubjectService> subjectServiceMembersInjector;
  private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;
  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;
  /**
   * These providers, with the session, NetManager, logo-option and CourseManager providers, are
   * handed as the same instances to many injectors below. Whether a target gets a shared object or
   * a fresh one depends on the provider, not on the injector.
   */
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<NetManager> provideNetManagerProvider;
  private Provider<DaoSession> provideSessionProvider;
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
  private Provider<CourseManager> provideCourseManagerProvider;
  private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;
  private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;
  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

  /**
   * An inner, non-static class, so it reaches the outer component's providers through
   * DaggerAppComponent.this. Every injector it builds therefore shares those provider instances
   * rather than creating its own.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    /**
     * Final, so both protocol factories are built from the same module instance.
     */
    private final ProtocolModule protocolModule;

    // Wires the protocol providers and the members injectors using the outer component's providers.
    private void initialize() {

      // The view provider is built first because the presenter factory on the next statement takes
      // it as an argument. Swapping the two would pass a null provider into the presenter factory.
      prividePayContractViewProvider =
          ProtocolModule_PrividePayContractViewFactory.create(protocolModule);
      // The presenter is built from three things: this subcomponent's module, the view provider
      // just built, and the outer component's NetManager provider. The outer field is read at this
      // moment, so the outer component must have set provideNetManagerProvider before initialize
      // runs. Reassigning that field later does not reach this factory.
      presenterProtocolPresenterProvider =
          ProtocolModule_PresenterProtocolPresenterFactory.create(
              protocolModule,
              prividePayContractViewProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // This is the only injector here that mixes a provider local to this subcomponent with the
      // outer ones. It must come after the presenter provider is assigned, or it captures null.
      protocolActivityMembersInjector =
          ProtocolActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider,
              presenterProtocolPresenterProvider);
      // The application injector needs only the session provider. It is wired here alongside the
      // activity injectors, so it stays null until this method runs.
      yunApplationMembersInjector =
          YunApplation_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      // The first argument to each create call is the injector for the target's superclass.
      // MembersInjectors.noOp() means no superclass members are injected for any target wired in
      // this method. A member declared on a base class stays unset unless that argument changes.
      subjectServiceMembersInjector =
          SubjectService_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideSessionProvider,
              DaggerAppComponent.this.provideNetManagerProvider);
      // Session only. SplashActivity, OrderDetailActivity and ChoseSchoolDialog are wired the same
      // way.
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
      // The NetManager provider comes before the session provider here, the reverse of most
      // neighbours. Each argument list follows the parameter order of its own create method. The
      // providers have distinct generic types, so a swapped pair fails to compile instead of
      // wiring the wrong object.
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
      // The image loader provider comes first, ahead of session and NetManager. FavoriteActivity,
      // MyOrderActivity, MyMsgActivity and CacheManageActivity use the same order.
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
      // This injector takes session and image loader only, with no NetManager. Session comes
      // first, unlike the other image-loader users.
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
      // NetManager only, with no session. NewsDetailActivity, SelectInfoActivity,
      // AppendInfoActivity, ModifySchoolInfoActivity and CheckInfoDialog take the same single
      // provider.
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
      // Same NetManager-then-session order as LoginSchoolActivity. It follows this create
      // signature, not the common pattern.
      showActivityMembersInjector =
          ShowActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      // Also NetManager first, then session.
      captureActivityMembersInjector =
          CaptureActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      // A dialog rather than an activity. It is injected through the same MembersInjector
      // mechanism, so it needs the session provider assigned before this line as well.
      choseSchoolDialogMembersInjector =
          ChoseSchoolDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideSessionProvider);
      // Takes five providers: session, image loader, logo display options and NetManager. The logo
      // display options provider is shared with ModifyUserInfoActivity only, so both depend on
      // provideLogoDisplayOptionProvider being assigned beforehand.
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
      // The same four providers as SettingActivity, but in a different order: session, NetManager,
      // image loader, logo options. Copying an argument list between the two will not compile.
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
      // NetManager first, then session, matching this create signature.
      topicActivityMembersInjector =
          TopicActivity_MembersInjector.create(
              MembersInjectors.noOp(),
              DaggerAppComponent.this.provideNetManagerProvider,
              DaggerAppComponent.this.provideSessionProvider);
      // This is the only consumer of provideCourseManagerProvider. The CourseManager provider
      // comes first, then NetManager, then session.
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
      // The last assignment. Nothing else in this method reads it, so its position carries no
      // ordering constraint. It still depends on the NetManager provider being set first.
      checkInfoDialogMembersInjector =
          CheckInfoDialog_MembersInjector.create(
              MembersInjectors.noOp(), DaggerAppComponent.this.provideNetManagerProvider);
    }
  }
}
