package com.dravadex.yunduoketang;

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
import com.dravadex.yunduoketang.view.activity.PayActivity;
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
import com.dravadex.yunduoketang.view.activity.SubjectPaperTypeActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.component.PayActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectPagerComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.SubjectPagerModule;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectPagerPresenter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and implements AppComponent, holding one MembersInjector per injectable type.
 * None of these fields is final, so each stays null until something assigns it, and any use before
 * that point throws NullPointerException.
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

    private MembersInjector<CoursePackageDetailActivity> coursePackageDetailActivityMembersInjector;

    private MembersInjector<CoursePackageSearchActivity> coursePackageSearchActivityMembersInjector;

    private MembersInjector<CourseSearchActivity> courseSearchActivityMembersInjector;

    private MembersInjector<DevelopSettingActivity> developSettingActivityMembersInjector;

    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;

    private MembersInjector<FileDisplayActivity> fileDisplayActivityMembersInjector;

    private MembersInjector<LoginSchoolActivity> loginSchoolActivityMembersInjector;

    private MembersInjector<MeetCourseDetailActivity> meetCourseDetailActivityMembersInjector;

    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;

    private MembersInjector<MeetMainTeacherTimeActivity> meetMainTeacherTimeActivityMembersInjector;

    private MembersInjector<MeetMainTimeTeacherActivity> meetMainTimeTeacherActivityMembersInjector;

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

    /**
     * SubjectService is injected through the same MembersInjector mechanism as the activities and
     * dialogs, even though it is not a view.
     */
    private MembersInjector<SubjectService> subjectServiceMembersInjector;

    private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

    private MembersInjector<TopicActivity> topicActivityMembersInjector;

    private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

    private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

    /**
     * YunApplation is the only non-view, non-service type among these injectors. Its name is used
     * as it stands, because it must match the imported type exactly.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * This is a non-static inner class, so every instance is tied to one DaggerAppComponent and
     * can reach that instance's fields. It keeps its own module and presenter provider alongside a
     * parallel set of member injectors.
     */
    private final class SubjectPagerComponentImpl implements SubjectPagerComponent {
        private final SubjectPagerModule subjectPagerModule;

        /**
         * The outer component has no injector field for SubjectPaperTypeActivity, so this type is
         * only served through this inner component.
         */
        private MembersInjector<SubjectPaperTypeActivity> subjectPaperTypeActivityMembersInjector;

        /**
         * Each call to get() on a Provider is a fresh request. Whether callers share one
         * SubjectPagerPresenter depends on how this provider is built, not on this field.
         */
        private Provider<SubjectPagerPresenter> providePresenterProvider;

        /**
         * These fields share their names with the outer component's fields, so inside this class
         * an unqualified name such as appendInfoActivityMembersInjector means this class's own
         * copy. The outer one is hidden and can be reached only as
         * DaggerAppComponent.this.appendInfoActivityMembersInjector. Renaming or removing one of
         * these fields would silently switch unqualified uses to the outer field rather than
         * failing to compile.
         */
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

        private SubjectPagerComponentImpl(SubjectPagerModule subjectPagerModule) {
            // The module is rejected at construction, so a null never reaches subjectPagerModule.
            // The exception carries no message, so a null module shows up only as a bare
            // NullPointerException from this constructor.
            if (subjectPagerModule == null) {
                throw new NullPointerException();
            }
            this.subjectPagerModule = subjectPagerModule;
            // The module is stored before initialize() runs, so any read of subjectPagerModule
            // during that call sees the argument. Swapping the two lines would leave the final
            // field at its default null for the whole of initialize().
            initialize();
        }
    }

    /**
     * This class holds a single injector and exposes only inject(PayActivity). PayActivity has no
     * field in the outer component either, so this class is its only route here.
     */
    private final class PayActivityComponentImpl implements PayActivityComponent {
        private MembersInjector<PayActivity> payActivityMembersInjector;

        /**
         * Precondition: payActivityMembersInjector must be set before this is called. If it is
         * still null, the call below throws NullPointerException. The activity is handed over as
         * is, and all member setting is left to the injector.
         */
        @Override
        public void inject(PayActivity activity) {
            payActivityMembersInjector.injectMembers(activity);
        }
    }
}
