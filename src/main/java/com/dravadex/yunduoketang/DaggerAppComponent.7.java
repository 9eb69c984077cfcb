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
import com.dravadex.yunduoketang.view.activity.SubjectTestActivity;
import com.dravadex.yunduoketang.view.activity.TeacherListActivity;
import com.dravadex.yunduoketang.view.activity.TopicActivity;
import com.dravadex.yunduoketang.view.activity.TopicOptionConfigActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaActivity;
import com.dravadex.yunduoketang.view.activity.VipAreaMoreActivity;
import com.dravadex.yunduoketang.view.activity.component.PayActivityComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.PayActivityModule;
import com.dravadex.yunduoketang.view.activity.presenter.PayPresenter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Root component for AppComponent. It keeps one MembersInjector per type whose fields it fills:
 * activities, the two dialogs, YunApplation and SubjectService. The fields are not final and start
 * out null, so an inject call made before its field is assigned throws NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private MembersInjector<YunApplation> yunApplationMembersInjector;
  private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
  private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
  private MembersInjector<CaptureActivity> captureActivityMembersInjector;
  private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
  private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
  private MembersInjector<ControlActivity> controlActivityMembersInjector;
  private MembersInjector<CourseClassifyActivity>
      courseClassifyActivityMembersInjector;
  private MembersInjector<CoursePackageActivity>
      coursePackageActivityMembersInjector;
  private MembersInjector<CoursePackageCategoryActivity>
      coursePackageCategoryActivityMembersInjector;
  private MembersInjector<CoursePackageDetailActivity>
      coursePackageDetailActivityMembersInjector;
  private MembersInjector<CoursePackageSearchActivity>
      coursePackageSearchActivityMembersInjector;
  private MembersInjector<CourseSearchActivity>
      courseSearchActivityMembersInjector;
  private MembersInjector<DevelopSettingActivity>
      developSettingActivityMembersInjector;
  private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
  private MembersInjector<FileDisplayActivity>
      fileDisplayActivityMembersInjector;
  private MembersInjector<LoginSchoolActivity>
      loginSchoolActivityMembersInjector;
  private MembersInjector<MeetCourseDetailActivity>
      meetCourseDetailActivityMembersInjector;
  private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
  private MembersInjector<MeetMainTeacherTimeActivity>
      meetMainTeacherTimeActivityMembersInjector;
  private MembersInjector<MeetMainTimeTeacherActivity>
      meetMainTimeTeacherActivityMembersInjector;
  private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
  private MembersInjector<ModifySchoolInfoActivity>
      modifySchoolInfoActivityMembersInjector;
  private MembersInjector<ModifyUserInfoActivity>
      modifyUserInfoActivityMembersInjector;
  private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
  private MembersInjector<MyCoursePackageActivity>
      myCoursePackageActivityMembersInjector;
  private MembersInjector<MyDownloadActivity> myDownloadActivityMembersInjector;
  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
  private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
  private MembersInjector<MyTimeTableActivity>
      myTimeTableActivityMembersInjector;
  private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
  private MembersInjector<NewsActivity> newsActivityMembersInjector;
  private MembersInjector<NewsDetailActivity> newsDetailActivityMembersInjector;
  private MembersInjector<OpenCourseListActivity>
      openCourseListActivityMembersInjector;
  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;
  private MembersInjector<QaAnswerDetailActivity>
      qaAnswerDetailActivityMembersInjector;
  private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
  private MembersInjector<QaListActivity> qaListActivityMembersInjector;
  private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
  private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
  private MembersInjector<SelectInfoActivity> selectInfoActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<ShowActivity> showActivityMembersInjector;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
  private MembersInjector<SubjectHistoryActivity>
      subjectHistoryActivityMembersInjector;
  private MembersInjector<SubjectService> subjectServiceMembersInjector;
  private MembersInjector<TeacherListActivity>
      teacherListActivityMembersInjector;
  private MembersInjector<TopicActivity> topicActivityMembersInjector;
  private MembersInjector<TopicOptionConfigActivity>
      topicOptionConfigActivityMembersInjector;
  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
  private MembersInjector<VipAreaMoreActivity>
      vipAreaMoreActivityMembersInjector;

  /**
   * Inner, non-static subcomponent: each instance is bound to one DaggerAppComponent and can reach
   * that instance's state. It only injects SubjectTestActivity.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    private MembersInjector<SubjectTestActivity>
        subjectTestActivityMembersInjector;

    @Override
    public void inject(SubjectTestActivity activity) {
      // Passes the activity straight to the stored injector. If that field has not been assigned
      // yet, this call throws NullPointerException.
      subjectTestActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Subcomponent for PayActivity, bound to one PayActivityModule. Besides the pay-specific
   * providers, it carries its own copy of every injector field that the outer component declares.
   */
  private final class PayActivityComponentImpl implements PayActivityComponent {
    /**
     * Provider for the PayPresenter that PayActivity receives.
     */
    private Provider<PayPresenter> presenterPayPresenterProvider;
    /**
     * Fills the injected fields of PayActivity.
     */
    private MembersInjector<PayActivity> payActivityMembersInjector;
    /**
     * Provider whose value is the PayActivity itself, so the activity can be handed out as a
     * dependency. The field name is kept exactly as spelled.
     */
    private Provider<PayActivity> prividePayContractViewProvider;
    /**
     * These injector fields have the same names as the outer class's fields and hide them, so
     * inside this class an unqualified name such as yunApplationMembersInjector always means this
     * instance's own copy, never the one on DaggerAppComponent. Assigning one does not change the
     * other.
     */
    private MembersInjector<YunApplation> yunApplationMembersInjector;
    private MembersInjector<AppendInfoActivity> appendInfoActivityMembersInjector;
    private MembersInjector<CacheManageActivity> cacheManageActivityMembersInjector;
    private MembersInjector<CaptureActivity> captureActivityMembersInjector;
    private MembersInjector<CheckInfoDialog> checkInfoDialogMembersInjector;
    private MembersInjector<ChoseSchoolDialog> choseSchoolDialogMembersInjector;
    private MembersInjector<ControlActivity> controlActivityMembersInjector;
    private MembersInjector<CourseClassifyActivity>
        courseClassifyActivityMembersInjector;
    private MembersInjector<CoursePackageActivity>
        coursePackageActivityMembersInjector;
    private MembersInjector<CoursePackageCategoryActivity>
        coursePackageCategoryActivityMembersInjector;
    private MembersInjector<CoursePackageDetailActivity>
        coursePackageDetailActivityMembersInjector;
    private MembersInjector<CoursePackageSearchActivity>
        coursePackageSearchActivityMembersInjector;
    private MembersInjector<CourseSearchActivity>
        courseSearchActivityMembersInjector;
    private MembersInjector<DevelopSettingActivity>
        developSettingActivityMembersInjector;
    private MembersInjector<FavoriteActivity> favoriteActivityMembersInjector;
    private MembersInjector<FileDisplayActivity>
        fileDisplayActivityMembersInjector;
    private MembersInjector<LoginSchoolActivity>
        loginSchoolActivityMembersInjector;
    private MembersInjector<MeetCourseDetailActivity>
        meetCourseDetailActivityMembersInjector;
    private MembersInjector<MeetMainActivity> meetMainActivityMembersInjector;
    private MembersInjector<MeetMainTeacherTimeActivity>
        meetMainTeacherTimeActivityMembersInjector;
    private MembersInjector<MeetMainTimeTeacherActivity>
        meetMainTimeTeacherActivityMembersInjector;
    private MembersInjector<ModifyPWdActivity> modifyPWdActivityMembersInjector;
    private MembersInjector<ModifySchoolInfoActivity>
        modifySchoolInfoActivityMembersInjector;
    private MembersInjector<ModifyUserInfoActivity>
        modifyUserInfoActivityMembersInjector;
    private MembersInjector<MyCourseActivity> myCourseActivityMembersInjector;
    private MembersInjector<MyCoursePackageActivity>
        myCoursePackageActivityMembersInjector;
    private MembersInjector<MyDownloadActivity>
        myDownloadActivityMembersInjector;
    private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;
    private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;
    private MembersInjector<MyQaActivity> myQaActivityMembersInjector;
    private MembersInjector<MyTimeTableActivity>
        myTimeTableActivityMembersInjector;
    private MembersInjector<MyVipActivity> myVipActivityMembersInjector;
    private MembersInjector<NewsActivity> newsActivityMembersInjector;
    private MembersInjector<NewsDetailActivity>
        newsDetailActivityMembersInjector;
    private MembersInjector<OpenCourseListActivity>
        openCourseListActivityMembersInjector;
    private MembersInjector<OrderDetailActivity>
        orderDetailActivityMembersInjector;
    private MembersInjector<QaAnswerDetailActivity>
        qaAnswerDetailActivityMembersInjector;
    private MembersInjector<QaDetailActivity> qaDetailActivityMembersInjector;
    private MembersInjector<QaListActivity> qaListActivityMembersInjector;
    private MembersInjector<QaReplyActivity> qaReplyActivityMembersInjector;
    private MembersInjector<QaTagActivity> qaTagActivityMembersInjector;
    private MembersInjector<SelectInfoActivity>
        selectInfoActivityMembersInjector;
    private MembersInjector<SettingActivity> settingActivityMembersInjector;
    private MembersInjector<ShowActivity> showActivityMembersInjector;
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private MembersInjector<SubjectActivity> subjectActivityMembersInjector;
    private MembersInjector<SubjectHistoryActivity>
        subjectHistoryActivityMembersInjector;
    private MembersInjector<SubjectService> subjectServiceMembersInjector;
    private MembersInjector<TeacherListActivity>
        teacherListActivityMembersInjector;
    private MembersInjector<TopicActivity> topicActivityMembersInjector;
    private MembersInjector<TopicOptionConfigActivity>
        topicOptionConfigActivityMembersInjector;
    private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;
    private MembersInjector<VipAreaMoreActivity>
        vipAreaMoreActivityMembersInjector;
    /**
     * Set once, in the constructor, and never replaced. It is the only place this subcomponent
     * gets its module from.
     */
    private final PayActivityModule payActivityModule;

    /**
     * Private, so only DaggerAppComponent can create this subcomponent. The caller must supply a
     * non-null module.
     */
    private PayActivityComponentImpl(PayActivityModule payActivityModule) {
      // A missing module is rejected as soon as the component is built, so the failure shows up
      // here and not later when some provider first reaches for the module.
      if (payActivityModule == null) {
        throw new NullPointerException();
      }
      // The module is stored before initialize() runs, so it is already set when initialize()
      // executes. Swapping these two lines would leave payActivityModule null for the whole of
      // that call.
      this.payActivityModule = payActivityModule;
      initialize();
    }

  }
}
