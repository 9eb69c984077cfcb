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
import com.dravadex.yunduoketang.view.activity.PayActivity_MembersInjector;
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
import com.dravadex.yunduoketang.view.activity.component.PayActivityComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity_MembersInjector;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule_PresenterPayPresenterFactory;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule_PrividePayContractViewFactory;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog_MembersInjector;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Root object of the AppComponent graph. It holds one Provider per shared dependency and one
 * MembersInjector per injectable type. Each injector field stays null until the initialization
 * below assigns it, so nothing may be injected before then.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The five providers below are the only dependency sources. Every injector here is built from
     * them, so they must be assigned before any injector is created.
     */
    private Provider<NetManager> provideNetManagerProvider;
    private Provider<DaoSession> provideSessionProvider;
    private Provider<ImageLoader> provideImageLoaderProvider;
    private Provider<DisplayImageOptions> provideLogoDisplayOptionProvider;
    private Provider<CourseManager> provideCourseManagerProvider;
    /**
     * Injector for the subject service. It is assigned with the others during initialization and
     * reads the session and net manager providers.
     */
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
    /**
     * The last of the per-type injector fields. Each field pairs with exactly one create call in
     * the initialization below.
     */
    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;

    /**
     * Inner, non-static class, so its initialization can read the outer component's provider
     * fields such as provideNetManagerProvider.
     */
    private final class PayActivityComponentImpl implements PayActivityComponent {
        /**
         * Module supplying the pay screen's contract view and presenter. It is final, so one
         * instance serves all pay bindings.
         */
        private final PayActivityModule payActivityModule;

        /**
         * Order matters here. The contract view provider must exist before the presenter factory
         * receives it, and the presenter provider must exist before the pay injector receives it.
         * Each create call takes the field's current value, so a provider assigned later is never
         * seen by an injector built earlier.
         */
        private void initialize() {
            prividePayContractViewProvider = PayActivityModule_PrividePayContractViewFactory.create(payActivityModule);
            // The presenter is built from the module, the contract view provider above and the
            // shared net manager.
            presenterPayPresenterProvider = PayActivityModule_PresenterPayPresenterFactory.create(payActivityModule, prividePayContractViewProvider, provideNetManagerProvider);
            // The noOp injector stands in for the supertype injector, so nothing declared on a
            // superclass is filled by this call; only the fields handled by this injector are set.
            payActivityMembersInjector = PayActivity_MembersInjector.create(MembersInjectors.noOp(), provideNetManagerProvider, presenterPayPresenterProvider);
            // Every create call from here on uses the same pattern. A typed noOp supertype
            // injector is followed by the providers in the exact order of that class's create
            // signature.
            yunApplationMembersInjector = YunApplation_MembersInjector.create(MembersInjectors.<YunApplation>noOp(), provideSessionProvider);
            subjectServiceMembersInjector = SubjectService_MembersInjector.create(MembersInjectors.<SubjectService>noOp(), provideSessionProvider, provideNetManagerProvider);
            subjectHistoryActivityMembersInjector = SubjectHistoryActivity_MembersInjector.create(MembersInjectors.<SubjectHistoryActivity>noOp(), provideSessionProvider);
            subjectActivityMembersInjector = SubjectActivity_MembersInjector.create(MembersInjectors.<SubjectActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            teacherListActivityMembersInjector = TeacherListActivity_MembersInjector.create(MembersInjectors.<TeacherListActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // The net manager comes before the session here, unlike most neighbours. Each create
            // signature sets its own order, so match the parameter order of the injector class
            // rather than the line above.
            loginSchoolActivityMembersInjector=LoginSchoolActivity_MembersInjector.create(MembersInjectors.<LoginSchoolActivity>noOp(), provideNetManagerProvider,provideSessionProvider);
            coursePackageCategoryActivityMembersInjector = CoursePackageCategoryActivity_MembersInjector.create(MembersInjectors.<CoursePackageCategoryActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            myVipActivityMembersInjector = MyVipActivity_MembersInjector.create(MembersInjectors.<MyVipActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            myQaActivityMembersInjector = MyQaActivity_MembersInjector.create(MembersInjectors.<MyQaActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaActivityMembersInjector = VipAreaActivity_MembersInjector.create(MembersInjectors.<VipAreaActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            vipAreaMoreActivityMembersInjector = VipAreaMoreActivity_MembersInjector.create(MembersInjectors.<VipAreaMoreActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            openCourseListActivityMembersInjector = OpenCourseListActivity_MembersInjector.create(MembersInjectors.<OpenCourseListActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // The image loader is passed first for this injector, ahead of the session and the net
            // manager.
            myDownloadActivityMembersInjector = MyDownloadActivity_MembersInjector.create(MembersInjectors.<MyDownloadActivity>noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            cacheManageActivityMembersInjector = CacheManageActivity_MembersInjector.create(MembersInjectors.<CacheManageActivity>noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            developSettingActivityMembersInjector = DevelopSettingActivity_MembersInjector.create(MembersInjectors.<DevelopSettingActivity>noOp(), provideSessionProvider, provideImageLoaderProvider);
            meetCourseDetailActivityMembersInjector = MeetCourseDetailActivity_MembersInjector.create(MembersInjectors.<MeetCourseDetailActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            qaListActivityMembersInjector = QaListActivity_MembersInjector.create(MembersInjectors.<QaListActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            qaDetailActivityMembersInjector = QaDetailActivity_MembersInjector.create(MembersInjectors.<QaDetailActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            qaReplyActivityMembersInjector = QaReplyActivity_MembersInjector.create(MembersInjectors.<QaReplyActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            qaAnswerDetailActivityMembersInjector = QaAnswerDetailActivity_MembersInjector.create(MembersInjectors.<QaAnswerDetailActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            qaTagActivityMembersInjector = QaTagActivity_MembersInjector.create(MembersInjectors.<QaTagActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainActivityMembersInjector = MeetMainActivity_MembersInjector.create(MembersInjectors.<MeetMainActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTeacherTimeActivityMembersInjector = MeetMainTeacherTimeActivity_MembersInjector.create(MembersInjectors.<MeetMainTeacherTimeActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            meetMainTimeTeacherActivityMembersInjector = MeetMainTimeTeacherActivity_MembersInjector.create(MembersInjectors.<MeetMainTimeTeacherActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // Only the net manager is injected here; no database session is given to this
            // activity.
            fileDisplayActivityMembersInjector = FileDisplayActivity_MembersInjector.create(MembersInjectors.<FileDisplayActivity>noOp(),provideNetManagerProvider);
            topicOptionConfigActivityMembersInjector = TopicOptionConfigActivity_MembersInjector.create(MembersInjectors.<TopicOptionConfigActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // Only the database session is injected here; this type receives no net manager.
            splashActivityMembersInjector = SplashActivity_MembersInjector.create(MembersInjectors.<SplashActivity>noOp(), provideSessionProvider);
            // Net manager before session, matching this injector's create signature.
            showActivityMembersInjector = ShowActivity_MembersInjector.create(MembersInjectors.<ShowActivity>noOp(), provideNetManagerProvider, provideSessionProvider);
            // Net manager before session, as in the line above.
            captureActivityMembersInjector = CaptureActivity_MembersInjector.create(MembersInjectors.<CaptureActivity>noOp(), provideNetManagerProvider, provideSessionProvider);
            // A dialog rather than an activity, injected the same way. Only the session is passed.
            choseSchoolDialogMembersInjector = ChoseSchoolDialog_MembersInjector.create(MembersInjectors.<ChoseSchoolDialog>noOp(), provideSessionProvider);
            // Settings takes four dependencies, including the logo display options used alongside
            // the image loader.
            settingActivityMembersInjector = SettingActivity_MembersInjector.create(MembersInjectors.<SettingActivity>noOp(), provideSessionProvider,
                    provideImageLoaderProvider, provideLogoDisplayOptionProvider, provideNetManagerProvider);
            controlActivityMembersInjector = ControlActivity_MembersInjector.create(MembersInjectors.<ControlActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // Same four dependencies as settings, but in a different order: session, net manager,
            // image loader, logo options.
            modifyUserInfoActivityMembersInjector = ModifyUserInfoActivity_MembersInjector.create(MembersInjectors.<ModifyUserInfoActivity>noOp(), provideSessionProvider, provideNetManagerProvider, provideImageLoaderProvider, provideLogoDisplayOptionProvider);
            modifyPWdActivityMembersInjector = ModifyPWdActivity_MembersInjector.create(MembersInjectors.<ModifyPWdActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            favoriteActivityMembersInjector = FavoriteActivity_MembersInjector.create(MembersInjectors.<FavoriteActivity>noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            myCourseActivityMembersInjector = MyCourseActivity_MembersInjector.create(MembersInjectors.<MyCourseActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            myTimeTableActivityMembersInjector = MyTimeTableActivity_MembersInjector.create(MembersInjectors.<MyTimeTableActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            myCoursePackageActivityMembersInjector = MyCoursePackageActivity_MembersInjector.create(MembersInjectors.<MyCoursePackageActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            coursePackageActivityMembersInjector = CoursePackageActivity_MembersInjector.create(MembersInjectors.<CoursePackageActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            coursePackageDetailActivityMembersInjector = CoursePackageDetailActivity_MembersInjector.create(MembersInjectors.<CoursePackageDetailActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            myOrderActivityMembersInjector = MyOrderActivity_MembersInjector.create(MembersInjectors.<MyOrderActivity>noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            // Only the session is passed, although the order list injector above also takes the
            // image loader and the net manager.
            orderDetailActivityMembersInjector = OrderDetailActivity_MembersInjector.create(MembersInjectors.<OrderDetailActivity>noOp(), provideSessionProvider);
            myMsgActivityMembersInjector = MyMsgActivity_MembersInjector.create(MembersInjectors.<MyMsgActivity>noOp(), provideImageLoaderProvider, provideSessionProvider, provideNetManagerProvider);
            // Net manager before session, matching this injector's create signature.
            topicActivityMembersInjector = TopicActivity_MembersInjector.create(MembersInjectors.<TopicActivity>noOp(), provideNetManagerProvider,provideSessionProvider);
            // The only injector that receives the course manager provider, and it comes first in
            // the argument list.
            courseClassifyActivityMembersInjector = CourseClassifyActivity_MembersInjector.create(MembersInjectors.<CourseClassifyActivity>noOp(), provideCourseManagerProvider, provideNetManagerProvider, provideSessionProvider);
            courseSearchActivityMembersInjector = CourseSearchActivity_MembersInjector.create(MembersInjectors.<CourseSearchActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            newsActivityMembersInjector = NewsActivity_MembersInjector.create(MembersInjectors.<NewsActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // Only the net manager is passed; the news list injector above also gets the session.
            newsDetailActivityMembersInjector = NewsDetailActivity_MembersInjector.create(MembersInjectors.<NewsDetailActivity>noOp(), provideNetManagerProvider);
            coursePackageSearchActivityMembersInjector = CoursePackageSearchActivity_MembersInjector.create(MembersInjectors.<CoursePackageSearchActivity>noOp(), provideSessionProvider, provideNetManagerProvider);
            // The login flow screens from here on receive only the net manager.
            selectInfoActivityMembersInjector = SelectInfoActivity_MembersInjector.create(MembersInjectors.<SelectInfoActivity>noOp(), provideNetManagerProvider);
            appendInfoActivityMembersInjector = AppendInfoActivity_MembersInjector.create(MembersInjectors.<AppendInfoActivity>noOp(), provideNetManagerProvider);
            modifySchoolInfoActivityMembersInjector = ModifySchoolInfoActivity_MembersInjector.create(MembersInjectors.<ModifySchoolInfoActivity>noOp(), provideNetManagerProvider);
            // The last injector set up here. A new injectable type needs its field assigned in
            // this block, or it stays null.
            checkInfoDialogMembersInjector = CheckInfoDialog_MembersInjector.create(MembersInjectors.<CheckInfoDialog>noOp(), provideNetManagerProvider);
        }
    }
}
