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
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity_MembersInjector;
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
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Wires the app's shared services into activities, dialogs and SubjectService. Each instance keeps
 * its own cached Context, DaoSession, NetManager, image loader objects and managers, so two
 * instances would hand out two separate database sessions and network managers.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * One injector per target type. Each stays null until initialize assigns it, so injecting
     * before initialize has run fails.
     */
    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;

    private MembersInjector<QaListActivity> qaListActivityMembersInjector;

    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;

    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;

    private MembersInjector<QaAnswerDetailActivity> qaAnswerDetailActivityMembersInjector;

    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;

    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<SplashActivity> splashActivityMembersInjector;

    private MembersInjector<ShowActivity> showActivityMembersInjector;

    private MembersInjector<CaptureActivity> captureActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    /**
     * The service is injected like the activities, with the same DaoSession and NetManager
     * providers.
     */
    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<SubjectHistoryActivity> subjectHistoryActivityMembersInjector;

    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    /**
     * Once wrapped in ScopedProvider in initialize, each provider field hands out one cached
     * instance for the life of this component.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Shared by nearly every injector, so all screens read and write through the same session.
     */
    private Provider<DaoSession> provideSessionProvider;

    private Provider<NetManager> provideNetManagerProvider;

    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;

    /**
     * Built from provideShowImageLoaderConfigurationProvider, which in turn uses
     * provideDisplayOptionProvider.
     */
    private Provider<ImageLoader> provideImageLoaderProvider;

    private MembersInjector<CoursePackageCategoryActivity> coursePackageCategoryActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    /**
     * Used only to build the loader configuration. It is not injected into any screen directly.
     */
    private Provider<DisplayImageOptions> provideDisplayOptionProvider;

    private Provider<ImageLoaderConfiguration> provideShowImageLoaderConfigurationProvider;

    /**
     * Not passed to any injector in this class.
     */
    private Provider<HomePageManager> provideHomeManagerProvider;

    private MembersInjector<OpenCourseListActivity> openCourseListActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    /**
     * Needs the context, NetManager and DaoSession providers to be assigned before it is created.
     */
    private Provider<CourseManager> provideCourseManagerProvider;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    /**
     * A different DisplayImageOptions binding from provideDisplayOptionProvider. It is injected
     * directly into the settings and user info screens.
     */
    private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    /**
     * Builds every provider and injector in dependency order. A provider field read before it is
     * assigned passes null into the factory that captures it, and that null only surfaces later
     * when an injection calls get(). Keep any new line below the providers it uses.
     */
    private void initialize(Builder builder) {

        // Context comes first because the session, NetManager, image loader configuration,
        // CourseManager and HomePageManager providers all take it.
        this.provideContextProvider = ScopedProvider.create(AppModule_ProvideContextFactory.create(builder.appModule));

        // Scoped, so every injector sharing this provider receives the same DaoSession. The
        // factory runs on the first get(), not here, so no database work happens during
        // initialize.
        this.provideSessionProvider = ScopedProvider.create(AppModule_ProvideSessionFactory.create(builder.appModule, provideContextProvider));

        // noOp() as the first argument means nothing is injected for the superclass. The same
        // holds for every injector below.
        this.yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // Needs only the context. It must precede the first injector that takes
        // provideNetManagerProvider, which is SubjectService's on the next line.
        this.provideNetManagerProvider = ScopedProvider.create(AppModule_ProvideNetManagerFactory.create(builder.appModule, provideContextProvider));

        this.subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        this.subjectActivityMembersInjector = SubjectActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // Argument order follows each injector's create signature, and that order differs between
        // classes: here NetManager comes before DaoSession. Swapping the two fails to compile
        // because the Provider type arguments differ.
        this.loginSchoolActivityMembersInjector = LoginSchoolActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        this.coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // This starts a three-step chain: display options feed the loader configuration, which
        // feeds the ImageLoader. All three must be set before MyDownloadActivity's injector, the
        // first one taking the ImageLoader.
        this.provideDisplayOptionProvider = ScopedProvider.create(AppModule_ProvideDisplayOptionFactory.create(builder.appModule));

        // Takes provideContextProvider and provideDisplayOptionProvider, so both must already be
        // assigned.
        this.provideShowImageLoaderConfigurationProvider = ScopedProvider.create(AppModule_ProvideShowImageLoaderConfigurationFactory.create(builder.appModule, provideContextProvider, provideDisplayOptionProvider));

        // One cached ImageLoader built from the cached configuration. The configuration is only
        // read when the loader is first requested.
        this.provideImageLoaderProvider = ScopedProvider.create(AppModule_ProvideImageLoaderFactory.create(builder.appModule, provideShowImageLoaderConfigurationProvider));

        this.myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        this.cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // Gets the DaoSession and ImageLoader but no NetManager.
        this.developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider);

        this.meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // FileDisplayActivity receives only the NetManager, with no DaoSession.
        this.fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        this.topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // SplashActivity receives only the DaoSession.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        this.showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        this.captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        this.choseSchoolDialogMembersInjector = ChoseSchoolDialog_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        // This is a second DisplayImageOptions binding, separate from
        // provideDisplayOptionProvider. Only SettingActivity and ModifyUserInfoActivity receive
        // it, and it does not go into the loader configuration.
        this.provideLogoDisplayOptionProvider = ScopedProvider.create(AppModule_ProvideLogoDisplayOptionFactory.create(builder.appModule));

        // Must come after provideLogoDisplayOptionProvider and provideImageLoaderProvider, since
        // both are passed here.
        this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider, provideNetManagerProvider);

        this.controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // Same four providers as SettingActivity but in a different order, matching this
        // injector's signature.
        this.modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider);

        this.modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        this.myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        // OrderDetailActivity gets only the DaoSession.
        this.orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider);

        this.myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);

        this.topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, provideSessionProvider);

        // Depends on the context, NetManager and DaoSession, so it sits after all three.
        // CourseClassifyActivity's injector below is the only one here that takes it.
        this.provideCourseManagerProvider = ScopedProvider.create(AppModule_ProvideCourseManagerFactory.create(builder.appModule, provideContextProvider, provideNetManagerProvider, provideSessionProvider));

        // Must follow provideCourseManagerProvider, which is assigned on the line above.
        this.courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);

        this.courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        this.newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        this.coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionProvider, provideNetManagerProvider);

        // The login info screens and CheckInfoDialog below receive only the NetManager.
        this.selectInfoActivityMembersInjector = SelectInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        this.appendInfoActivityMembersInjector = AppendInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        this.modifySchoolInfoActivityMembersInjector = ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        this.checkInfoDialogMembersInjector = CheckInfoDialog_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider);

        // Assigned last. No injector in this method takes it, so moving it earlier changes nothing
        // as long as the context and NetManager providers are assigned first.
        this.provideHomeManagerProvider = ScopedProvider.create(AppModule_ProvideHomeManagerFactory.create(builder.appModule, provideContextProvider, provideNetManagerProvider));
    }
}
