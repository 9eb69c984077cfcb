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
import com.dravadex.yunduoketang.view.activity.ProtocolActivity;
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
import com.dravadex.yunduoketang.view.activity.component.ProtocolComponent;
import com.dravadex.yunduoketang.view.activity.component.SubjectTestComponent;
import com.dravadex.yunduoketang.view.activity.login.AppendInfoActivity;
import com.dravadex.yunduoketang.view.activity.login.ControlActivity;
import com.dravadex.yunduoketang.view.activity.login.SelectInfoActivity;
import com.dravadex.yunduoketang.view.activity.modify.ModifyPWdActivity;
import com.dravadex.yunduoketang.view.activity.module.SubjectTestModule;
import com.dravadex.yunduoketang.view.activity.presenter.SubjectTestPresenter;
import com.dravadex.yunduoketang.view.dialog.CheckInfoDialog;
import com.dravadex.yunduoketang.view.dialog.ChoseSchoolDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one MembersInjector field per class it can fill in. Each
 * field is typed to exactly one target class, so assigning an injector for the wrong class will
 * not compile.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final, so they can be assigned after the object exists. A field that is
   * read before it is assigned is null, and calling injectMembers on it throws a
   * NullPointerException.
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

  private MembersInjector<SubjectService> subjectServiceMembersInjector;

  private MembersInjector<TeacherListActivity> teacherListActivityMembersInjector;

  private MembersInjector<TopicActivity> topicActivityMembersInjector;

  private MembersInjector<TopicOptionConfigActivity> topicOptionConfigActivityMembersInjector;

  private MembersInjector<VipAreaActivity> vipAreaActivityMembersInjector;

  private MembersInjector<VipAreaMoreActivity> vipAreaMoreActivityMembersInjector;

  private MembersInjector<YunApplation> yunApplationMembersInjector;

  /**
   * This is an inner (non-static) class, so every instance belongs to one DaggerAppComponent and
   * can read that component's fields. The injector fields below reuse the outer names and shadow
   * the outer fields. Inside this class an unqualified name means this component's own copy, and
   * reaching the outer field needs DaggerAppComponent.this.
   */
  private final class SubjectTestComponentImpl implements SubjectTestComponent {
    private final SubjectTestModule subjectTestModule;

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

    /**
     * Only this component declares an injector for SubjectTestActivity. The outer component has no
     * field for that class, so the activity can only be filled in through a SubjectTestComponent.
     */
    private MembersInjector<SubjectTestActivity> subjectTestActivityMembersInjector;

    private MembersInjector<YunApplation> yunApplationMembersInjector;

    /**
     * Hands out SubjectTestPresenter instances through Provider.get(). Whether each call returns a
     * new object or the same one depends on how this provider is built.
     */
    private Provider<SubjectTestPresenter> providePresenterProvider;

    /**
     * This constructor is private, so instances can only be created by code within
     * DaggerAppComponent.
     */
    private SubjectTestComponentImpl(SubjectTestModule subjectTestModule) {
      // A null module is rejected at once. A missing module therefore fails here, at construction,
      // and not later when something is injected.
      if (subjectTestModule == null) {
        throw new NullPointerException();
      }
      // The module is stored before initialize() runs, so the field is already set for anything
      // that initialize reads.
      this.subjectTestModule = subjectTestModule;
      initialize();
    }
  }

  /**
   * This is also an inner class tied to one DaggerAppComponent. It declares only the
   * ProtocolActivity injector and shares none of the fields listed in SubjectTestComponentImpl.
   */
  private final class ProtocolComponentImpl implements ProtocolComponent {
    private MembersInjector<ProtocolActivity> protocolActivityMembersInjector;

    /**
     * Fills in the activity's members through the ProtocolActivity injector. The field must be
     * assigned before this is called, because a null field makes this call throw a
     * NullPointerException.
     */
    @Override
    public void inject(ProtocolActivity activity) {
      protocolActivityMembersInjector.injectMembers(activity);
    }
  }
}
