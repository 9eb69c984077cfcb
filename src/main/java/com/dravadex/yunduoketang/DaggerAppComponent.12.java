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
import com.dravadex.yunduoketang.view.activity.component.CourseActivityComponent;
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
 * Dagger component behind AppComponent. Each Provider field supplies one dependency type. Each
 * MembersInjector field fills the injected members of one activity, dialog or service. Injectors
 * keep the Provider objects rather than values, so what a target receives is whatever the provider
 * returns when injectMembers runs on it.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The DaoSession provider goes to nearly every injector below. Its scoping decides whether
     * those screens share one session or each get their own.
     */
    private Provider<DaoSession> provideSessionProvider;

    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    /**
     * The image loader provider is read by the download, cache, develop-setting, setting,
     * user-info, favorite, order and message injectors.
     */
    private Provider<ImageLoader> provideImageLoaderProvider;

    /**
     * The logo display options provider goes to the Setting and ModifyUserInfo injectors alongside
     * the image loader.
     */
    private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;

    /**
     * The NetManager provider is passed to most injectors, including the login-flow ones that take
     * nothing else.
     */
    private Provider<NetManager> provideNetManagerProvider;

    /**
     * The injector fields are filled in by CourseActivityComponentImpl.initialize. Java leaves
     * them null until an assignment runs, so reading one earlier yields null rather than a working
     * injector.
     */
    private MembersInjector<SettingActivity> settingActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

    private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;

    private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;

    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;

    private MembersInjector<ModifySchoolInfoActivity> modifySchoolInfoActivityMembersInjector;

    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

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

    private MembersInjector<ControlActivity> controlActivityMembersInjector;

    private MembersInjector<ModifyUserInfoActivity> modifyUserInfoActivityMembersInjector;

    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;

    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;

    private MembersInjector<MyTimeTableActivity> myTimeTableActivityMembersInjector;

    private MembersInjector<MyCoursePackageActivity> myCoursePackageActivityMembersInjector;

    private MembersInjector<CoursePackageActivity> coursePackageActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private Provider<CourseManager> provideCourseManagerProvider;

    private MembersInjector<CourseClassifyActivity> courseClassifyActivityMembersInjector;

    private MembersInjector<NewsActivity> newsActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

    /**
     * Non-static inner class, so initialize can assign the enclosing component's fields directly.
     * Each instance is tied to one DaggerAppComponent, and running initialize again replaces the
     * injectors stored there.
     */
    private final class CourseActivityComponentImpl implements CourseActivityComponent {
        // Builds the members injectors held by the enclosing component from its providers.
        private void initialize() {
            // Every create call reads the provider fields' values at the moment it runs, because
            // Java passes the current reference. The providers must therefore be assigned before
            // initialize is called; a provider set afterwards never reaches an injector built
            // here. The first argument, MembersInjectors.noOp(), is the supertype injector,
            // meaning nothing is injected for a superclass before the class's own members. No
            // statement here reads another injector, so the assignments can be reordered freely.
            yunApplationMembersInjector =
                YunApplation_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            // SubjectService is a service, not a screen, yet it is wired the same way as the
            // activities, with the session and network providers.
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
            // Provider arguments follow each generated create signature, not a common order. Here
            // NetManager comes before DaoSession, the reverse of most injectors in this method.
            // The provider types differ, so a swapped pair fails to compile instead of injecting
            // the wrong object.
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
            // Download, cache, favorite, order and message injectors take the image loader first,
            // then session, then network. That order is fixed by their create signatures.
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
            // DevelopSettingActivity gets the session and image loader but no NetManager provider.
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
            // FileDisplayActivity receives only the network provider, with no database session.
            fileDisplayActivityMembersInjector =
                FileDisplayActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector =
                TopicOptionConfigActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            // SplashActivity receives only the database session.
            splashActivityMembersInjector =
                SplashActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            // ShowActivity and CaptureActivity put the network provider before the session, like
            // LoginSchoolActivity.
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
            // The school chooser dialog receives only the session.
            choseSchoolDialogMembersInjector =
                ChoseSchoolDialog_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            // SettingActivity takes the widest set here: session, image loader, logo display
            // options and network. The logo display options provider is also passed to the
            // ModifyUserInfoActivity injector below, in a different position.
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
            // Same four dependency types as SettingActivity minus none of the image ones, but
            // ordered session, network, image loader, logo options.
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
            // OrderDetailActivity receives only the session, while MyOrderActivity above also gets
            // the image loader and network providers.
            orderDetailActivityMembersInjector =
                OrderDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideSessionProvider);
            myMsgActivityMembersInjector =
                MyMsgActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideImageLoaderProvider,
                    provideSessionProvider,
                    provideNetManagerProvider);
            // TopicActivity takes network before session, unlike TopicOptionConfigActivity above.
            topicActivityMembersInjector =
                TopicActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideNetManagerProvider,
                    provideSessionProvider);
            // The CourseManager provider is passed here and to no other injector in this method,
            // and it leads this argument list. Keep it assigned before initialize like the others.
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
            // NewsDetailActivity receives only the network provider, while NewsActivity also gets
            // the session.
            newsDetailActivityMembersInjector =
                NewsDetailActivity_MembersInjector.create(
                    MembersInjectors.noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector =
                CoursePackageSearchActivity_MembersInjector.create(
                    MembersInjectors.noOp(),
                    provideSessionProvider,
                    provideNetManagerProvider);
            // SelectInfoActivity, AppendInfoActivity, ModifySchoolInfoActivity and CheckInfoDialog
            // each take the network provider alone.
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
    }
}
